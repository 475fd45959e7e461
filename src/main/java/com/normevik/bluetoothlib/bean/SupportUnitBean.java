/*
 * Holds one unit type code together with the unit values the device supports for it; both are set
 * once in the constructor, and the list is kept as it was passed in, not copied.
 */
package com.normevik.bluetoothlib.bean;

import java.util.List;

/**
 * One group of the supported-unit reply: the unit type code and the unit values it supports.
 */
public class SupportUnitBean {
    private final String mType;
    private final List<Integer> mSupportUnit;

    public SupportUnitBean(String type, List<Integer> supportUnit) {
        mType = type;
        mSupportUnit = supportUnit;
    }

    public String getType() {
        return mType;
    }

    public List<Integer> getSupportUnit() {
        return mSupportUnit;
    }
}
