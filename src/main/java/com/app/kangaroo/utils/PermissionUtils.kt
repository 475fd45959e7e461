package com.app.kangaroo.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Tells whether a runtime permission is granted, may still be asked for, or was refused for good.
 * The system does not say whether a permission was ever asked for, so each answered request is
 * remembered here; activities pass their permission results in through onRequestPermissionsResult.
 */
object PermissionUtils {

    /** Never asked for and not granted. */
    const val STATUS_NOT_ASKED = 0

    const val STATUS_GRANTED = 1

    /** Refused, but the system will still show the request again. */
    const val STATUS_DENIED = 2

    /** Refused with "don't ask again" (or blocked by policy): only the settings screen can grant it. */
    const val STATUS_DENIED_FOREVER = 3

    private const val PREFS = "permission_utils"

    @JvmStatic
    fun getAuthorizeStaus(activity: Activity, permission: String): Int {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return STATUS_GRANTED
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return STATUS_DENIED
        }
        // Without a rationale the request is either new or permanently refused; only a request
        // answered before tells them apart.
        return if (wasAsked(activity, permission)) STATUS_DENIED_FOREVER else STATUS_NOT_ASKED
    }

    /**
     * Records every permission the user answered, granted or not.
     */
    @JvmStatic
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result means the request was interrupted, not answered.
        if (grantResults.isEmpty()) return
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        permissions.forEachIndexed { index, permission ->
            if (index < grantResults.size) editor.putBoolean(permission, true)
        }
        editor.apply()
    }

    private fun wasAsked(context: Context, permission: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(permission, false)
}
