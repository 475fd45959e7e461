/*
 * Byte constants for temperature frames and unit values; GET_UNIT and GET_ERR are the first-byte
 * values RemoteControlDevice dispatches on.
 */
package com.normevik.bluetoothlib.ble;

public class TempBleConfig {

    /**
     * 设置单位的返回结果
     */
    public static final byte GET_UNIT = (byte) 0x82;
    /**
     * 设置温度单位
     */
    public static final byte SET_UNIT = (byte) 0x81;
    /**
     * 获取温度信息
     */
    public static final byte TEMP = (byte) 0x01;
    public static final byte TEMP_NOW = (byte) 0x02;

    /**
     * 摄氏
     */
    public static final byte TEMP_UNIT_C = 0x00;

    /**
     * 华氏
     */
    public static final byte TEMP_UNIT_F = 0x01;

    /**
     * 输出仪器反馈消息
     */
    public static final byte GET_ERR = (byte) 0xff;
}
