/*
 * Wraps a BleDevice as one shared remote-control handler. It tags outgoing commands with a
 * two-byte id built from type 12 and delivers incoming notifications to a registered callback on
 * the Android main thread. getInstance reuses the cached instance only while the same BleDevice is
 * passed. Notifications whose uuid equals the type are logged and dispatched by their first byte,
 * while uuid 100 goes straight to onData. A failed handshake disconnects the device.
 */
package com.normevik.bluetoothlib.ble;

import android.os.Handler;
import android.os.Looper;

import com.normevik.bluetoothlib.device.BaseBleDevice;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.device.SendMcuBean;
import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnMcuParameterListener;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

public class RemoteControlDevice extends BaseBleDevice {
    private String TAG = RemoteControlDevice.class.getName();
    /**
     * Static cache shared by every getInstance caller; mBleDevice records which BleDevice it was
     * built for.
     */
    static private RemoteControlDevice mDevice = null;
    static private BleDevice mBleDevice;
    private onNotifyData mOnNotifyData;
    private byte[] CID;

    private int mType = 12;

    private Handler threadHandler = new Handler(Looper.getMainLooper());

    /**
     * Passing the same BleDevice again returns the cached instance, creating one only if clear()
     * emptied it. A different BleDevice always builds a new instance, whose constructor overwrites
     * mBleDevice, so the previous instance is no longer returned.
     */
    public static RemoteControlDevice getInstance(BleDevice bleDevice) {
        synchronized (BleDevice.class) {
            if (mBleDevice == bleDevice) {
                if (mDevice == null) {
                    mDevice = new RemoteControlDevice(bleDevice);
                }
            } else {
                mDevice = new RemoteControlDevice(bleDevice);
            }
        }
        return mDevice;
    }

    /**
     * Drops this instance's listener and the static cache, but leaves mBleDevice set, so the next
     * getInstance with the same device builds a fresh instance.
     */
    public void clear() {
        if (mDevice != null) {
            mOnNotifyData = null;
            mDevice = null;
        }
    }

    public void disconnect() {
        if (mBleDevice != null) {
            mBleDevice.disconnect();
        }
    }

    private RemoteControlDevice(BleDevice bleDevice) {
        super(bleDevice);
        mBleDevice = bleDevice;
        init();
    }

    /**
     * CID is the type in big-endian order: 12 gives {0x00, 0x0C}.
     */
    private void init() {
        CID = new byte[2];
        CID[0] = (byte) ((mType >> 8) & 0xFF);
        CID[1] = (byte) (mType & 0xFF);
    }


    @Override
    public void onNotifyData(final byte[] data, final int uuid) {
        if (mType == uuid) {
            if (data == null) {
                BleLog.i(TAG, "接收到的数据:null");
            } else {
                String message = BleStrUtils.byte2HexStr(data);
                BleLog.i(TAG, "接收到的数据:"+message);
                dataCheck(data);
            }
        }
        // Payloads on uuid 100 skip dataCheck and reach onData unchanged, tagged with uuid 100.
        if (uuid == 100) {
            runOnMainThread(() -> {
                if (mOnNotifyData != null) {
                    mOnNotifyData.onData(data, uuid);
                }
            });
        }
    }

    //判断数据的起始，然后交给相应的方法去处理
    private void dataCheck(final byte[] data) {
        if (data == null) {
            return;
        }
        // A first byte of 0x82 goes to the unit result and 0xFF goes to the error report. Any
        // other frame is passed whole to onData with the device type as uuid.
        switch (data[0]) {
            case TempBleConfig.GET_UNIT:
                getUnit(data);
                break;
            case TempBleConfig.GET_ERR:
                getErr(data);
                break;
            default:
                runOnMainThread(() -> {
                    if (mOnNotifyData != null) {
                        mOnNotifyData.onData(data, mType);
                    }
                });
                break;
        }
    }


    /**
     * Only the low 8 bits of cmd are sent. For example, cmd 0x105 sends {0x01, 0x00, 0x05} under
     * CID.
     */
    public void sendCmd(int cmd) {
        SendMcuBean sendMcuBean = new SendMcuBean();
        byte[] dates = new byte[3];
        dates[0] = 0x01;
        dates[1] = 0x00;
        dates[2] = (byte) (cmd & 0xff);
        sendMcuBean.setHex(CID, dates);
        sendData(sendMcuBean);
    }

    //获取设置单位的返回结果
    private  void getUnit(final byte[] data) {
        // A frame with no status byte after the header is ignored and no callback fires. Codes
        // other than 0, 1 and 2 are not logged but still reach getUnit.
        if (data.length > 1) {
            final byte unit = data[1];
            switch (unit) {
                case 0:
                    BleLog.i(TAG, "设置单位成功");
                    break;
                case 1:
                    BleLog.i(TAG, "设置单位失败");
                    break;
                case 2:
                    BleLog.i(TAG, "设置单位错误");
                    break;
            }
            runOnMainThread(() -> {
                if (mOnNotifyData != null) {
                    mOnNotifyData.getUnit(unit);
                }
            });
        }
    }

    //获取仪器的反馈消息
    private void getErr(final byte[] data) {
        // An unknown code leaves message empty, which is still logged, and the code is still
        // passed to getErr.
        if (data.length < 2) {
            return;
        }
        String message = "";
        //出错的代码
        final byte code = data[1];
        switch (code) {
            case 0:
                message = "超重";
                break;
            case 1:
                message = "称重抓 0 期间，重量不稳定";
                break;
            case 2:
                message = "称重抓 0 失败";
                break;
        }
        runOnMainThread(() -> {
            if (mOnNotifyData != null) {
                mOnNotifyData.getErr(code);
            }
        });
        BleLog.i(TAG, message);
    }

    @Override
    public void onHandshake(boolean isTrue) {
        super.onHandshake(isTrue);
        // Runs after the base class has handled the handshake result.
        if (!isTrue) {
            disconnect();
        }
        BleLog.i(TAG, "握手:" + isTrue);
    }

    public void setOnNotifyData(onNotifyData onNotifyData) {
        mOnNotifyData = onNotifyData;
    }

    public void setOnBleVersionListener(OnBleVersionListener onGetBleVersionListener) {
        if (mBleDevice != null) {
            mBleDevice.setOnBleVersionListener(onGetBleVersionListener);
        }

    }

    public void setOnMcuParameterListener(OnMcuParameterListener listener) {
        if (mBleDevice != null) {
            mBleDevice.setOnMcuParameterListener(listener);
        }

    }

    public void setOnCompanyListener(OnBleCompanyListener listener) {
        if (mBleDevice != null) {
            mBleDevice.setOnBleCompanyListener(listener);
        }

    }

    /**
     * Runs the operation inline when already on the main thread, otherwise posts it to the
     * main-looper handler, so listener callbacks always arrive on the UI thread.
     */
    private void runOnMainThread(Runnable operation) {
        //正在运行主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            operation.run();
        } else {
            threadHandler.post(operation);
        }
    }

    /**
     * Every method has an empty default, so implementers override only the callbacks they need.
     */
    public interface onNotifyData {

        default void onData(byte[] data, int uuid) {
        }

        /**
         * 设置温度单位的反馈
         * 0 表示设置成功，1 表示设置失败，2 表示 C，F 单位错误
         *
         * @param code
         */
        default void getUnit(byte code) {
        }

        /**
         * 仪器反馈信息
         * 0x00 超重
         * 0x01 称重抓 0 期间，重量不稳定
         * 0x02 称重抓 0 失败
         *
         * @param err
         */
        default void getErr(byte err) {
        }
    }
}
