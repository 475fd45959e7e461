/*
 * Reports whether setting the key worked. By default the result is ignored.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleKeyListener {
    /**
     * 设置开门密钥的结果
     *
     * @param status true 成功
     */
    default void OnKeyStatus(boolean status) {
    }
}
