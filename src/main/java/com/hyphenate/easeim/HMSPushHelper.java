/*
 * Decides from a scanned BLE advertisement whether the device is a candidate: it needs a device
 * address, and then either a non-zero vendor field or at least one advertised service UUID.
 */
package com.hyphenate.easeim;

import android.os.ParcelUuid;
import android.text.TextUtils;

import com.normevik.bluetoothlib.bean.BleValueBean;

import java.util.List;

/**
 * The scan filter of the baby scale: decides whether an advertisement found while scanning is a
 * scale the app can connect to.
 */
public class HMSPushHelper {

    private HMSPushHelper() {
    }

    /**
     * True for an advertisement with a device address that names itself as a device, either by
     * the vendor block of its manufacturer data (company, type or product id) or by advertising
     * service UUIDs; false for null or anonymous advertisements.
     */
    public static boolean getFilter(BleValueBean bleValueBean) {
        if (bleValueBean == null || TextUtils.isEmpty(bleValueBean.getMac())) {
            return false;
        }
        // Any one non-zero field is enough. When all three are zero, the check falls through to
        // the service UUIDs.
        if (bleValueBean.getCid() != 0 || bleValueBean.getVid() != 0 || bleValueBean.getPid() != 0) {
            return true;
        }
        List<ParcelUuid> uuids = bleValueBean.getParcelUuids();
        return uuids != null && !uuids.isEmpty();
    }
}
