/*
 * Error callback keyed by command code. The default does nothing.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleErrListener {
    /**
     * 指令返回的数据不完整
     *
     * @param cmd 出错的指令码
     */
    default void onErr(int cmd) {
    }
}
