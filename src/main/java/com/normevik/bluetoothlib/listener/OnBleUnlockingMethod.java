/*
 * Callback with the lock's current unlock method and the method numbers it supports. It is empty
 * by default.
 */
package com.normevik.bluetoothlib.listener;

import java.util.List;

public interface OnBleUnlockingMethod {
    /**
     * 门锁支持的开锁方式
     *
     * @param method 当前方式
     * @param list   支持的方式编号
     */
    default void onMethod(int method, List<Integer> list) {
    }
}
