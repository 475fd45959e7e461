/*
 * Holds one lock key: its type, user, numeric password, validity window and repeat rule. clone
 * makes a copy whose repeat list can change without touching the original.
 */
package com.normevik.bluetoothlib.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁用户密钥: one user's key as sent to or synchronised from the lock.
 */
public class LockKeyBean implements Cloneable {
    private int keyType;//密钥类型
    private int userId;//用户ID
    private int password;//密码
    private int validTimeType;//有效期类型, 5 = 保姆模式
    private long startTime;//生效时间 (ms)
    private long stopTime;//失效时间 (ms)
    private int repeat;//重复方式 2 按周 3 按月
    /**
     * Starts as an empty list, not null; setRepeatList can still store null, and clone keeps that
     * null.
     */
    private List<Integer> repeatList = new ArrayList<>();//重复的日子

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

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public int getValidTimeType() {
        return validTimeType;
    }

    public void setValidTimeType(int validTimeType) {
        this.validTimeType = validTimeType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public List<Integer> getRepeatList() {
        return repeatList;
    }

    public void setRepeatList(List<Integer> repeatList) {
        this.repeatList = repeatList;
    }

    /**
     * The copy has its own repeat list, so the lock's next sync cannot change a key already handed
     * out.
     */
    @Override
    public LockKeyBean clone() {
        try {
            // super.clone copies every primitive field; only the list needs a copy of its own, or
            // both beans would share one list.
            LockKeyBean bean = (LockKeyBean) super.clone();
            bean.repeatList = repeatList == null ? null : new ArrayList<>(repeatList);
            return bean;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable; AssertionError marks the
            // path as unreachable.
            throw new AssertionError(e);
        }
    }
}
