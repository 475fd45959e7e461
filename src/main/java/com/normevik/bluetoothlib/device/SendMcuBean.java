/*
 * Outgoing data bean bound to BleConfig.UUID_WRITE and 0x02 that also carries a cid set together
 * with its hex bytes.
 */
package com.normevik.bluetoothlib.device;

import com.normevik.bluetoothlib.config.BleConfig;

public class SendMcuBean extends SendDataBean {
    private byte[] mCid;

    public SendMcuBean() {
        super(BleConfig.UUID_WRITE, 0x02);
    }

    /**
     * The cid is split high byte first, so 0x0102 gives {0x01, 0x02}; bits above 16 are lost.
     */
    public void setHex(int cid, byte[] hex) {
        mCid = new byte[]{
                (byte) ((cid >> 8) & 0xff),
                (byte) (cid & 0xff)
        };
        super.setHex(hex);
    }

    public void setHex(byte[] cid, byte[] hex) {
        mCid = cid;
        super.setHex(hex);
    }

    public byte[] getCid() {
        return mCid;
    }
}
