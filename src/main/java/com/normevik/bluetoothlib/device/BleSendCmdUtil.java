/*
 * Builds command packets for the Bluetooth module. Each method puts a one-byte command code first,
 * appends any payload and passes the array to setData, which returns what
 * AiLinkBleCheckUtil.sendBleDataFormat makes of it. The only state is the singleton instance, so
 * the methods may be called in any order, and the bytes are built here but not sent. The getter
 * codes match those whose replies BleReturnCmdUtil.bleData decodes, such as 0x06 for the broadcast
 * interval. The codes of several setters appear in bleData's setting-reply cases, where the reply
 * is the code plus a status byte.
 */
package com.normevik.bluetoothlib.device;

/**
 * 发送给设备的指令列表
 */
public class BleSendCmdUtil {
    /**
     * Created lazily by getInstance and shared afterward.
     */
    private static BleSendCmdUtil instance;

    public static BleSendCmdUtil getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (BleSendCmdUtil.class) {
                if (instance == null) {
                    instance = new BleSendCmdUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The private constructor means the only way in is getInstance.
     */
    private BleSendCmdUtil() {
    }

    /**
     * 设置设备名字
     * 0x01码
     *
     * @param model 名字数据
     * @return 指令数据
     */
    public byte[] setBleName(byte[] model) {
        // The payload is copied after the code, so the caller's array is left unchanged. A 3-byte
        // name gives [0x01, n0, n1, n2].
        byte[] bytes = new byte[model.length + 1];
        bytes[0] = 0x01;
        System.arraycopy(model, 0, bytes, 1, model.length);
        return setData(bytes);
    }

    /**
     * 获取模块广播名
     * 0x02码
     *
     * @return 指令数据
     */
    public byte[] getBleName() {
        // Getter packets carry only the command code byte.
        byte[] bytes = new byte[]{
                0x02
        };
        return setData(bytes);
    }


    /**
     * 设置蓝牙广播间隔
     * 0x05码
     *
     * @param time 时间
     * @return
     */
    public byte[] setBleBroadcastTime(byte[] time) {
        // The payload bytes are copied as given, with no length or range check; their encoding is
        // up to the caller.
        byte[] bytes = new byte[time.length + 1];
        bytes[0] = 0x05;
        System.arraycopy(time, 0, bytes, 1, time.length);
        return setData(bytes);
    }

    /**
     * 获取蓝牙广播间隔
     * 0x06码
     *
     * @return 指令数据
     */
    public byte[] getBleBroadcastTime() {
        byte[] bytes = new byte[]{
                0x06
        };
        return setData(bytes);
    }

    /**
     * 设置蓝牙连接时间
     * 0x07
     *
     * @param time 时间
     * @return
     */
    public byte[] setBleConnectTime(byte[] time) {
        byte[] bytes = new byte[time.length + 1];
        bytes[0] = 0x07;
        System.arraycopy(time, 0, bytes, 1, time.length);
        return setData(bytes);
    }

    /**
     * 获取蓝牙连接时间
     * 0x08
     *
     * @return 指令数据
     */
    public byte[] getBleConnectTime() {
        byte[] bytes = new byte[]{
                0x08
        };
        return setData(bytes);
    }

    /**
     * 设置模块蓝牙功率
     * 0x09
     *
     * @param power 功率
     * @return
     */
    public byte[] setBlePower(byte[] power) {
        byte[] bytes = new byte[power.length + 1];
        bytes[0] = 0x09;
        System.arraycopy(power, 0, bytes, 1, power.length);
        return setData(bytes);
    }

    /**
     * 获取模块蓝牙功率
     * 0x0A
     *
     * @return 指令数据
     */
    public byte[] getBlePower() {
        byte[] bytes = new byte[]{
                0x0A
        };
        return setData(bytes);
    }

    /**
     * 设置端口通信波特率
     * 0x0B
     *
     * @param rate 波特率
     * @return
     */
    public byte[] setPortRate(byte[] rate) {
        byte[] bytes = new byte[rate.length + 1];
        bytes[0] = 0x0B;
        System.arraycopy(rate, 0, bytes, 1, rate.length);
        return setData(bytes);
    }

    /**
     * 获取端口通信波特率
     * 0x0C
     *
     * @return
     */
    public byte[] getPortRate() {
        byte[] bytes = new byte[]{
                0x0C
        };
        return setData(bytes);
    }

    /**
     * 获取模块广播mac地址
     * 0x0D
     *
     * @return 指令数据
     */
    public byte[] getBleMac() {
        byte[] bytes = new byte[]{
                0x0D
        };
        return setData(bytes);
    }

    /**
     * 固件版本
     * 0x0E
     *
     * @return 指令数据
     */
    public byte[] getBleVersion() {
        byte[] bytes = new byte[]{
                0x0E
        };
        return setData(bytes);
    }

    /**
     * 设置蓝牙模块广播发送数据类型
     * 0x11
     *
     * @param type 数据类型
     * @return
     */
    public byte[] setBroadcastDataType(byte type) {
        // With a single-byte payload, this packet is always two bytes long.
        byte[] bytes = new byte[]{
                0x11,
                type
        };
        return setData(bytes);
    }

    /**
     * 获取蓝牙模块广播发送数据类型
     * 0x12
     *
     * @return
     */
    public byte[] getBroadcastDataType() {
        byte[] bytes = new byte[]{
                0x12
        };
        return setData(bytes);
    }

    /**
     * 设置ble模块服务和特征UUID
     * 0x13
     *
     * @param uuid
     * @return
     */
    public byte[] setModuleUUID(byte[] uuid) {
        byte[] bytes = new byte[uuid.length + 1];
        bytes[0] = 0x13;
        System.arraycopy(uuid, 0, bytes, 1, uuid.length);
        return setData(bytes);
    }

    /**
     * 获取ble模块服务和特征UUID
     * 0x14
     *
     * @return
     */
    public byte[] getModuleUUID() {
        byte[] bytes = new byte[]{
                0x14
        };
        return setData(bytes);
    }

    /**
     * 设置蓝牙模块模式
     * 0x15
     *
     * @param mode 模式
     * @return
     */
    public byte[] setBleMode(byte[] mode) {
        byte[] bytes = new byte[mode.length + 1];
        bytes[0] = 0x15;
        System.arraycopy(mode, 0, bytes, 1, mode.length);
        return setData(bytes);
    }

    /**
     * 获取蓝牙模块模式
     * 0x16
     */
    public byte[] getBleMode() {
        byte[] bytes = new byte[]{
                0x16
        };

        return setData(bytes);
    }

    /**
     * 设置MCU在无连接模式下的休眠
     * 0x17
     *
     * @param value 配置数据
     * @return
     */
    public byte[] setNoConnectSleep(byte[] value) {
        byte[] bytes = new byte[value.length + 1];
        bytes[0] = 0x17;
        System.arraycopy(value, 0, bytes, 1, value.length);
        return setData(bytes);
    }

    /**
     * 获取MCU在无连接模式下的休眠配置命令
     * 0x18
     *
     * @return
     */
    public byte[] getNoConnectSleep() {
        byte[] bytes = new byte[]{
                0x18
        };


        return setData(bytes);
    }

    /**
     * 让模块进入休眠模式
     * 0x19
     *
     * @param value 附加数据
     * @return
     */
    public byte[] setToSleep(byte[] value) {
        // The payload may be empty, which gives the one-byte packet [0x19].
        byte[] bytes = new byte[value.length + 1];
        bytes[0] = 0x19;
        System.arraycopy(value, 0, bytes, 1, value.length);
        return setData(bytes);
    }


    /**
     * 让模块进入唤醒模式
     * 0x1A
     *
     * @return 指令数据
     */
    public byte[] setToWake() {
        // 0x1A is one of the codes bleData routes to the setting-reply handler.
        byte[] bytes = new byte[]{
                0x1A
        };
        return setData(bytes);
    }

    /**
     * 设置蓝牙模块系统时间
     * 0x1B
     *
     * @param time 年 月 日 时 分 秒
     * @return
     */
    public byte[] setSysTime(byte[] time, boolean isGregorian) {
        // There are two header bytes: the code, then a calendar flag that is 1 when isGregorian is
        // set and 0 otherwise. The time starts at index 2, so six time bytes give an 8-byte
        // packet.
        byte[] bytes = new byte[time.length + 2];
        bytes[0] = 0x1B;
        if (isGregorian) {
            bytes[1] = 1;
        } else {
            bytes[1] = 0;
        }
        System.arraycopy(time, 0, bytes, 2, time.length);
        return setData(bytes);
    }

    /**
     * 获取蓝牙模块系统时间 0x1C
     *
     * @return
     */
    public byte[] getSysTime() {
        byte[] bytes = new byte[]{
                0x1C
        };
        return setData(bytes);
    }

    /**
     * 设置DID
     * 0x1D
     *
     * @param valu DID 数据
     * @return
     */
    public byte[] setDid(byte[] valu) {
        byte[] bytes = new byte[valu.length + 1];
        bytes[0] = 0x1D;
        System.arraycopy(valu, 0, bytes, 1, valu.length);
        return setData(bytes);
    }

    /**
     * 获取DID
     * 0x1E
     *
     * @return
     */
    public byte[] getDid() {
        byte[] bytes = new byte[]{
                0x1E
        };
        return setData(bytes);
    }

    /**
     * 设置I2C或SPI通讯波特率
     * 0x1F
     *
     * @param valu 模式
     * @return
     */
    public byte[] setPortI2cSpiMode(byte valu) {
        // One mode byte follows the code, giving a fixed two-byte packet.
        byte[] bytes = new byte[]{
                0x1F,
                valu
        };
        return setData(bytes);
    }

    /**
     * 获取I2C或SPI通讯波特率
     * 0x20
     *
     * @return
     */
    public byte[] getPortI2cSpiMode() {
        byte[] bytes = new byte[]{
                0x20
        };


        return setData(bytes);
    }

    /**
     * 蓝牙模块重启
     * 0x21
     *
     * @return
     */
    public byte[] setBleRestart() {
        // The replies to restart (0x21) and factory reset (0x22) both go through bleData's
        // setting-reply path.
        byte[] bytes = new byte[]{
                0x21
        };
        return setData(bytes);
    }

    /**
     * 蓝牙模块恢复出厂设置
     * 0x22
     *
     * @return
     */
    public byte[] setBleReset() {
        byte[] bytes = new byte[]{
                0x22
        };
        return setData(bytes);
    }

    /**
     * 设置蓝牙连接状态
     * 0x25
     *
     * @param type
     * @return
     */
    public byte[] setBleConnectStatus(byte type) {
        byte[] bytes = new byte[]{
                0x25,
                type
        };


        return setData(bytes);
    }

    /**
     * 获取蓝牙连接状态
     * 0x26
     *
     * @return
     */
    public byte[] getBleConnectStatus() {
        byte[] bytes = new byte[]{
                0x26
        };


        return setData(bytes);
    }

    /**
     * 获取MCU电池电量
     * 0x28
     *
     * @return
     */
    public byte[] getMcuBatteryStatus() {
        byte[] bytes = new byte[]{
                0x28
        };
        return setData(bytes);
    }

    /**
     * 读取支持的计量单位
     * 0x2C
     *
     * @return
     */
    public byte[] getSupportUnit() {
        byte[] bytes = new byte[]{
                0x2C
        };


        return setData(bytes);
    }

    /**
     * 设置开门密钥
     * 01 :设置 01 个密钥
     * 0x31
     *
     * @return
     */
    public byte[] setDecodingKeyOne(byte[] data) {
        // The key count 0x01 sits at index 1, and the key follows from index 2.
        byte[] bytes = new byte[data.length + 2];
        bytes[0] = 0x31;
        bytes[1] = 0x01; // 密钥个数
        System.arraycopy(data, 0, bytes, 2, data.length);
        return setData(bytes);
    }

    /**
     * 设置开门密钥
     * 02：设置 02 个密钥
     * 0x31
     *
     * @param one
     * @return
     */
    public byte[] setDecodingKeyTwo(byte[] one, byte[] two) {
        // Two 4-byte keys give a 10-byte packet: the code, the count 0x02, one at indexes 2–5 and
        // two at 6–9. The second copy starts at one.length + 2. The packet records no key lengths.
        byte[] bytes = new byte[one.length + two.length + 2];
        bytes[0] = 0x31;
        bytes[1] = 0x02; // 密钥个数
        System.arraycopy(one, 0, bytes, 2, one.length);
        System.arraycopy(two, 0, bytes, one.length + 2, two.length);
        return setData(bytes);
    }






    /**
     * It is static, so it can be called without the instance, and every builder above passes
     * through it.
     */
    public static byte[] setData(byte[] data) {
        // Returns whatever sendBleDataFormat produces, so any framing is defined there rather than
        // in this class.
        return AiLinkBleCheckUtil.sendBleDataFormat(data);
    }


}
