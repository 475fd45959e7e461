/*
 * Parses reply packets from the Bluetooth module and turns each into typed values for the
 * registered listeners. bleData reads the command code in the first byte and hands the whole array
 * to one private parser. Each parser checks a minimum length and decodes big-endian fields, masked
 * to unsigned. On success it calls the matching listener; on a short packet, most parsers report
 * the command byte to the error listener instead. Every callback goes through runOnMainThread, so
 * listeners run on the Android main thread. Listeners are plain fields set through the setters,
 * and a null listener silently drops its result.
 */
package com.normevik.bluetoothlib.device;

import android.os.Handler;
import android.os.Looper;

import com.normevik.bluetoothlib.bean.SupportUnitBean;
import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleErrListener;
import com.normevik.bluetoothlib.listener.OnBleInfoListener;
import com.normevik.bluetoothlib.listener.OnBleKeyListener;
import com.normevik.bluetoothlib.listener.OnBleParameterListener;
import com.normevik.bluetoothlib.listener.OnBleSettingListener;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnMcuParameterListener;
import com.normevik.bluetoothlib.utils.BleDensityUtil;
import com.normevik.bluetoothlib.utils.BleLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙数据统一处理类
 */
class BleReturnCmdUtil {
    /**
     * Log tag used by getBmVersion, getDid and getSysTime.
     */
    private String TAG = BleReturnCmdUtil.class.getName();

    /**
     * Bound to the main looper; runOnMainThread posts callbacks through it when a packet is parsed
     * on another thread.
     */
    private Handler threadHandler = new Handler(Looper.getMainLooper());

    /**
     * 统一处理数据
     *
     * @param data
     */
    void bleData(byte[] data) {
        // data must hold at least one byte, because an empty array throws here. Codes not listed
        // below match no case and are ignored without any callback.
        byte cmd = data[0];
        switch (cmd) {
            // All these codes share one reply form, the code followed by a status byte, so one
            // handler serves them. It passes the code on so the listener can tell which setting
            // the reply answers.
            case 0x01:
            case 0x05:
            case 0x07:
            case 0x09:
            case 0x0B:
            case 0x11:
            case 0x13:
            case 0x15:
            case 0x17:
            case 0x19:
            case 0x1A:
            case 0x1B:
            case 0x1D:
            case 0x1F:
            case 0x21:
            case 0x22:
                // 设置响应
                BleLog.i("return cmd:" + cmd);
                settingReturn(data);
                break;
            case 0x02:
                //  获取蓝牙广播名
                getBleName(data);
                break;
            case 0x06:
                // 获取蓝牙广播间隔
                getBleBroadcast(data);
                break;
            case 0x08:
                // 获取蓝牙连接时间
                getConnectTime(data);
                break;
            case 0x0A:
                // 蓝牙功率
                getBlePower(data);
                break;
            case 0x0C:
                // 蓝牙通信波特率
                getPortRate(data);
                break;
            case 0x0D:
                // 获取模块广播mac地址
                getBleMac(data);
                break;
            case 0x0E:
                // 蓝牙版本
                getBmVersion(data);
                break;
            case 0x12:
                // 获取广播数据类型
                getBroadcastDataType(data);
                break;
            case 0x14:
                // 蓝牙模块UUID
                getModuleUUID(data);
                break;
            case 0x16:
                // 蓝牙模块模式
                getBleMode(data);
                break;
            case 0x18:
                // MCU无连接模式休眠
                getNoConnectSleep(data);
                break;
            case 0x1C:
                //  蓝牙模块系统时间
                getSysTime(data);
                break;
            case 0x1E:
                // DID
                getDid(data);
                break;
            case 0x28:
                // MCU电池电量
                getMcuBatteryStatus(data);
                break;
            case 0x2C:
                //  读取支持的计量单位
                getSupportUnit(data);
                break;
            case 0x31:
                //  获取解码key，密钥
                getDecodingKey(data);
                break;
        }
    }

    /*******************************/
    // 解码key状态
    private void getDecodingKey(byte[] data) {
        // A key reply shorter than two bytes is dropped without an error callback.
        if (data.length >= 2) {
            // A status byte of 0 is reported as true, and any other value as false.
            boolean status = data[1] == 0;
            runOnMainThread(() -> {
                if (mOnBleKeyListener != null)
                    mOnBleKeyListener.OnKeyStatus(status);
            });
        }

    }
    /*******************************/


    /***************************************/
    // 设置响应
    private void settingReturn(byte[] data) {
        // Unlike the getter parsers, a short setting reply produces no error callback.
        if (data.length >= 2) {
            // The code is the command byte itself, for example 0x05 for the broadcast-interval
            // setting reply.
            byte code = data[0];
            byte status = data[1];

            runOnMainThread(() -> {
                if (mOnBleSettingListener != null)
                    mOnBleSettingListener.OnSettingReturn(code, status);
            });
        }
    }

    /***************************************/


    /***************************************/
    // 蓝牙名字
    private void getBleName(byte[] data) {
        // 去掉 数据头
        byte[] item = new byte[data.length - 1];
        // Everything after the command byte is treated as the name, with no length check. A
        // one-byte packet therefore passes an empty array to getAsciiString.
        System.arraycopy(data, 1, item, 0, item.length);
        String name = BleDensityUtil.getInstance().getAsciiString(item);

        runOnMainThread(() -> {
            if (mOnBleInfoListener != null)
                mOnBleInfoListener.onBleName(name);
        });
    }

    /*******************************/

    // 蓝牙广播间隔
    private void getBleBroadcast(byte[] data) {
        if (data.length >= 3) {
            // Reads two bytes big-endian: 0x01, 0xF4 gives 256 + 244 = 500. Masking with 0xff
            // stops bytes of 0x80 and above from sign-extending into the result.
            int broadcastTime = (data[1] & 0xff) << 8 | (data[2] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onBleBroadcastTime(broadcastTime);
            });
        } else {
            // On a short packet the command byte itself, 0x06 here, is reported as the error code.
            // Each getter parser below follows the same pattern.
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    // 蓝牙连接时间
    private void getConnectTime(byte[] data) {
        if (data.length >= 6) {
            // A and C are 16-bit big-endian values from bytes 1–2 and 4–5, and B is the single
            // byte at index 3. Any bytes past index 5 are ignored.
            int A = (data[1] & 0xff) << 8 | (data[2] & 0xff);
            int B = data[3] & 0xff;
            int C = (data[4] & 0xff) << 8 | (data[5] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onConnectTime(A, B, C);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }
    /*******************************/

    // 蓝牙功率
    private void getBlePower(byte[] data) {
        if (data.length >= 2) {
            // Reads one unsigned byte, 0–255. The variable name is reused from the broadcast
            // parser, but here it holds the power value.
            int broadcastTime = (data[1] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onBlePower(broadcastTime);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    // 端口通信波特率
    private void getPortRate(byte[] data) {
        if (data.length >= 2) {
            // Reads one unsigned byte, 0–255, holding the baud-rate value despite the reused
            // variable name.
            int broadcastTime = (data[1] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onPortRate(broadcastTime);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    // 模块广播MAC
    private void getBleMac(byte[] data) {
        // Seven bytes means the command byte plus six address bytes. A longer packet adds every
        // remaining byte to the string.
        if (data.length >= 7) {
            byte[] item = new byte[data.length - 1];
            System.arraycopy(data, 1, item, 0, item.length);
            StringBuilder mac = new StringBuilder();
            for (int j1 = 0; j1 < item.length; j1++) {
                // Writes each byte as unsigned decimal, not hex: 0x0A, 0xFF gives "10:255:" before
                // the trim.
                mac.append(item[j1] & 0xFF).append(":");
            }

            // Drops the trailing colon. item is never empty here, because the length check
            // guarantees at least six bytes.
            mac.deleteCharAt(mac.length() - 1);
            runOnMainThread(() -> {
                if (mOnBleInfoListener != null)
                    mOnBleInfoListener.onBleMac(mac.toString());
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }


    }

    /***************************************/


    // 蓝牙广播数据类型
    private void getBroadcastDataType(byte[] data) {
        if (data.length >= 2) {
            int broadcastDataType = (data[1] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onBroadcastDataType(broadcastDataType);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /***************************************/
    // 蓝牙模块UUID
    private void getModuleUUID(byte[] data) {
        if (data.length >= 7) {
            // BleType comes from data[0], the command byte, so when reached through bleData it is
            // always 0x14 (20).
            int BleType = (data[0] & 0xff);
            // Converts three 2-byte groups from bytes 1–6, each through byte2HexStr. Bytes past
            // index 6 are ignored.
            String A = BleDensityUtil.getInstance().byte2HexStr(new byte[]{data[1], data[2]});
            String B = BleDensityUtil.getInstance().byte2HexStr(new byte[]{data[3], data[4]});
            String C = BleDensityUtil.getInstance().byte2HexStr(new byte[]{data[5], data[6]});

            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onModuleUUID(BleType, A, B, C);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /***************************************/
    // 蓝牙模块模式
    private void getBleMode(byte[] data) {
        if (data.length >= 2) {
            int BleMode = (data[1] & 0xff);
            runOnMainThread(() -> {
                if (mOnBleParameterListener != null)
                    mOnBleParameterListener.onBleMode(BleMode);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /***************************************/

    // 无连接休眠
    private void getNoConnectSleep(byte[] data) {
        // Layout after the command byte: a status byte, a 32-bit time, a pm2Status byte and a
        // 16-bit collection time, 9 bytes in all.
        if (data.length >= 9) {
            int status = (data[1] & 0xff);
            // Builds a 32-bit big-endian value. If data[2] is 0x80 or more, the top bit lands in
            // the sign bit and time comes out negative.
            int time = (data[2] & 0xff) << 24 | (data[3] & 0xff) << 16 | (data[4] & 0xff) << 8 | (data[5] & 0xff);
            int pm2Status = (data[6] & 0xff);
            int statusCollectionTime = (data[7] & 0xff) << 8 | (data[8] & 0xff);

            runOnMainThread(() -> {
                if (mOnBleInfoListener != null)
                    mOnBleInfoListener.onNoConnectSleep(status, time, pm2Status, statusCollectionTime);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*****************************************/

    // 获取固件编号
    private void getBmVersion(byte[] data) {
        if (data.length >= 10) {
            // Model, firmware and date are appended with almost no separators. For example,
            // data[3..6] = 1, 2, 35, 4 appends "1", "2", "3.5", "." and "4", giving "123.5.4"
            // after the model. The float division turns data[5] into a value with one decimal
            // place. Then "_" is appended, followed by data[7] + 2000 and data[8], data[9], each
            // formatted by holdNumber with argument 2.
            StringBuilder version = new StringBuilder();
            // The model is the two bytes at indexes 1 and 2, read as ASCII.
            byte[] model = new byte[]{data[1], data[2]};
            // 型号
            version.append(BleDensityUtil.getInstance().getAsciiString(model));
            // 固件版本
            version.append(data[3] & 0xff).append("").append(data[4] & 0xff).append("").append((float) (data[5] & 0xff) / 10).append(".").append(data[6] & 0xff);
            //日期
            version.append("_").append((data[7] & 0xff) + 2000)
                    .append(BleDensityUtil.getInstance().holdNumber(data[8] & 0xff, 2))
                    .append(BleDensityUtil.getInstance().holdNumber(data[9] & 0xff, 2));

            BleLog.iw(TAG, "" + version.toString());
            runOnMainThread(() -> {
                if (mOnBleVersionListener != null)
                    mOnBleVersionListener.onBmVersion(version.toString());
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/
    // DID，data[1] 的低三位标记后续各字段是否有效
    private void getDid(byte[] data) {
        if (data.length >= 8) {
            // -1 marks a field whose flag bit in data[1] is clear, and the listener receives -1 in
            // that slot.
            int A = -1;
            int B = -1;
            int C = -1;

            // Bit 0 selects A from bytes 2–3, bit 1 selects B from bytes 4–5, and bit 2 selects C
            // from bytes 6–7. For example, data[1] = 0x05 fills A and C while B stays -1. The
            // packet must still be 8 bytes long even when bits are clear.
            if ((data[1] & 0x1) == 1) {
                A = (data[2] & 0xff) << 8 | (data[3] & 0xff);
            }
            // The shift sign-extends, but only the lowest bit is kept, so the test matches the
            // unsigned bit.
            if ((data[1] >> 1 & 0x1) == 1) {
                B = (data[4] & 0xff) << 8 | (data[5] & 0xff);
            }
            if ((data[1] >> 2 & 0x1) == 1) {
                C = (data[6] & 0xff) << 8 | (data[7] & 0xff);
            }

            BleLog.i(TAG, "" + A + "" + B + "\nPID:" + C);
            // These copies are needed because A, B and C are reassigned above, and a lambda may
            // capture only effectively final locals.
            int finalA = A;
            int finalB = B;
            int finalC = C;
            runOnMainThread(() -> {
                if (mOnBleCompanyListener != null)
                    mOnBleCompanyListener.OnDID(finalA, finalB, finalC);
            });

        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    /*******************************/
    // 系统时间
    private void getSysTime(byte[] data) {
        if (data.length >= 8) {
            // When status is not 1, info keeps the zeros of a new int array but is still delivered
            // with the status. The listener must therefore check status before using the time.
            byte status = data[1];
            int[] info = new int[6];
            //通信成功标识  1通信成功
            if (status == 1) {
                // 年
                info[0] = (data[2] & 0xff) + 2000;
                // 月份
                info[1] = data[3] & 0xff;
                // 天
                info[2] = data[4] & 0xff;
                // 时
                info[3] = data[5] & 0xff;
                // 分
                info[4] = data[6] & 0xff;
                // 秒
                info[5] = data[7] & 0xff;

            } else {
                BleLog.e(TAG, "status=" + status);
            }
            runOnMainThread(() -> {
                if (mOnMcuParameterListener != null)
                    mOnMcuParameterListener.onSysTime(status, info);
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    // 电池信息
    private void getMcuBatteryStatus(byte[] data) {
        if (data.length >= 3) {
            // The status is passed as a raw signed byte, while battery is read unsigned, 0–255.
            byte status = data[1];
            int battery = (data[2] & 0xff);
            runOnMainThread(() -> {
                if (mOnMcuParameterListener != null) {
                    mOnMcuParameterListener.onMcuBatteryStatus(status, battery);
                }
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/

    // 支持的单位，每 3 字节一组：code + 16 位标志
    private void getSupportUnit(byte[] data) {
        // A 3-byte packet passes this check, but j + 2 < 3 fails at j = 1. No group is read and an
        // empty list is delivered.
        if (data.length >= 3) {
            List<SupportUnitBean> list = new ArrayList<>();
            // Groups of three bytes start at index 1, and the loop runs only while a whole group
            // fits, so trailing 1–2 bytes are ignored. With length 7 it reads at j = 1 and j = 4
            // and stops at j = 7.
            for (int j = 1; j + 2 < data.length; j += 3) {
                List<Integer> flgList = new ArrayList<>();
                // code
                int code = data[j] & 0xff;
                // The 16-bit flag is big-endian, from the two bytes after the code.
                int flag = (data[j + 1] & 0xff) << 8 | (data[j + 2] & 0xff);
                // Collects set bit positions from low to high: a flag of 0x0005 gives [0, 2].
                for (int i = 0; i <= 15; i++) {
                    if ((flag >> i & 0x1) == 1) {
                        flgList.add(i);
                    }
                }
                // A code with no bits set is left out, so the delivered list can be empty.
                if (flgList.size() > 0) {
                    list.add(new SupportUnitBean(String.valueOf(code), flgList));
                }
            }

            runOnMainThread(() -> {
                if (mOnBleVersionListener != null) {
                    mOnBleVersionListener.onSupportUnit(list);
                }
            });
        } else {
            int err = data[0];
            runOnMainThread(() -> {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(err);
                }
            });
        }
    }

    /*******************************/
    private void runOnMainThread(Runnable runnable) {
        // On the main thread the callback runs at once, before the parser returns. Otherwise it is
        // posted and runs later. The listener field is read inside the runnable, so the listener
        // present at run time is the one called.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            threadHandler.post(runnable);
        }
    }

    /**
     * Each listener field stays null until its setter runs. Each parser checks for null only when
     * the callback executes.
     */
    private OnBleErrListener mOnBleErrListener;
    private OnBleInfoListener mOnBleInfoListener;
    private OnBleSettingListener mOnBleSettingListener;
    private OnMcuParameterListener mOnMcuParameterListener;
    private OnBleCompanyListener mOnBleCompanyListener;
    private OnBleVersionListener mOnBleVersionListener;
    private OnBleParameterListener mOnBleParameterListener;
    private OnBleKeyListener mOnBleKeyListener;

    /*错误监听*/
    void setOnBleErrListener(OnBleErrListener onBleErrListener) {
        // Passing null stops callbacks of this kind, including posted ones that have not yet run.
        mOnBleErrListener = onBleErrListener;
    }

    /*模块信息监听*/
    void setOnBleInfoListener(OnBleInfoListener onBleInfoListener) {
        mOnBleInfoListener = onBleInfoListener;
    }

    /*设备设置设置监听*/
    void setOnBleSettingListener(OnBleSettingListener onBleSettingListener) {
        mOnBleSettingListener = onBleSettingListener;
    }

    /*详细参数监听*/
    void setOnMcuParameterListener(OnMcuParameterListener onMcuParameterListener) {
        mOnMcuParameterListener = onMcuParameterListener;
    }

    /*注册信息监听*/
    void setOnBleCompanyListener(OnBleCompanyListener onBleCompanyListener) {
        this.mOnBleCompanyListener = onBleCompanyListener;
    }

    /*设备版本监听*/
    public void setOnBleVersionListener(OnBleVersionListener onBleVersionListener) {
        this.mOnBleVersionListener = onBleVersionListener;
    }

    /*设备参数监听*/
    void setOnBleParameterListener(OnBleParameterListener onBleParameterListener) {
        this.mOnBleParameterListener = onBleParameterListener;
    }

    /*设备解密key监听*/
    public void setOnBleKeyListener(OnBleKeyListener onBleKeyListener) {
        this.mOnBleKeyListener = onBleKeyListener;
    }



}
