/*
 * Outgoing data bean bound to BleConfig.UUID_WRITE_NOTIFY and 0x02, optionally filled with hex
 * bytes.
 */
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.config.BleConfig;

public class SendBleBean extends SendDataBean {
    public SendBleBean() {
        super(BleConfig.UUID_WRITE_NOTIFY, 0x02);
    }

    public SendBleBean(byte[] hex) {
        this();
        setHex(hex);
    }
}
