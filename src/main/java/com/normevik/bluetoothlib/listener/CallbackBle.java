/*
 * Adds scan start, per-result, scan-complete and connecting hooks to Callback, all no-ops by
 * default.
 */
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.BleValueBean;

public interface CallbackBle extends Callback{
    default void onStartScan() {
    }

    default void onConnecting(String mac){
    }

    default void onScanning(BleValueBean bleValueBean) {
    }

    default void onScanComplete() {
    }
}
