/*
 * Value object for one outgoing write. The uuid and type are fixed when it is built, and the bytes
 * are supplied afterwards through setHex.
 */
package com.normevik.bluetoothlib.device;

import java.util.UUID;

/**
 * One write to the device: the characteristic it goes to, the GATT write type
 * (BluetoothGattCharacteristic.WRITE_TYPE_*) and the bytes.
 */
public class SendDataBean {
    private final UUID mUuid;
    private final int mType;
    /**
     * Null until setHex is called. The array is stored and handed back as given, not copied.
     */
    private byte[] mHex;

    public SendDataBean(UUID uuid, int type) {
        mUuid = uuid;
        mType = type;
    }

    public void setHex(byte[] hex) {
        mHex = hex;
    }

    public byte[] getHex() {
        return mHex;
    }

    public UUID getUuid() {
        return mUuid;
    }

    public int getType() {
        return mType;
    }
}
