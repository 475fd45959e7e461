/*
 * Stateless helpers for BleDevice. The two format methods build outgoing frames; getMcuData and
 * getBleData check and unwrap incoming ones, and BleDevice tries the MCU form first. getMcuCid
 * reads the tag of an accepted MCU frame, and bleEncrypt applies AES-CTR under a token. The length
 * field is one byte, so it can only describe data up to 255 bytes.
 */
package com.normevik.bluetoothlib.device;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Frames, checks and encrypts the bytes exchanged with the BLE module.
 * <p>
 * Two frames travel on the link, each ending in a check byte that is the low 8 bits of the sum of
 * every byte between the head and the check byte:
 * <ul>
 * <li>module frame, a command for or a reply from the BLE module itself:
 * {@code 55 LEN DATA[LEN] SUM}</li>
 * <li>MCU frame, data for or from the device's MCU, tagged with the device type (CID):
 * {@code 56 CID_H CID_L LEN DATA[LEN] SUM}</li>
 * </ul>
 */
public class AiLinkBleCheckUtil {
    static final byte HEAD_BLE = 0x55;
    static final byte HEAD_MCU = 0x56;

    /**
     * Wraps a module command: {0x02} becomes {55 01 02 03}.
     */
    public static byte[] sendBleDataFormat(byte[] data) {
        // Three extra bytes: head, length and check.
        byte[] frame = new byte[data.length + 3];
        frame[0] = HEAD_BLE;
        frame[1] = (byte) data.length;
        System.arraycopy(data, 0, frame, 2, data.length);
        frame[frame.length - 1] = sum(frame, 1, frame.length - 1);
        return frame;
    }

    /**
     * Wraps MCU data with its two-byte CID; a missing CID is sent as 00 00.
     */
    static byte[] sendMcuDataFormat(byte[] cid, byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        byte[] frame = new byte[data.length + 5];
        frame[0] = HEAD_MCU;
        if (cid != null && cid.length >= 2) {
            frame[1] = cid[0];
            frame[2] = cid[1];
        }
        // For example cid {00, 0F} and data {01, 02} give 56 00 0F 02 01 02 14, where 14 is 0F +
        // 02 + 01 + 02.
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        frame[frame.length - 1] = sum(frame, 1, frame.length - 1);
        return frame;
    }

    /**
     * The data of a module frame, or null when the bytes are no complete module frame or the check
     * byte does not match.
     */
    static byte[] getBleData(byte[] frame) {
        if (frame == null || frame.length < 3 || frame[0] != HEAD_BLE) {
            return null;
        }
        // The length is read unsigned, so a length byte of 0x80 means 128, not -128.
        int length = frame[1] & 0xFF;
        // Bytes after the check byte are ignored, so a frame with trailing padding is still
        // accepted.
        if (frame.length < length + 3 || frame[length + 2] != sum(frame, 1, length + 2)) {
            return null;
        }
        return Arrays.copyOfRange(frame, 2, length + 2);
    }

    /**
     * The data of an MCU frame, or null when the bytes are no complete MCU frame or the check byte
     * does not match.
     */
    static byte[] getMcuData(byte[] frame) {
        if (frame == null || frame.length < 5 || frame[0] != HEAD_MCU) {
            return null;
        }
        int length = frame[3] & 0xFF;
        // These are the same checks as getBleData, shifted by the two CID bytes.
        if (frame.length < length + 5 || frame[length + 4] != sum(frame, 1, length + 4)) {
            return null;
        }
        return Arrays.copyOfRange(frame, 4, length + 4);
    }

    /**
     * The CID of an MCU frame (read big-endian); call only on a frame getMcuData accepted.
     */
    static int getMcuCid(byte[] frame) {
        // For example 56 00 0F ... gives 0x000F = 15, the value BabyDevice compares with its type.
        return ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
    }

    /**
     * Encrypts with AES in counter mode under the token (zero counter block), so the result is as
     * long as the data. A token that is not 16, 24 or 32 bytes long is cut or zero-padded to 16.
     */
    public static byte[] bleEncrypt(byte[] token, byte[] data) {
        byte[] key = token;
        // For example a 6-byte token becomes 16 bytes with ten zero bytes after it, and a 20-byte
        // token is cut to its first 16.
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            key = Arrays.copyOf(token, 16);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            // CTR mode needs no padding, so 5 bytes in give 5 bytes out, and running the same call
            // on the result with the same token gives the data back.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // The checked exception becomes an unchecked one, so callers need no try block.
            throw new IllegalStateException("AES/CTR is not available", e);
        }
    }

    /**
     * Adds the bytes from from up to, but not including, to as unsigned values in an int and keeps
     * the low 8 bits: 0xF0 + 0x20 = 0x110 gives 0x10.
     */
    private static byte sum(byte[] bytes, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += bytes[i] & 0xFF;
        }
        return (byte) sum;
    }
}
