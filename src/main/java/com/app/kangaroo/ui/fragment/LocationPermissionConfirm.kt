/*
 * Runs when the user confirms the permission dialog that leads to startMeasureWeight. If location
 * has been requested before (the location preference is non-empty) and the fine-location status
 * reads 3, it shows an alert whose positive button opens the settings screen. Otherwise it
 * requests Bluetooth and fine-location permissions, marks location as requested, and starts
 * measurement only when no permission was denied.
 */
package com.app.kangaroo.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.text.TextUtils
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.ui.dialog.SinglePermissionDialog
import com.app.kangaroo.utils.PermissionUtils
import com.zee.extendobject.logE
import com.zee.utils.SuperZPerMissionUtils

class LocationPermissionConfirm(private val fragment: MainServiceFragment) :
    SinglePermissionDialog.OnConfirmListener {
    override fun onConfirm() {
        val permissionStaus = PermissionUtils.getAuthorizeStaus(
            fragment.activity!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        logE("获取权限状态========$permissionStaus")
        // On the first confirm the preference is still empty, so the system request is tried even
        // when the status already reads 3.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("location","")) && permissionStaus == 3) {
            AlertDialog.Builder(fragment.activity)
                .setTitle("授权提醒")
                .setMessage("获取权限失败，请手动授予定位权限")
                .setPositiveButton(
                    "去授权"
                ) { dialog, which -> SuperZPerMissionUtils.openSettingActivity() }
                .setNeutralButton(
                    "取消"
                ) { dialog, which -> }
                .create().show()
        } else {
            val permissionUtils = SuperZPerMissionUtils.getInstance()
                .add(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            permissionUtils.requestPermissions { deniedList, _ ->
                SharedPreferencesUtils.saveString("location","1")
                if (deniedList.isEmpty()) {
                    fragment.startMeasureWeight()
                }
            }
        }
    }
}
