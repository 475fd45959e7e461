/*
 * Turns a shared BleDevice into a door-lock API: public methods build byte commands and send them
 * through sendData, and onNotifyData passes each incoming packet to dataCheck, which routes it by
 * its first byte to a parser that reports to the registered listener. Most lock commands go out as
 * SendMcuBean frames prefixed with the two-byte CID derived from mType 11; the unlocking-method
 * and remote-SN requests go as SendBleBean frames without it. Multi-packet replies (open logs,
 * error logs, user sync) restart a 1000 ms mHandler timer on every packet, and a listener receives
 * null when the timer expires. User sync needs two packets in order: a type-1 packet creates
 * lockKeyBean and a type-2 packet completes and delivers it. getInstance keeps one cached instance
 * per BleDevice reference.
 */
package com.normevik.bluetoothlib.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.normevik.bluetoothlib.device.AiLinkBleCheckUtil;
import com.normevik.bluetoothlib.device.BaseBleDevice;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.BleSendCmdUtil;
import com.normevik.bluetoothlib.device.SendBleBean;
import com.normevik.bluetoothlib.device.SendDataBean;
import com.normevik.bluetoothlib.device.SendMcuBean;
import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleKeyListener;
import com.normevik.bluetoothlib.listener.OnBleUnlockingMethod;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnMcuParameterListener;
import com.normevik.bluetoothlib.utils.BleDataUtils;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;
import com.normevik.bluetoothlib.utils.LockTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LockDevice extends BaseBleDevice {
    private String TAG = LockDevice.class.getName();
    /**
     * Static, so it is shared by every instance; getInstance compares it by reference to decide
     * whether the cached instance still matches the caller's device.
     */
    private static BleDevice mBleDevice;
    /**
     * Cached instance returned by getInstance; clear() sets it to null so the next getInstance
     * call builds a new instance.
     */
    private static LockDevice mDevice;
    /**
     * Two-byte big-endian form of mType, filled by init(); setHex prefixes it to every SendMcuBean
     * frame, so init must run before any lock command is built.
     */
    private byte[] CID;
    /**
     * 类型：门锁
     */
    private int mType = 11;
    /**
     * 分包数据接收超时时间(毫秒)
     */
    private int mOutTime = 1000;
    /**
     * Runs on the main looper. Each message's what value is the reply command byte (10 open log,
     * 11 error log, 13 user sync), which lets dataCheck restart it with bytes[0]. It only fires
     * after mOutTime passes with no further packet of that kind, and it reports null to the
     * listener to mark the end of the stream.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Drops any other pending message with the same what so that a timeout is delivered
            // only once.
            mHandler.removeMessages(msg.what);
            switch (msg.what) {
                case 10:        //读取日志超时
                    if (mOnLockLog != null) {
                        mOnLockLog.openLockLog(null);
                    }
                    break;
                case 11:        //读取错误日志超时
                    if (mOnLockLog != null) {
                        mOnLockLog.openLockErrLog(null);
                    }
                    break;
                case 13:        //同步锁上用户超时
                    if (mOnLockKey != null) {
                        mOnLockKey.lockKeyInfo(null);
                    }
                    // Discards a user left half-built by a type-1 packet, so a type-2 packet
                    // arriving late finds null and is ignored.
                    lockKeyBean = null;
                    break;
            }
        }
    };

    /**
     * Listeners are plain fields that may be null, and every call checks them first.
     * Setting-result, notify, unlocking-method, SN and send-status callbacks go through
     * runOnMainThread. Log, lock-open, lock-status, binding, add-user and user-sync callbacks run
     * on whatever thread delivered the notification.
     */
    private OnNotifyData mOnNotifyData;
    private OnLockLog mOnLockLog;
    private OnBindingReturn mOnBindingReturn;
    private OnSettingResult mOnSettingResult;
    private OnAddLockKey mOnAddLockKey;
    private OnOpenLockListener mOnOpenLockListener;
    private OnBleUnlockingMethod mOnBleUnlockingMethod;
    private OnLockKey mOnLockKey;
    private OnSendReceiveListener mOnSendReceiveListener;

    /**
     * The user being assembled between a type-1 and a type-2 sync packet; null means no user is
     * pending.
     */
    private LockKeyBean lockKeyBean = null;

    /**
     * Assigns the static mBleDevice so that later getInstance calls see the match, builds CID,
     * then asks the device for its BLE version straight away. Every construction, including one
     * after clear(), therefore sends a version request.
     */
    private LockDevice(BleDevice bleDevice) {
        super(bleDevice);
        this.mBleDevice = bleDevice;
        init();
        sendData(new SendBleBean(BleSendCmdUtil.getInstance().getBleVersion()));
    }

    /**
     * 获取实例,设备变化时重新创建
     */
    public static LockDevice getInstance(BleDevice bleDevice) {
        // Locks on BleDevice.class so concurrent callers cannot build two instances. A different
        // BleDevice reference always produces a new instance. The same reference reuses the cached
        // one unless clear() has emptied it.
        synchronized (BleDevice.class) {
            if (mBleDevice == bleDevice) {
                if (mDevice == null) {
                    mDevice = new LockDevice(bleDevice);
                }
            } else {
                mDevice = new LockDevice(bleDevice);
            }
        }
        return mDevice;
    }

    /**
     * 数据清理
     */
    public void clear() {
        // Only the log listener and the cached instance are reset. Other listeners stay on the old
        // object, and mBleDevice keeps its reference.
        if (mDevice != null) {
            mOnLockLog = null;
            mDevice = null;
        }
    }

    public void disconnect() {
        if (mBleDevice != null) {
            mBleDevice.disconnect();
        }
    }

    private void init() {
        CID = new byte[2];
        // Big-endian split of mType: for 11 this gives {0x00, 0x0B}.
        CID[0] = (byte) ((mType >> 8) & 0xFF);
        CID[1] = (byte) (mType & 0xFF);
    }

    @Override
    public void onNotifyData(byte[] bytes1, int cid) {
        // Accepts packets addressed to this type or with cid 0. After parsing, onSendStatus(false)
        // ends the busy state that sendData reported as true.
        if (mType == cid || cid == 0) {       //判断是否属于当前设备的数据
            String str = BleStrUtils.byte2HexStr(bytes1);
            BleLog.i(TAG, "接收到的数据:" + str);
            dataCheck(bytes1);
            runOnMainThread(() -> {
                if (mOnSendReceiveListener != null) {
                    mOnSendReceiveListener.onSendStatus(false);
                }
            });
        }
    }

    /**
     * 获取门锁支持的密码方式
     */
    public void getUnlockingMethod() {
        SendBleBean sendBleBean = new SendBleBean();
        // Sent as a SendBleBean, so there is no CID prefix. The device answers with a 0x34 (52)
        // packet of subtype 0x01, which dataCheck hands to getUnlockingMethod(byte[]).
        sendBleBean.setHex(BleSendCmdUtil.setData(new byte[]{0x34, 0x01}));
        sendData(sendBleBean);
    }

    /**
     * 设置遥控器SN
     *
     * @param sn         Sn
     * @param sign       颜色标识
     * @param isAddOrDel 添加或删除:true 添加 false 删除
     */
    public void setSn(byte[] sn, int sign, boolean isAddOrDel) {
        // Big-endian split of the colour sign, e.g. 258 becomes {0x01, 0x02}; only the low 16 bits
        // survive.
        byte[] sign1 = new byte[2];
        sign1[0] = (byte) ((sign >> 8) & 0xFF);
        sign1[1] = (byte) (sign & 0xFF);
        // Layout is [0x34, 0x02, flag, 0x03, sn bytes..., sign hi, sign lo], so the length is 6 +
        // sn.length; sn must be non-null.
        byte[] bytes = new byte[4 + 2 + sn.length];
        bytes[0] = 0x34;
        bytes[1] = 0x02;
        if (isAddOrDel) {
            // 0x00 means add and 0x01 means delete; getRemoteControlSn reads the same byte back
            // from the reply.
            bytes[2] = 0x00;
        } else {
            bytes[2] = 0x01;
        }
        bytes[3] = 0x03;
        System.arraycopy(sn, 0, bytes, 4, sn.length);
        System.arraycopy(sign1, 0, bytes, 4 + sn.length, sign1.length);
        SendBleBean sendBleBean = new SendBleBean();
        sendBleBean.setHex(BleSendCmdUtil.setData(bytes));
        sendData(sendBleBean);
    }

    /**
     * 获取一次性密码
     *
     * @param timingToken 定时密钥
     * @param sn          遥控器SN
     * @param addNum      加的数值
     * @return 返回一次性密码
     */
    public static byte[] getOnePassword(byte[] timingToken, byte[] sn, int addNum) {
        // Needs at least 3 SN bytes and a 16-byte timing key; otherwise null is returned and
        // nothing is computed.
        if (sn.length < 3 || timingToken.length < 16)
            return null;
        List<Integer> time = new ArrayList<>();
        time = BleDataUtils.getInstance().getTimeList(System.currentTimeMillis(), false);
        // getCurrentTime turns the current-time list into bytes, and at least the first five of
        // them (indexes 0 to 4) are read below.
        byte[] time1 = BleDataUtils.getInstance().getCurrentTime(time);
        // Eight bytes interleave time bytes 0 to 2 with SN bytes 0 to 2, followed by time bytes 3
        // and 4.
        byte[] d1 = new byte[]{time1[0], sn[0], time1[1], sn[1], time1[2], sn[2], time1[3], time1[4]};
        /**
         * 加密
         */
        byte[] b1 = AiLinkBleCheckUtil.bleEncrypt(timingToken, d1);
        // Every later step works on the length of the encrypted output, not on the fixed 8-byte
        // input length.
        int length = b1.length;
        byte[] b2 = new byte[length];
        byte[] b3 = new byte[length];
        byte[] b4 = new byte[length];
        byte[] bytes = new byte[6];
        /**
         * 每个字节加X
         */
        for (int i = 0; i < b1.length; i++) {
            // The sum wraps to one byte: 250 + 10 = 260 is stored as 4.
            b2[i] = (byte) ((b1[i] & 0xFF) + addNum);
        }
        /**
         * 计算每个字节的百位十位个位之和
         */
        for (int i = 0; i < length; i++) {
            int s = b2[i] & 0xFF;
            // Sum of the decimal digits of the unsigned byte, e.g. 199 gives 1 + 9 + 9 = 19 and 4
            // gives 4; the result is at most 2 + 9 + 9 = 20.
            b3[i] = (byte) (((s / 100) % 10) + ((s / 10) % 10) + (s % 10));
        }
        /**
         * 对10进行取余
         */
        for (int i = 0; i < b3.length; i++) {
            // Keeps only the last digit, so 19 becomes 9 and every entry of b4 lies in 0 to 9.
            b4[i] = (byte) ((b3[i] & 0xFF) % 10);
        }
        // addNum itself goes out as the first byte, truncated to 8 bits, ahead of the digits.
        bytes[0] = (byte) addNum;
        // Drops the first three digits and copies the rest into bytes[1..]. With an 8-byte cipher
        // output this fills exactly five digits. A shorter output leaves trailing zeros. More than
        // 8 bytes would not fit in the 6-byte result and arraycopy would throw.
        if (b4.length - 3 >= 0) {
            System.arraycopy(b4, 3, bytes, 1, b4.length - 3);
        }
        return bytes;
    }

    /**
     * 获取BLE版本号
     */
    public void getVersion(String version) {
        // An empty or null version asks the device again; a known one is only stored on the
        // BleDevice, and nothing is sent.
        if (TextUtils.isEmpty(version)) {             //判断是否有版本号
            sendData(new SendBleBean(BleSendCmdUtil.getInstance().getBleVersion()));
        } else {
            mBleDevice.setVersion(version);
        }
    }

    /**
     * 获取电池状态
     */
    public void getMcuBatteryStatus() {
        sendData(new SendBleBean(BleSendCmdUtil.getInstance().getMcuBatteryStatus()));
    }

    /**
     * 设置BLE连接设备码，，获取连接码
     */
    public void setBindingCode() {
        // Sends the CID with an empty payload; setBindingBtn sends exactly the same frame. The
        // reply comes back with code 2 and is handled by getBindingCode.
        SendMcuBean bean = new SendMcuBean();
        bean.setHex(CID, new byte[]{});
        sendData(bean);
    }

    /**
     * 设置BLE连接设备码，，获取连接码
     */
    public void setBindingBtn() {
        SendMcuBean bean = new SendMcuBean();
        bean.setHex(CID, new byte[]{});
        sendData(bean);
    }

    /**
     * 设置BLE连接设备码，，设置绑定结果状态
     *
     * @param state 绑定结果状态
     */
    public void setBindingResult(int state) {
        SendMcuBean bean = new SendMcuBean();
        // Sub-command 0x03 followed by the state, truncated to one byte.
        byte[] bytes = new byte[]{0x03, (byte) state};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 开锁
     */
    public void setLockOpen(boolean in) {
        // Frame is [0x04, 0x01, 0x00, 0x00, x], where x is 0x00 when in is true and 0x01
        // otherwise; the reply with code 4 is parsed by getLockOpen.
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[5];
        bytes[0] = 0x04;
        bytes[1] = 0x01;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        if (in) {
            bytes[4] = 0x00;
        } else {
            bytes[4] = 0x01;
        }

        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁新增用户
     *
     * @return false when a password key's password is neither six digits nor 0; nothing is sent then
     */
    private boolean setLockAddUserOne(int keyType, int password, int timeout) {
        // First of the two add-user frames: [0x05, 0x01, keyType, 0xFF, 0xFF, three password
        // bytes, timeout].
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[9];
        bytes[0] = 0x05;
        bytes[1] = 0x01;
        bytes[2] = (byte) keyType;
        /**
         * userId为空用0xFF
         */
        bytes[3] = (byte) 0xFF;
        bytes[4] = (byte) 0xFF;
        if (keyType == 0) {
            /**
             * 6位密码写入bytes[5-7],密码为0时填0xFF
             */
            if (password > 99999 && password <= 999999) {
                bytes[5] = (byte) ((password >> 16) & 0xff);
                bytes[6] = (byte) ((password >> 8) & 0xff);
                bytes[7] = (byte) (password & 0xff);
            } else if (password == 0) {
                // A zero password goes out as three 0xFF bytes instead of zeros.
                bytes[5] = (byte) 0xFF;
                bytes[6] = (byte) 0xFF;
                bytes[7] = (byte) 0xFF;
            } else {
                // Any other value, such as a five-digit password or a negative one, stops here,
                // and setLockAddUser then sends neither frame.
                BleLog.e(TAG, "");
                return false;
            }
        } else {
            // Key types other than 0 always carry 0xFF in the password bytes, whatever password
            // holds.
            bytes[5] = (byte) 0xFF;
            bytes[6] = (byte) 0xFF;
            bytes[7] = (byte) 0xFF;
        }
        // The valid-time type is both sent here and used to choose which second frame follows (5
        // selects the babysitter form).
        bytes[8] = (byte) timeout;
        bean.setHex(CID, bytes);
        sendData(bean);
        return true;
    }

    /**
     * 锁新增用户次条命令：设置有效时间
     */
    private void setLockAddUserTwo(List<Integer> start, List<Integer> end, int timeout) {
        // Type 5 is handled by setLockAddUserTwoBabySitter instead; returning keeps the two
        // second-frame builders mutually exclusive.
        if (timeout == 5) {
            return;
        }
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[12];
        bytes[0] = 0x05;
        bytes[1] = 0x02;
        // The end times are placed right after the start times. With five-item lists, start fills
        // bytes 2 to 6 and end fills bytes 7 to 11, exactly the 12-byte frame and the same layout
        // getSynMcuUser reads back.
        int time = start.size();
        for (int j = 0; j < start.size(); j++) {
            int c = start.get(j);
            if (j == 0) {
                // The year is sent as an offset from 2000, so 2024 becomes 24. A year below 2000
                // stops the loop and leaves the rest of that half zero.
                if (c >= 2000) {
                    bytes[j + 2] = (byte) (c - 2000);
                } else {
                    break;
                }
            } else {
                bytes[j + 2] = (byte) c;
            }
        }

        for (int j = 0; j < end.size(); j++) {
            int c = end.get(j);
            if (j == 0) {
                if (c >= 2000) {
                    bytes[j + 2 + time] = (byte) (c - 2000);
                } else {
                    break;
                }
            } else {
                bytes[j + 2 + time] = (byte) c;
            }
        }
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁新增用户(保姆模式)次条命令：设置有效时间
     */
    private void setLockAddUserTwoBabySitter(List<Integer> start, List<Integer> end, int repeat, List<Integer> repeatList, int timeout) {
        // Only type 5 (babysitter) builds this frame; the other types use setLockAddUserTwo.
        if (timeout != 5) {
            return;
        }
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[12];
        bytes[0] = 0x05;
        bytes[1] = 0x02;
        // Start goes to bytes 2 and up and end to bytes 4 and up, so each list must hold at most
        // two items. setLockAddUser trims three items off each list first.
        for (int j = 0; j < start.size(); j++) {
            int c = start.get(j);
            if (j == 0) {
                bytes[j + 2] = (byte) c;
            } else {
                bytes[j + 2] = (byte) c;
            }
        }

        for (int j = 0; j < end.size(); j++) {
            int c = end.get(j);
            if (j == 0) {
                bytes[j + 4] = (byte) c;
            } else {
                bytes[j + 4] = (byte) c;
            }
        }
        // Byte 6 is the repeat mode; bytes 7 to 11 hold the day mask and stay zero for any other
        // mode.
        bytes[6] = (byte) repeat;

        if (repeat == 2) {          //按周重复
            int srt = 0;
            for (Integer integer : repeatList) {
                /**
                 * 每个重复的星期对应一位
                 */
                if (integer == 1) {
                    srt++;
                } else {
                    // Day n sets bit n-1, and the day-1 increment is the same as adding 2^0. For
                    // {1, 3, 7} the mask is 1 + 4 + 64 = 69. Duplicate days would be added twice
                    // and corrupt the mask.
                    srt = (int) (srt + Math.pow(2, integer - 1));
                }
            }
            bytes[7] = (byte) srt;
        } else if (repeat == 3) {       //按月重复
            // Month days are packed 7 per byte: days 1 to 7 go in byte 7 bits 0 to 6, 8 to 14 in
            // byte 8, and so on up to 29 to 31 in byte 11 bits 0 to 2. Day 10 therefore sets byte
            // 8 bit 2 (value 4).
            int a0 = 0;
            int a1 = 0;
            int a2 = 0;
            int a3 = 0;
            int a4 = 0;
            for (Integer integer : repeatList) {
                if (integer <= 7) {
                    if (integer == 1) {
                        a0++;
                    } else {
                        a0 = (int) (a0 + Math.pow(2, integer - 1));
                    }
                } else if (integer <= 14) {
                    if (integer - 7 == 1) {
                        a1++;
                    } else {
                        a1 = (int) (a1 + Math.pow(2, integer - 7 - 1));
                    }
                } else if (integer <= 21) {
                    if (integer - 14 == 1) {
                        a2++;
                    } else {
                        a2 = (int) (a2 + Math.pow(2, integer - 14 - 1));
                    }
                } else if (integer <= 28) {
                    if (integer - 21 == 1) {
                        a3++;
                    } else {
                        a3 = (int) (a3 + Math.pow(2, integer - 21 - 1));
                    }
                } else if (integer <= 31) {
                    if (integer - 28 == 1) {
                        a4++;
                    } else {
                        a4 = (int) (a4 + Math.pow(2, integer - 28 - 1));
                    }
                } else if (integer == 32) {
                    // Value 32 sets bit 7 of byte 11, the only top bit used; getSynMcuUser reads
                    // that bit back as 32.
                    a4 = (int) (a4 + Math.pow(2, 7));
                }
            }
            bytes[7] = (byte) a0;
            bytes[8] = (byte) a1;
            bytes[9] = (byte) a2;
            bytes[10] = (byte) a3;
            bytes[11] = (byte) a4;
        }
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * Sends frame one and, only if that succeeds, exactly one second frame: the time-range form
     * for most types or the babysitter form for type 5.
     */
    public void setLockAddUser(LockKeyBean keyBean) {
        int keyType = keyBean.getKeyType();
        int password = keyBean.getPassword();
        int timeout = keyBean.getValidTimeType();
        int repeat = keyBean.getRepeat();
        List<Integer> start;
        List<Integer> end;
        if (timeout == 5) {             //保姆模式
            // For babysitter keys, the first three items of each time list are removed and only
            // the remaining fields are sent. getTimeList must return a mutable list for the
            // removes to work.
            start = BleDataUtils.getInstance().getTimeList(keyBean.getStartTime(), false);
            start.remove(0);
            start.remove(0);
            start.remove(0);
            end = BleDataUtils.getInstance().getTimeList(keyBean.getStopTime(), false);
            end.remove(0);
            end.remove(0);
            end.remove(0);
        } else {
            start = BleDataUtils.getInstance().getTimeList(keyBean.getStartTime(), false);
            end = BleDataUtils.getInstance().getTimeList(keyBean.getStopTime(), false);
        }
        // Read only by the babysitter frame, and iterated there when repeat is 2 or 3, so it must
        // be non-null in those cases.
        List<Integer> repeatList = keyBean.getRepeatList();
        if (!setLockAddUserOne(keyType, password, timeout)) {
            return;
        }
        setLockAddUserTwo(start, end, timeout);
        setLockAddUserTwoBabySitter(start, end, repeat, repeatList, timeout);
    }

    /**
     * 锁取消配置用户
     */
    public void setLockCancelUser() {
        SendMcuBean bean = new SendMcuBean();
        // Single-byte command 0x06; replies with codes 6, 7, 8, 9 and 12 all go to
        // getSettingResult, which reports the code as the setting type.
        byte[] bytes = new byte[]{0x06};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁删除用户
     *
     * @param userId  用户ID
     * @param keyType 密钥类型
     */
    public void setLockDeleteUser(int userId, int keyType) {
        SendMcuBean bean = new SendMcuBean();
        // Frame is [0x07, userId, 0x00, keyType], with both values truncated to one byte.
        byte[] bytes = new byte[]{0x07, (byte) userId, 0x00, (byte) keyType};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁清空用户
     */
    public void setLockClearUser() {
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[]{0x08};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁初始化
     */
    public void setLockInit() {
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[]{0x09};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 读取日志
     */
    public void setReadLog() {
        SendMcuBean bean = new SendMcuBean();
        // The lock answers with a stream of code-10 packets; each one restarts the 1000 ms timer,
        // and the last one, or silence, ends the stream.
        byte[] bytes = new byte[]{0x0A};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 读取错误日志
     */
    public void setReadErrLog() {
        SendMcuBean bean = new SendMcuBean();
        // Same stream handling as the open log, but with code 11 and parser getReadErrLog.
        byte[] bytes = new byte[]{0x0B};
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 锁同步时间
     */
    public void setSynTime() {
        List<Integer> list = new ArrayList<>();
        list.addAll(BleDataUtils.getInstance().getCurrentTimeList());
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Maps Calendar's Sunday = 1 ... Saturday = 7 onto Monday = 1 ... Sunday = 7, so Wednesday
        // (4) becomes 3 and Sunday (1) becomes 7.
        list.add(day != 1 ? day - 1 : 7);
        byte[] times = BleDataUtils.getInstance().getCurrentTime(list);
        byte[] bytes = new byte[times.length + 1];
        bytes[0] = (byte) 0x0C;
        System.arraycopy(times, 0, bytes, 1, times.length);
        SendMcuBean bean = new SendMcuBean();
        bean.setHex(CID, bytes);
        sendData(bean);
    }

    /**
     * 同步锁上用户信息
     */
    public void setSynMcuUser() {
        // Command 0x0D starts the user sync; lockKeyBean is cleared after sending so that no
        // half-built user from an earlier sync can be completed by the new stream.
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[]{0x0D};
        bean.setHex(CID, bytes);
        sendData(bean);
        lockKeyBean = null;
    }

    /**
     * 删除开锁日志
     */
    public void deleteLockLog(int logId) {
        setLockLogOperating(logId, 0);
    }

    /**
     * 取消开锁日志
     */
    public void cancelLockLog(int logId) {
        setLockLogOperating(logId, 1);
    }

    /**
     * 锁日志操作
     *
     * @param operating 0:删除 1:取消
     * @param logId     日志id
     */
    private void setLockLogOperating(int logId, int operating) {
        // Frame is [0x10, logId, operating]; the code-16 reply echoes logId and operating, which
        // getLockLogOperating uses to pick the delete or cancel callback.
        byte[] bytes = new byte[3];
        bytes[0] = 0x10;
        bytes[1] = (byte) logId;
        bytes[2] = (byte) operating;
        SendMcuBean bean = new SendMcuBean();
        bean.setHex(CID, bytes);
        sendData(bean);
    }


    /**
     * 获取锁的状态
     */
    private void getLockStatus() {
        // Command 0x11; the code-17 reply is parsed by getLockStatus(byte[]).
        SendMcuBean bean = new SendMcuBean();
        byte[] bytes = new byte[]{0x11};
        bean.setHex(CID, bytes);
        sendData(bean);
    }


    private void dataCheck(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        // bytes[0] is a signed byte, so case -1 matches 0xFF, and 52, 54, 16 and 17 are 0x34,
        // 0x36, 0x10 and 0x11.
        switch (bytes[0]) {
            case 54:                      //开发板信息
                deviceInfo(bytes);
                break;
            case 16:        //查询日志操作是否成功
                getLockLogOperating(bytes);
                break;
            case 17:             //查询锁当前状态
                getLockStatus(bytes);
                break;
            case 13:                    //获取锁上用户
                // The timer is restarted before parsing, so getReadLog and getReadErrLog can still
                // cancel it when they see the last packet.
                mHandler.removeMessages(bytes[0]);
                mHandler.sendEmptyMessageDelayed(bytes[0], mOutTime);
                getSynMcuUser(bytes);
                break;
            case 4:                          //开锁指令
                getLockOpen(bytes);
                break;
            case 5:                     //用户新增开锁密码
                getLockAddUser(bytes);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
                getSettingResult(bytes);
                break;
            case 10:
                mHandler.removeMessages(bytes[0]);
                mHandler.sendEmptyMessageDelayed(bytes[0], mOutTime);
                getReadLog(bytes);
                break;
            case 11:
                mHandler.removeMessages(bytes[0]);
                mHandler.sendEmptyMessageDelayed(bytes[0], mOutTime);
                getReadErrLog(bytes);
                break;
            case 2:                  //设置绑定结果返回
                getBindingCode(bytes);
                break;
            case -1:
                getErr(bytes);
                break;
            case 52:
                if (bytes.length < 2) {
                    break;
                }
                switch (bytes[1]) {
                    case 0x01:
                        getUnlockingMethod(bytes);
                        break;
                    case 0x02:
                        getRemoteControlSn(bytes);
                        break;
                }
                break;
            default:
                // Unrecognised codes are passed on raw, together with mType, on the main thread.
                runOnMainThread(() -> {
                    if (mOnNotifyData != null) {
                        mOnNotifyData.onData(bytes, mType);
                    }
                });
                break;
        }
    }

    /**
     * 开发板信息返回
     */
    private void deviceInfo(byte[] bytes) {
        // Needs at least 3 bytes; only subtype 1 carries the lock type, taken from byte 2 as
        // unsigned.
        if (bytes.length >= 3) {
            if (bytes[1] == 1) {
                int lockTye = bytes[2] & 0xFF;
                if (mOnOpenLockListener != null) {
                    mOnOpenLockListener.onLockType(lockTye);
                }
            }
        }
    }

    /**
     * 查询日志操作是否成功
     */
    private void getLockLogOperating(byte[] bytes) {
        if (bytes.length >= 4) {
            int logId = bytes[1] & 0xFF;
            int operating = bytes[2] & 0xFF;
            // A status byte of 0 means success; any other value is reported as false.
            boolean result = (bytes[3] & 0xFF) == 0;
            if (mOnLockLog != null) {
                if (operating == 0) {
                    mOnLockLog.deleteLockLog(logId, result);
                } else {
                    mOnLockLog.cancelLockLog(logId, result);
                }
            }
        }
    }

    /**
     * 查询锁当前状态
     */
    private void getLockStatus(byte[] bytes) {
        if (bytes.length >= 2) {
            int status = bytes[1] & 0xFF;
            if (mOnOpenLockListener != null) {
                mOnOpenLockListener.onLockStatus(status);
            }
        }
    }

    /**
     * 同步锁上用户信息
     */
    private void getSynMcuUser(byte[] bytes) {
        // Packets shorter than 9 bytes are dropped. Byte 3 selects the packet kind: 0xFF ends the
        // stream, 1 starts a user and 2 completes it.
        if (bytes.length >= 9) {
            int result = bytes[2];
            int number = bytes[1];
            int dataType = bytes[3] & 0xFF;
            int keyType;
            int userId;
            int password;
            int timeout;
            switch (dataType) {
                case 0xFF:      //结束标记,结果用F标记
                    // The end marker gives the listener null, the same signal as a timeout.
                    if (mOnLockKey != null) {
                        mOnLockKey.lockKeyInfo(null);
                    }
                    lockKeyBean = null;
                    break;
                case 01:        //密码信息
                    if (bytes.length < 11) {
                        return;
                    }
                    // Byte 5 is skipped. The password is rebuilt big-endian from bytes 7 to 9, so
                    // 01 E2 40 gives 123456, matching how setLockAddUserOne encodes it.
                    keyType = bytes[4] & 0xFF;
                    userId = (int) bytes[6] & 0xFF;
                    password = ((bytes[7] & 0xFF) << 16) + ((bytes[8] & 0xFF) << 8) + (bytes[9] & 0xFF);
                    timeout = (int) bytes[10] & 0xFF;
                    lockKeyBean = new LockKeyBean();
                    lockKeyBean.setKeyType(keyType);
                    lockKeyBean.setUserId(userId);
                    lockKeyBean.setPassword(password);
                    lockKeyBean.setValidTimeType(timeout);
                    break;
                case 02:        //密码有效信息
                    // A type-2 packet with no preceding type-1 packet (or after a timeout or a new
                    // sync) is ignored.
                    if (lockKeyBean == null) {
                        return;
                    }

                    timeout = lockKeyBean.getValidTimeType();
                    // Babysitter packets are shorter: 10 bytes for weekly repeat, 14 for monthly
                    // and 9 otherwise. All other types need 14 bytes for two five-field times.
                    int minLength = 14;
                    if (timeout == 5) {
                        int repeatType = bytes[8] & 0xFF;
                        minLength = repeatType == 3 ? 14 : (repeatType == 2 ? 10 : 9);
                    }
                    if (bytes.length < minLength) {
                        return;
                    }
                    List<Integer> start = new ArrayList<>();
                    List<Integer> end = new ArrayList<>();
                    List<Integer> repeat1 = new ArrayList<>();
                    int repeat = 0;
                    if (timeout == 5) {
                        // Fixed values 2000, 1, 1 fill the first three items so getTime receives a
                        // five-item list; only bytes 4 to 7 come from the packet.
                        start.add(2000);
                        start.add(1);
                        start.add(1);
                        start.add((int) bytes[4] & 0xFF);
                        start.add((int) bytes[5] & 0xFF);

                        end.add(2000);
                        end.add(1);
                        end.add(1);
                        end.add((int) bytes[6] & 0xFF);
                        end.add((int) bytes[7] & 0xFF);

                        repeat = bytes[8] & 0xFF;
                        if (repeat == 2) {          //按周
                            repeat1 = new ArrayList<>();
                            int repeat0 = bytes[9] & 0xFF;

                            // Inverse of the weekly encoding: bit i set gives day i + 1, so mask
                            // 69 gives days 1, 3 and 7.
                            for (int i = 0; i < 7; i++) {
                                int a = repeat0 >> i & 0x01;
                                if (a == 1) {
                                    repeat1.add(i + 1);
                                } else {
                                    BleLog.i(TAG, i + "");
                                }
                            }
                        } else if (repeat == 3) {      //按月
                            repeat1 = new ArrayList<>();
                            // Each byte contributes 7 bits, shifted by 0, 7, 14, 21 and 28,
                            // undoing the monthly packing; byte 10 = 0x04 sets bit 9, which
                            // becomes day 10.
                            long repeat0 = (bytes[9] & 0xFF) + ((bytes[10] & 0xFF) << 7)
                                    + ((bytes[11] & 0xFF) << 14) + ((bytes[12] & 0xFF) << 21) +
                                    ((bytes[13] & 0xFF) << 28);

                            for (int i = 0; i < 31; i++) {
                                long a = (repeat0 >> i) & (long) 0x01;
                                if (a == 1) {
                                    repeat1.add(i + 1);
                                }
                            }

                            // Bit 7 of the last byte is read separately as value 32, matching the
                            // encoder.
                            int a = ((bytes[13] & 0xFF) >> 7) & 0x01;
                            if (a == 1) {
                                repeat1.add(32);
                            }
                        }
                    } else {
                        // Non-babysitter times carry the year as an offset from 2000, followed by
                        // four more fields.
                        start.add(((int) bytes[4] & 0xFF) + 2000);
                        start.add((int) bytes[5] & 0xFF);
                        start.add((int) bytes[6] & 0xFF);
                        start.add((int) bytes[7] & 0xFF);
                        start.add((int) bytes[8] & 0xFF);

                        end.add(((int) bytes[9] & 0xFF) + 2000);
                        end.add((int) bytes[10] & 0xFF);
                        end.add((int) bytes[11] & 0xFF);
                        end.add((int) bytes[12] & 0xFF);
                        end.add((int) bytes[13] & 0xFF);
                    }
                    long s = BleDataUtils.getInstance().getTime(start);
                    long e = BleDataUtils.getInstance().getTime(end);
                    lockKeyBean.setStartTime(s);
                    lockKeyBean.setStopTime(e);
                    lockKeyBean.setRepeat(repeat);
                    lockKeyBean.setRepeatList(repeat1);
                    // The listener receives a clone, and the field is then cleared so the next
                    // type-1 packet starts a fresh user.
                    LockKeyBean k = lockKeyBean.clone();
                    if (mOnLockKey != null) {
                        mOnLockKey.lockKeyInfo(k);
                    }
                    lockKeyBean = null;
                    break;
            }
        }
    }

    /**
     * 读取日志
     */
    private void getReadLog(byte[] bytes) {
        // Needs 14 bytes. The time is six fields from bytes 8 to 13, with the year offset by 2000.
        if (bytes.length >= 14) {
            LockOpenLogBean openLogBean = new LockOpenLogBean();
            int surplusNumber = bytes[1];
            int number = bytes[2] & 0xFF;
            int status = bytes[3] & 0xFF;
            int logId = bytes[4] & 0xFF;
            int keyType = bytes[5] & 0xFF;
            int hour = bytes[6] & 0xFF;
            int userId = bytes[7] & 0xFF;
            List<Integer> time = new ArrayList<>();
            time.add(((int) bytes[8] & 0xFF) + 2000);
            time.add((int) bytes[9] & 0xFF);
            time.add((int) bytes[10] & 0xFF);
            time.add((int) bytes[11] & 0xFF);
            time.add((int) bytes[12] & 0xFF);
            time.add((int) bytes[13] & 0xFF);
            openLogBean.setLogSize(number);
            openLogBean.setLogId(logId);
            openLogBean.setKeyType(keyType);
            openLogBean.setUserId(userId);
            long openTime = LockTimeUtils.getTime(time);
            openLogBean.setOpenTime(openTime);
            // When the log id reaches the reported count, this is the last entry, so the pending
            // timeout is cancelled and no null follows. For example, number 5 with logId 5 ends
            // the stream.
            if (openLogBean.getLogSize() == openLogBean.getLogId()) {
                mHandler.removeMessages(bytes[0]);
            }
            if (mOnLockLog != null) {
                mOnLockLog.openLockLog(openLogBean);
            }
        }
    }

    /**
     * 读取错误日志
     */
    private void getReadErrLog(byte[] bytes) {
        // Same handling as the open log but 2 bytes shorter. The error type is stored in the
        // keyType field and userId is set to -1 because the packet carries none.
        if (bytes.length >= 12) {
            LockOpenLogBean openLogBean = new LockOpenLogBean();
            int surplusNumber = bytes[1];
            int number = bytes[2] & 0xFF;
            int status = bytes[3] & 0xFF;
            int logId = bytes[4] & 0xFF;
            int errType = bytes[5] & 0xFF;
            List<Integer> time = new ArrayList<>();
            time.add(((int) bytes[6] & 0xFF) + 2000);
            time.add((int) bytes[7] & 0xFF);
            time.add((int) bytes[8] & 0xFF);
            time.add((int) bytes[9] & 0xFF);
            time.add((int) bytes[10] & 0xFF);
            time.add((int) bytes[11] & 0xFF);
            openLogBean.setLogSize(number);
            openLogBean.setLogId(logId);
            openLogBean.setKeyType(errType);
            openLogBean.setUserId(-1);
            long openTime = LockTimeUtils.getTime(time);
            openLogBean.setOpenTime(openTime);
            if (openLogBean.getLogSize() == openLogBean.getLogId()) {
                mHandler.removeMessages(bytes[0]);
            }
            if (mOnLockLog != null) {
                mOnLockLog.openLockErrLog(openLogBean);
            }
        }
    }

    /**
     * 设置绑定结果返回
     */
    private void getBindingCode(byte[] bytes) {

        // A 2-byte reply means the binding button was pressed. A longer one carries one code digit
        // per byte from byte 1; values above 9 are logged but still passed on.
        if (bytes.length == 2) {
            if (mOnBindingReturn != null) {
                mOnBindingReturn.onBtn();
            }
        } else {

            List<Integer> list = new ArrayList<>();
            for (int i = 1; i < bytes.length; i++) {
                int value = (int) bytes[i] & 0xFF;
                if (value > 9) {
                    BleLog.e(TAG, value + "");
                }
                list.add(value);
            }
            if (mOnBindingReturn != null) {
                mOnBindingReturn.onCode(list);
            }
        }
    }

    /**
     * 开锁指令
     */
    private void getLockOpen(byte[] bytes) {
        if (bytes.length >= 3) {
            int userId = bytes[1] & 0xFF;
            // A result byte of 0 means the lock opened.
            boolean result = (bytes[2] & 0xFF) == 0;
            if (mOnOpenLockListener != null) {
                mOnOpenLockListener.onOpenLock(userId, result);
            }
        } else {
            BleLog.e(TAG, "");
        }
    }

    /**
     * 用户新增开锁密码
     */
    private void getLockAddUser(byte[] bytes) {
        if (bytes.length >= 7) {
            int keyType = bytes[1] & 0xFF;
            int userId = bytes[2] & 0xFF;

            // Byte 3 is skipped. Byte 6 becomes (n / 10) + 1, capped at 10, so 35 gives 4 and 120
            // gives 10.
            int timeOut = bytes[4] & 0xFF;
            int page = bytes[5] & 0xFF;
            int number = bytes[6] & 0xFF;

            number = (number / 10) + 1;
            if (number > 10) {
                number = 10;
            }

            if (mOnAddLockKey != null) {
                mOnAddLockKey.addLockKey(keyType, userId, timeOut, page, number);
            }
        } else {
            BleLog.e(TAG, "");
        }
    }

    /**
     * 获取设置结果
     */
    private void getSettingResult(byte[] bytes) {
        if (bytes.length >= 2) {
            // The command code (6, 7, 8, 9 or 12) is passed on as the type so that one listener
            // can tell the requests apart; a second byte of 0 means success.
            int type = bytes[0] & 0xFF;
            boolean result = bytes[1] == 0x00;
            runOnMainThread(() -> {
                if (mOnSettingResult != null) {
                    mOnSettingResult.onResult(type, result);
                }
            });
        } else {
            BleLog.e(TAG, "");
        }
    }

    /**
     * 获取错误信息处理
     */
    private void getErr(byte[] bytes) {
        if (bytes.length < 2) {
            BleLog.e(TAG, "");
            return;
        }
        // The error code stays a signed byte, so 0xFF arrives at the listener as -1.
        byte result = bytes[1];
        runOnMainThread(() -> {
            if (mOnNotifyData != null) {
                mOnNotifyData.getErr(result);
            }
        });
    }


    /**
     * 握手回调
     */
    @Override
    public void onHandshake(boolean discern) {
        super.onHandshake(discern);
        // A failed handshake disconnects the device, after the base class has handled the
        // handshake.
        if (!discern) {
            disconnect();
        }
        BleLog.i(TAG, discern + "");
    }

    /**
     * 当前产品支持的密码方式
     */
    private void getUnlockingMethod(byte[] bytes) {
        if (bytes.length >= 5) {
            List<Integer> list = new ArrayList<>();
            // Byte 2 is the method value. Bytes 3 and up form a bitmask where bit j of byte i
            // means method (i - 3) * 8 + j, so bytes[3] = 0x05 gives 0 and 2, and bytes[4] = 0x01
            // gives 8.
            final int method = bytes[2] & 0xFF;
            for (int i = 3; i < bytes.length; i++) {
                byte item = bytes[i];
                for (int j = 0; j < 8; j++) {
                    int a = (item >> j) & 0x01;
                    if (a == 1) {
                        list.add((i - 3) * 8 + j);
                    }
                }
            }
            BleLog.i(TAG, "返回支持的密码方式:" + method);
            runOnMainThread(() -> {
                if (mOnBleUnlockingMethod != null) {
                    mOnBleUnlockingMethod.onMethod(method, list);
                }
            });
        }
    }

    /**
     * 获取遥控器SN
     */

    private void getRemoteControlSn(byte[] bytes) {
        if (bytes.length >= 4) {
            // Byte 2 = 0x00 means add, mirroring the flag setSn sends; byte 3 is the colour sign
            // as unsigned.
            final boolean add = bytes[2] == 0x00;       //true:添加 false:删除
            final int signNum = bytes[3] & 0xFF;
            runOnMainThread(() -> {
                if (mOnAddLockKey != null) {
                    mOnAddLockKey.onSn(add, signNum);
                }
            });
        }
    }


    @Override
    public void sendData(SendDataBean bleSendData) {
        // Every send marks the busy state with true; the next notification accepted by
        // onNotifyData resets it to false.
        super.sendData(bleSendData);
        runOnMainThread(() -> {
            if (mOnSendReceiveListener != null) {
                mOnSendReceiveListener.onSendStatus(true);
            }
        });
    }

    //===================================== 接口回调 ========================================

    public void setOnBleVersionListener(OnBleVersionListener onBleVersionListener) {
        // Version, MCU, company and key listeners are stored on the shared BleDevice rather than
        // on this object; the call does nothing when there is no device.
        if (mBleDevice != null) {
            mBleDevice.setOnBleVersionListener(onBleVersionListener);
        }
    }

    public void setOnMcuParameterListener(OnMcuParameterListener mcuParameterListener) {
        if (mBleDevice != null) {
            mBleDevice.setOnMcuParameterListener(mcuParameterListener);
        }
    }

    public void setOnBleCompanyListener(OnBleCompanyListener bleCompanyListener) {
        if (mBleDevice != null) {
            mBleDevice.setOnBleCompanyListener(bleCompanyListener);
        }
    }

    public void setOnBleKeyListener(OnBleKeyListener bleKeyListener) {
        if (mBleDevice != null) {
            mBleDevice.setOnBleKeyListener(bleKeyListener);
        }
    }

    /**
     * The listener setters below store the reference directly; passing null turns that callback
     * off.
     */
    public void setOnNotifyData(OnNotifyData listener) {
        mOnNotifyData = listener;
    }

    public void setOnLockLog(OnLockLog listener) {
        mOnLockLog = listener;
    }

    public void setOnBindingCode(OnBindingReturn listener) {
        mOnBindingReturn = listener;
    }

    public void setOnSettingResult(OnSettingResult listener) {
        mOnSettingResult = listener;
    }


    public void setOnAddLockKey(OnAddLockKey listener) {
        mOnAddLockKey = listener;
    }

    public void setOnOpenLockListener(OnOpenLockListener openLockListener) {
        mOnOpenLockListener = openLockListener;
    }

    public void setOnBleUnlockingMethod(OnBleUnlockingMethod bleUnlockingMethod) {
        mOnBleUnlockingMethod = bleUnlockingMethod;
    }

    public void setOnLockKey(OnLockKey listener) {
        mOnLockKey = listener;
    }


    public void setOnSendReceiveListener(OnSendReceiveListener onSendReceiveListener) {
        mOnSendReceiveListener = onSendReceiveListener;
    }

    /**
     * onSendStatus(true) follows every sendData call and onSendStatus(false) follows each
     * notification addressed to this device.
     */
    public interface OnSendReceiveListener {
        /**
         * 发送、接收状态
         *
         * @param state true 发送中状态 false 等待中状态
         */
        void onSendStatus(boolean state);

    }

    public interface OnNotifyData {
        /**
         * 返回数据解析
         *
         * @param data 数据
         * @param cid  大类
         */
        default void onData(byte[] data, int cid) {
        }


        /**
         * 获取错误类型
         */
        default void getErr(byte errType) {

        }


    }

    /**
     * openLockLog and openLockErrLog receive null when their stream times out, and nothing extra
     * after a final entry, because that entry cancels the timer.
     */
    public interface OnLockLog {

        /**
         * 读取开锁日志
         *
         * @param lockOpenLogBean 读取超时返回null
         */
        default void openLockLog(LockOpenLogBean lockOpenLogBean) {
        }

        /**
         * 读取错误日志
         *
         */
        default void openLockErrLog(LockOpenLogBean lockOpenLogBean) {
        }

        /**
         * 删除开锁日志
         * @param logId 日志ID
         * @param result 结果
         */
        default void deleteLockLog(int logId, boolean result) {
        }

        /**
         * 取消开锁日志
         * @param logId 日志ID
         * @param result 结果
         */
        default void cancelLockLog(int logId, boolean result) {
        }
    }

    public interface OnBindingReturn {

        /**
         * 绑定按键返回
         */
        default void onBtn() {
        }

        /**
         * @param code 设备码
         */
        default void onCode(List<Integer> code) {
        }


    }

    /**
     * type is the reply's command code, and res is true when the device returned status 0.
     */
    public interface OnSettingResult {
        /**
         * 获取设置结果
         *
         * @param type 具体设置类型
         * @param res  true成功 false失败
         */
        void onResult(int type, boolean res);
    }


    /**
     * addLockKey receives the values parsed from the code-5 reply, including the adjusted number
     * (at most 10).
     */
    public interface OnAddLockKey {

        /**
         * 新增开锁密码成功
         */
        void addLockKey(int keyType, int userId, int timeOut, int page, int number);


        /**
         * 遥控器SN添加或删除返回
         */
        default void onSn(boolean add, int signNum) {
        }

    }

    public interface OnOpenLockListener {
        /**
         * 开锁结果
         */
        default void onOpenLock(int userId, boolean result) {
        }

        /**
         * 开发板获取锁当前状态
         *
         * @param status 锁状态
         */
        default void onLockStatus(int status) {
        }

        /**
         * 开发板获取锁类型
         *
         * @param lockType 锁类型
         */
        default void onLockType(int lockType) {
        }

    }


    /**
     * lockKeyInfo receives a cloned user for each completed pair of packets, and null at the end
     * marker or on timeout.
     */
    public interface OnLockKey {
        /**
         * 返回同步用户信息
         */
        default void lockKeyInfo(LockKeyBean lockKeyBean) {
        }
    }

    private void runOnMainThread(Runnable runnable) {
        // Runs the task immediately when already on the main looper and posts it otherwise, so
        // callbacks routed here always run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {//判断是否为主线程
            runnable.run();//主线程执行代码
        } else {
            threadHandler.post(runnable);
        }
    }

    /**
     * Field initialisers run before the constructor body, so this handler already exists when the
     * constructor's sendData call reaches runOnMainThread.
     */
    private Handler threadHandler = new Handler(Looper.getMainLooper());

}
