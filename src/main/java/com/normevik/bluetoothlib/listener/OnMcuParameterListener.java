/*
 * Callbacks for MCU parameters: the module clock as six integers, and the battery charge state
 * with its percentage. Both are no-ops unless overridden.
 */
package com.normevik.bluetoothlib.listener;

public interface OnMcuParameterListener {
    /**
     * 模块系统时间
     *
     * @param status 1 通信成功
     * @param times  年 月 日 时 分 秒 (all 0 unless status is 1)
     */
    default void onSysTime(int status, int[] times) {
    }

    /**
     * MCU电池电量
     *
     * @param status  充电状态
     * @param battery 电量百分比
     */
    default void onMcuBatteryStatus(int status, int battery) {
    }
}
