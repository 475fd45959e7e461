/*
 * Parses a raw advertisement once, in the constructor, and keeps the results for the getters. The
 * constructor walks the record one structure at a time. It hands each UUID list to readUuids with
 * the entry width its type implies, and copies the manufacturer payload. readUuids widens short
 * UUIDs by appending BASE_UUID_TAIL. byte2HexStr is a separate static helper and touches none of
 * this state.
 */
package com.normevik.bluetoothlib.utils;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Reads the AD structures of a raw advertisement (length, type, data ...): the service UUIDs and
 * the manufacturer specific data.
 */
public class BleStrUtils {
    private static final String BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb";
    /**
     * Collects the UUIDs of every list structure in record order, duplicates included.
     */
    private final List<ParcelUuid> mServiceUuids = new ArrayList<>();
    /**
     * Null unless a structure of type 0xFF occurs. A later one replaces an earlier one.
     */
    private byte[] mManufacturerSpecificData;

    /**
     * A null record gives no UUIDs and no manufacturer data. Parsing stops at the first
     * zero-length structure or at a structure that runs past the end of the record.
     */
    public BleStrUtils(byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        int i = 0;
        while (i < scanRecord.length) {
            // The & 0xFF reads the length as 0 to 255. Without it, a byte above 0x7F would turn
            // negative.
            int length = scanRecord[i] & 0xFF;
            // The structure spans bytes i to i + length, so it must end inside the record. In a
            // 10-byte record, a structure at 7 with length 3 would need byte 10, so parsing stops
            // there.
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            int start = i + 2;
            // dataLength leaves out the type byte. A length of 1 gives an empty payload: it reads
            // no UUIDs, or gives a zero-length manufacturer array.
            int dataLength = length - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    readUuids(scanRecord, start, dataLength, 2);
                    break;
                case 0x04:
                case 0x05:
                    readUuids(scanRecord, start, dataLength, 4);
                    break;
                case 0x06:
                case 0x07:
                    readUuids(scanRecord, start, dataLength, 16);
                    break;
                case 0xFF:
                    // Keeps the company identifier (the first two bytes) in front of the data.
                    mManufacturerSpecificData = new byte[dataLength];
                    System.arraycopy(scanRecord, start, mManufacturerSpecificData, 0, dataLength);
                    break;
                default:
                    break;
            }
            // Steps over the length byte plus length bytes to reach the next structure.
            i += length + 1;
        }
    }

    /**
     * UUIDs in an advertisement are little-endian; 16- and 32-bit ones sit on the Bluetooth base
     * UUID.
     */
    private void readUuids(byte[] record, int start, int dataLength, int size) {
        // Only whole entries are read. With dataLength 5 and size 2, the entries at start and
        // start + 2 are taken and the last byte is ignored.
        for (int pos = start; pos + size <= start + dataLength; pos += size) {
            if (size == 16) {
                long lsb = 0;
                long msb = 0;
                // Bytes 0 to 7 form lsb, read from the highest address down, so byte 7 ends up in
                // its top bits. Bytes 8 to 15 form msb the same way.
                for (int k = 7; k >= 0; k--) {
                    lsb = (lsb << 8) | (record[pos + k] & 0xFF);
                }
                for (int k = 15; k >= 8; k--) {
                    msb = (msb << 8) | (record[pos + k] & 0xFF);
                }
                mServiceUuids.add(new ParcelUuid(new UUID(msb, lsb)));
            } else {
                long value = 0;
                // Example: the bytes 0x34 0x12 give 0x1234, which is formatted as 00001234 and
                // joined to the tail. A long keeps a 4-byte value unsigned.
                for (int k = size - 1; k >= 0; k--) {
                    value = (value << 8) | (record[pos + k] & 0xFF);
                }
                String head = String.format(Locale.US, "%08x", value);
                mServiceUuids.add(new ParcelUuid(UUID.fromString(head + BASE_UUID_TAIL)));
            }
        }
    }

    public List<ParcelUuid> getServiceUuids() {
        return mServiceUuids;
    }

    /**
     * 制造商数据, company identifier included; null when the advertisement has none
     */
    public byte[] getManufacturerSpecificData() {
        return mManufacturerSpecificData;
    }

    /**
     * Upper-case hex with a space between bytes, so {0x0A, 0xFF} gives "0A FF"; null gives "".
     */
    public static String byte2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            // The & 0xFF keeps a negative byte to two digits, so -1 prints FF, not FFFFFFFF. An
            // empty array gives "".
            builder.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
