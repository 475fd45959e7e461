/*
 * Base class for product classes. The constructor attaches the instance to its BleDevice, which
 * then calls onHandshake when notifications open or fail and onNotifyData for every MCU frame.
 * sendData forwards writes to that device's queue. Built with a null device, an instance receives
 * nothing and drops every write.
 */
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.listener.OnBleDeviceListener;
import com.normevik.bluetoothlib.utils.BleLog;

/**
 * A product (scale, lock, remote ...) on a connected BleDevice: it receives the MCU data the
 * device sends with its CID and writes through the device.
 */
public class BaseBleDevice implements OnBleDeviceListener {
    private final BleDevice mBleDevice;

    protected BaseBleDevice(BleDevice bleDevice) {
        mBleDevice = bleDevice;
        if (bleDevice != null) {
            bleDevice.addBaseBleDevice(this);
        }
    }

    /**
     * MCU data from the device: the data of one MCU frame and the CID it was tagged with.
     */
    @Override
    public void onNotifyData(byte[] hex, int cid) {
    }

    /**
     * The notification channel is open (true) or could not be opened (false).
     */
    public void onHandshake(boolean isTrue) {
        BleLog.i("handshake: " + isTrue);
    }

    /**
     * Queued on the device; writes go out one at a time in order.
     */
    public void sendData(SendDataBean sendDataBean) {
        if (mBleDevice != null) {
            mBleDevice.sendData(sendDataBean);
        }
    }
}
