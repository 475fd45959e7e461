package com.normevik.bluetoothlib.listener;

public interface OnBleParameterListener {
    /**
     * 事件通道，rfIdle
     *
     * @param idle        RF空闲时间: 单位ms
     * @param maximumPdu  最大分包数据
     * @param rfStartTime 起传时间 单位ms
     */
    default void onConnectTime(int idle, int maximumPdu, int rfStartTime) {
    }

    /**
     * 获取广播时间: 单位ms
     *
     * @param state 0：关闭  1：开启
     */
    default void onBleBroadcastTime(int state) {
    }

    /**
     * 获取发射功率
     *
     * @param value 0:-40dBm 1:-20dBm 2:-16dBm 3:-12dBm 4:-8dBm 5:-4dBm 6:0dBm 7:3dBm(即其他值)
     */
    default void onBlePower(int value) {
    }

    /**
     * 获取蓝牙工作模式
     *
     * @param value 0:低功耗模式 1:正常模式  2：高数据吞吐模式
     */
    default void onBleMode(int value) {
    }

    /**
     * index selects which module UUID set the three UUID strings describe.
     */
    default void onModuleUUID(int index, String uuid, String notify_uuid, String write_uuid) {
    }

    default void onPortRate(int value) {
    }

    /**
     * 广播数据类型选择
     * @param value 0: MAC地址  1:UUID 2 IP
     */
    default void onBroadcastDataType(int value){

    }
}
