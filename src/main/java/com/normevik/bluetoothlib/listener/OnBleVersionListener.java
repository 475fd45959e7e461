/*
 * Callbacks for the module firmware version and the supported units. Both do nothing by default,
 * so either may be overridden alone.
 */
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.SupportUnitBean;

import java.util.List;

public interface OnBleVersionListener {
    /**
     * 模块固件版本
     */
    default void onBmVersion(String version) {
    }

    /**
     * 设备支持的计量单位
     */
    default void onSupportUnit(List<SupportUnitBean> list) {
    }
}
