// Stand-in for the unserved com.zee library's general extensions (toast, start activity, timers, prefs).
package com.zee.extendobject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zee.toast.ToastUtils
import com.zee.utils.UIUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun String?.showToastShort() {
    ToastUtils.showToastShort(this)
}

@JvmName("showToastShortOf")
fun showToastShort(message: String?) {
    ToastUtils.showToastShort(message)
}

/** Starts the activity from the current activity (from the application, as a new task, when none is shown). */
@JvmName("startActivityExOf")
fun startActivityEx(intent: Intent) {
    UIUtils.startActivity(intent)
}

fun startActivityEx(activityClass: Class<*>) {
    UIUtils.startActivity(Intent(UIUtils.getCurActivity() ?: UIUtils.getApplication(), activityClass))
}

fun Intent.startActivityEx() {
    UIUtils.startActivity(this)
}

inline fun <reified T : Activity> startActivityEx() {
    startActivityEx(T::class.java)
}

/** The activity in front (see ZLibrary.init). */
fun curActivityEx(): Activity =
    UIUtils.getCurActivity() ?: throw IllegalStateException("no current activity: call ZLibrary.init first")

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread after [delayMillis]. */
fun postDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}

/** Rounds half up to [scale] decimals. */
fun Double.keepDecimal(scale: Int): Double = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP).toDouble()

fun logE(message: String) {
    Log.e("ZLog", message)
}

private fun preferences(): SharedPreferences =
    UIUtils.getApplication().getSharedPreferences("zee_library", Context.MODE_PRIVATE)

fun spGetBooleanValue(key: String, defaultValue: Boolean = false): Boolean = preferences().getBoolean(key, defaultValue)

fun spSaveValue(key: String, value: Any?) {
    val editor = preferences().edit()
    when (value) {
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.toString())
    }
    editor.apply()
}
