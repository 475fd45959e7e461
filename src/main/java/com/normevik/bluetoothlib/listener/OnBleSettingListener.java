/*
 * One callback covers the replies to every setting command, told apart by cmdType.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleSettingListener {
    /**
     * 设置指令的响应
     *
     * @param cmdType 设置的指令码
     * @param status  设备返回的状态
     */
    default void OnSettingReturn(int cmdType, int status) {
    }
}
