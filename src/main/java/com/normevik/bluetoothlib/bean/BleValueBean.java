/*
 * Turns one BLE advertisement, given either as a device with RSSI and raw record bytes or as an
 * Android ScanResult, into values read through getters. Both constructors get the
 * manufacturer-specific data from BleStrUtils and read it at fixed offsets. Bytes 2-3, 4-5 and 6-7
 * become big-endian 16-bit numbers, and a six-byte MAC is copied from offset 8, or from offset 9
 * when a binding byte fits. When the data is missing or shorter than 14 bytes, those fields keep
 * their defaults. Equality is based on the Bluetooth device object or its address.
 */
package com.normevik.bluetoothlib.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import java.util.List;

/**
 * BLE广播包的参数值
 */
public class BleValueBean {
    private static String TAG = BleValueBean.class.getCanonicalName();
    private String mName = "Name";//设备名称
    /**
     * Stays six zero bytes until filled, and its length sets the minimum data sizes of 14 and 15
     * bytes used below.
     */
    private byte[] macByte = new byte[6];//Mac byte数组
    private BluetoothDevice mDevice;//设备
    private int mRssi;//信号强度
    private byte[] mScanRecord;//广播包数据
    private String mac;//Mac地址

    private byte[] manufacturerData;//制造商原始数据
    private int mCid = 0;//制造商
    private int mVid = 0;//类型
    private int mPid = 0;//产品
    private byte[] mCID = new byte[2];//制造商
    private byte[] mVID = new byte[2];//类型
    private byte[] mPID = new byte[2];//产品
    /**
     * Stays 0 unless the manufacturer data has at least 15 bytes.
     */
    private byte mBinding = 0;//绑定字节
    private List<ParcelUuid> mParcelUuids;//Service Uuids

    public BleValueBean(BluetoothDevice device, int rssi, byte[] scanRecord) {//根据 ScanRecord 获取编号\类型\产品
        mName = device.getName();
        this.mDevice = device;
        this.mRssi = rssi;
        this.mScanRecord = scanRecord;
        this.mac = device.getAddress();
        BleStrUtils bleStrUtils = new BleStrUtils(this.mScanRecord);
        mParcelUuids = bleStrUtils.getServiceUuids();
        byte[] manufacturerSpecificData = bleStrUtils.getManufacturerSpecificData();

        // macByte.length + 8 is 14, the smallest size that holds the three ID pairs at offsets 2-7
        // plus six MAC bytes starting at offset 8.
        if (manufacturerSpecificData != null && manufacturerSpecificData.length >= macByte.length + 8) {
            manufacturerData = manufacturerSpecificData;
            BleLog.i(TAG, "\u8bbe\u5907\u5730\u5740+\u5382\u5546\u6570\u636e:" + mac + "||" + BleStrUtils.byte2HexStr(manufacturerData));
            System.arraycopy(manufacturerData, 2, mCID, 0, mCID.length);
            // Masking with 0XFF stops sign extension, so bytes 0x12, 0xFF give 0x12FF = 4863
            // rather than a negative value.
            mCid = ((mCID[0] & 0XFF) << 8) + (mCID[1] & 0XFF);
            System.arraycopy(manufacturerData, 4, mVID, 0, mVID.length);
            mVid = ((mVID[0] & 0XFF) << 8) + (mVID[1] & 0XFF);
            System.arraycopy(manufacturerData, 6, mPID, 0, mPID.length);
            mPid = ((mPID[0] & 0XFF) << 8) + (mPID[1] & 0XFF);

            // With 15 or more bytes, offset 8 is the binding byte and the MAC is read from offsets
            // 9-14. With exactly 14 bytes, the MAC is read from offsets 8-13 and mBinding stays 0.
            if (manufacturerData.length >= macByte.length + 9) {//有绑定字节
                if (manufacturerData.length > 8) {
                    mBinding = manufacturerData[8];
                }
                System.arraycopy(manufacturerData, 9, macByte, 0, macByte.length);
            } else {
                System.arraycopy(manufacturerData, 8, macByte, 0, macByte.length);
            }
        }
    }

    /**
     * Here the name comes from the scan record, not the device. If getScanRecord() returns null,
     * mName stays "Name" and the record bytes, UUIDs and manufacturer fields keep their defaults.
     */
    public BleValueBean(ScanResult result) {//根据 ScanRecord 获取编号\类型\产品
        this.mDevice = result.getDevice();
        this.mac = result.getDevice().getAddress();
        this.mRssi = result.getRssi();
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord != null) {
            this.mName = scanRecord.getDeviceName();
            this.mScanRecord = scanRecord.getBytes();
            BleStrUtils bleStrUtils = new BleStrUtils(this.mScanRecord);
            // The service UUIDs come from Android's ScanRecord here, while the other constructor
            // parses them from the raw bytes with BleStrUtils.
            mParcelUuids = scanRecord.getServiceUuids();

            byte[] manufacturerSpecificData = bleStrUtils.getManufacturerSpecificData();
            if (manufacturerSpecificData != null && manufacturerSpecificData.length >= macByte.length + 8) {
                manufacturerData = manufacturerSpecificData;
                BleLog.i(TAG, "\u8bbe\u5907\u5730\u5740+\u5382\u5546\u6570\u636e:" + mac + "||" + BleStrUtils.byte2HexStr(manufacturerSpecificData));
                System.arraycopy(manufacturerSpecificData, 2, mCID, 0, mCID.length);
                mCid = ((mCID[0] & 0XFF) << 8) + (mCID[1] & 0XFF);
                System.arraycopy(manufacturerSpecificData, 4, mVID, 0, mVID.length);
                mVid = ((mVID[0] & 0XFF) << 8) + (mVID[1] & 0XFF);
                System.arraycopy(manufacturerSpecificData, 6, mPID, 0, mPID.length);
                mPid = ((mPID[0] & 0XFF) << 8) + (mPID[1] & 0XFF);
                if (manufacturerSpecificData.length >= macByte.length + 9) {//有绑定字节
                    if (manufacturerSpecificData.length > 8) {
                        mBinding = manufacturerSpecificData[8];
                    }
                    System.arraycopy(manufacturerSpecificData, 9, macByte, 0, macByte.length);
                } else {
                    System.arraycopy(manufacturerSpecificData, 8, macByte, 0, macByte.length);
                }
            }
        }
    }

    public int getCid() {
        return mCid;
    }

    public BluetoothDevice getDevice() {
        return this.mDevice;
    }

    public byte[] getScanRecord() {
        return this.mScanRecord;
    }

    public int getRssi() {
        return this.mRssi;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public String getName() {
        return this.mName;
    }

    public String getMac() {
        return this.mac;
    }

    /**
     * These array getters return the bean's own arrays, so a caller who writes into them changes
     * this bean.
     */
    public byte[] getMacByte() {
        return macByte;
    }

    public byte[] getManufacturerData() {
        return manufacturerData;
    }

    public byte[] getCID() {
        return mCID;
    }

    public byte[] getVID() {
        return mVID;
    }

    public byte[] getPID() {
        return mPID;
    }

    public int getVid() {
        return mVid;
    }

    public int getPid() {
        return mPid;
    }

    public byte getBinding() {
        return mBinding;
    }

    public List<ParcelUuid> getParcelUuids() {
        return mParcelUuids;
    }

    /**
     * Returns true if both beans hold the same device object, or if this device's address matches
     * the other device's address through equals(String). Returns false when this bean has no
     * device. The other bean must not be null, and its device is read for the address check.
     */
    public boolean equals(BleValueBean bean) {
        BluetoothDevice device = bean.getDevice();
        if (this.mDevice != null) {
            return this.mDevice == bean.getDevice() || this.equals(device.getAddress());
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        // BleValueBean arguments go to the bean overload; any other type falls back to identity
        // comparison.
        return o instanceof BleValueBean ? this.equals((BleValueBean) o) : super.equals(o);
    }

    /**
     * Matches an address string exactly and returns false when this bean has no device.
     */
    public boolean equals(String s) {
        return this.mDevice != null && this.mDevice.getAddress().equals(s);
    }
}
