package com.normevik.bluetoothlib.config;

import java.util.UUID;

/**
 * GATT layout of the scale's BLE module: one service with a write characteristic for data bound
 * for the device's MCU, and a write/notify characteristic that carries the module's own commands
 * and every notification the device sends back.
 */
public class BleConfig {
    /**
     * 服务UUID, also the service UUID the scale advertises and scans are filtered by
     */
    public static final UUID SERVER_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    /**
     * 写入MCU数据的特征
     */
    public static final UUID UUID_WRITE = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * 模块指令写入 + 通知特征
     */
    public static final UUID UUID_WRITE_NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
}
