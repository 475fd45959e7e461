// Stand-in for the unserved com.zee library's date patterns (used by ZDateUtil).
package com.zee.bean;

public enum DateStyle {
    MM_DD("MM-dd"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_CN("yyyy年MM月dd日"),
    YYYY_MM_CN("yyyy年MM月"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS_CN1("yyyy年MM月dd日 HH:mm:ss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    /** The SimpleDateFormat pattern. */
    public String getValue() {
        return value;
    }
}
