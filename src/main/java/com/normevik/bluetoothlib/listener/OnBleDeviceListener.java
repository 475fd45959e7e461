/*
 * Receives notified data bytes with a cid; the default ignores them.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleDeviceListener {

    /**
     * 收到设备返回的数据指令
     */
    default void onNotifyData(byte[] hex, int cid) {

    }
}
