/*
 * Speaks the baby-scale protocol over a connected BleDevice. setUnit and setHold build MCU
 * commands tagged with CID 0x000F and queue them through BaseBleDevice.sendData. onNotifyData
 * receives every MCU frame the device delivers, keeps only this CID, and turns weight frames into
 * listener calls on the main thread; unit results and error codes are only logged. getInstance
 * shares one instance per BleDevice, and the constructor attaches it to the device so frames
 * arrive at once.
 */
package com.normevik.bluetoothlib.ble;

import android.os.Handler;
import android.os.Looper;

import com.normevik.bluetoothlib.device.BaseBleDevice;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.SendMcuBean;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

/**
 * 婴儿秤. MCU data of CID 0x000F (see AiLinkBleCheckUtil for the frame around it):
 * <pre>
 * scale -> app  01 W_H W_L DEC UNIT   held (locked) weight
 *               02 W_H W_L DEC UNIT   live weight
 *               82 STATUS             result of set unit (0 done, 1 failed, 2 unit not supported)
 *               FF CODE               scale error (0 overweight, 1 unstable while zeroing, 2 zeroing failed)
 * app -> scale  81 WEIGHT_UNIT HEIGHT_UNIT   set the units
 *               83                    hold: lock the shown weight, or release a locked one
 * </pre>
 * W is the weight as an unsigned 16-bit number with DEC decimals, in the unit UNIT (0 kg, 1 斤),
 * so a live 3.45 kg comes as 02 01 59 02 00.
 */
public class BabyDevice extends BaseBleDevice {
    private String TAG = BabyDevice.class.getName();
    /**
     * Together with mDevice this is the cache behind getInstance: the last BleDevice asked for and
     * its BabyDevice. A new instance built for another device leaves the old one attached to its
     * own device.
     */
    private static BleDevice mBleDevice;
    private static BabyDevice mDevice;
    private onNotifyData mOnNotifyData;
    /**
     * Two-byte big-endian form of mType, built in the constructor.
     */
    private byte[] CID;

    /**
     * 类型：婴儿秤
     */
    private int mType = 0x0F;

    private static final byte WEIGHT = 0x01;
    private static final byte WEIGHT_NOW = 0x02;
    private static final byte SET_UNIT = (byte) 0x81;
    private static final byte GET_UNIT = (byte) 0x82;
    private static final byte HOLD = (byte) 0x83;
    private static final byte GET_ERR = (byte) 0xFF;

    private Handler threadHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取实例,设备变化时重新创建
     */
    public static BabyDevice getInstance(BleDevice bleDevice) {
        synchronized (BleDevice.class) {
            if (mBleDevice == bleDevice) {
                if (mDevice == null) {
                    mDevice = new BabyDevice(bleDevice);
                }
            } else {
                mDevice = new BabyDevice(bleDevice);
            }
        }
        return mDevice;
    }

    private BabyDevice(BleDevice bleDevice) {
        super(bleDevice);
        mBleDevice = bleDevice;
        CID = new byte[2];
        // (0x0F >> 8) & 0xFF gives 0x00 and 0x0F & 0xFF gives 0x0F, so CID is {00, 0F}, high byte
        // first as the frame builder writes it.
        CID[0] = (byte) ((mType >> 8) & 0xFF);
        CID[1] = (byte) (mType & 0xFF);
    }

    /**
     * 设置单位; the scale answers with 82 and then reports weights in the new unit
     *
     * @param weightUnit 0 kg, 1 斤
     * @param heightUnit 0 cm
     */
    public void setUnit(int weightUnit, int heightUnit) {
        // For example setUnit(1, 0) goes out as 56 00 0F 03 81 01 00 94, where 94 is the low byte
        // of 0F + 03 + 81 + 01 + 00.
        sendCmd(new byte[]{SET_UNIT, (byte) weightUnit, (byte) heightUnit});
    }

    /**
     * 锁定/解锁: the scale locks the weight it shows and reports it as held, or, when a weight is
     * held, goes back to live weights.
     */
    public void setHold() {
        // Always the same single byte, 56 00 0F 01 83 93; the scale itself decides whether this
        // locks or releases.
        sendCmd(new byte[]{HOLD});
    }

    private void sendCmd(byte[] data) {
        SendMcuBean sendMcuBean = new SendMcuBean();
        sendMcuBean.setHex(CID, data);
        sendData(sendMcuBean);
    }

    @Override
    public void onNotifyData(byte[] data, int cid) {
        // Every attached product sees every MCU frame, so frames of other CIDs are skipped; an
        // empty frame has no command byte to read.
        if (mType != cid || data == null || data.length == 0) {
            return;
        }
        BleLog.i(TAG, "接收到的数据:" + BleStrUtils.byte2HexStr(data));
        // The command constants are cast to byte, so a received 0x82, which is negative as a Java
        // byte, still matches its case.
        switch (data[0]) {
            case WEIGHT:
            case WEIGHT_NOW:
                getWeight(data);
                break;
            case GET_UNIT:
                if (data.length > 1) {
                    BleLog.i(TAG, "设置单位结果:" + data[1]);
                }
                break;
            case GET_ERR:
                if (data.length > 1) {
                    BleLog.e(TAG, "仪器反馈:" + data[1]);
                }
                break;
            default:
                BleLog.i(TAG, "未知指令:" + BleStrUtils.byte2HexStr(data));
                break;
        }
    }

    /**
     * A frame shorter than five bytes is dropped.
     */
    private void getWeight(byte[] data) {
        if (data.length < 5) {
            return;
        }
        // 01 is the held weight and 02 the live one.
        final boolean isHold = data[0] == WEIGHT;
        // For example 01 00 7D 01 01 gives weight 0x007D = 125, one decimal and unit 1, which the
        // listener gets as a held 12.5 斤.
        final int weight = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
        final int decimal = data[3] & 0xFF;
        final byte unit = data[4];
        // The values are captured before posting, but the listener is read when the task runs, so
        // one cleared in between gets nothing.
        runOnMainThread(() -> {
            if (mOnNotifyData != null) {
                if (isHold) {
                    mOnNotifyData.getWeight(weight, decimal, unit);
                } else {
                    mOnNotifyData.getWeightNow(weight, decimal, unit);
                }
            }
        });
    }

    public void setOnNotifyData(onNotifyData onNotifyData) {
        mOnNotifyData = onNotifyData;
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            threadHandler.post(runnable);
        }
    }

    public interface onNotifyData {
        /**
         * 锁定的体重
         *
         * @param weight  体重 without the decimal point
         * @param decimal 小数位数
         * @param unit    单位 0 kg, 1 斤
         */
        default void getWeight(int weight, int decimal, byte unit) {
        }

        /**
         * 实时体重, same fields as getWeight
         */
        default void getWeightNow(int weight, int decimal, byte unit) {
        }
    }
}
