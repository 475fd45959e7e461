/*
 * Callback for the device's DID. Its empty default lets an implementer ignore it.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleCompanyListener {
    /**
     * 设备注册信息 (DID); a field the device marks as not set is -1
     *
     * @param cid 制造商
     * @param vid 类型
     * @param pid 产品
     */
    default void OnDID(int cid, int vid, int pid) {
    }
}
