/*
 * Holds one entry of the lock's opening log, together with the total number of log entries sent
 * with it. Every field is set one at a time through its setter and stays 0 until it is set.
 */
package com.normevik.bluetoothlib.ble;

/**
 * 开锁日志 (or error log when userId is -1 and keyType holds the error type).
 */
public class LockOpenLogBean {
    private int logSize;//日志总数
    private int logId;//日志ID
    private int keyType;//开锁方式
    private int userId;//用户ID
    private long openTime;//开锁时间 (ms)

    public int getLogSize() {
        return logSize;
    }

    public void setLogSize(int logSize) {
        this.logSize = logSize;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }
}
