/*
 * Callbacks for module details: broadcast name, MAC and the MCU sleep settings. Each has an empty
 * default, so a listener overrides only what it needs.
 */
package com.normevik.bluetoothlib.listener;

public interface OnBleInfoListener {
    /**
     * 模块广播名
     */
    default void onBleName(String name) {
    }

    /**
     * 模块广播mac地址
     */
    default void onBleMac(String mac) {
    }

    /**
     * MCU在无连接模式下的休眠配置
     *
     * @param status               开关状态
     * @param time                 休眠时间
     * @param pm2Status            PM2 状态
     * @param statusCollectionTime 状态采集时间
     */
    default void onNoConnectSleep(int status, int time, int pm2Status, int statusCollectionTime) {
    }
}
