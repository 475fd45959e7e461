// Stand-in for the unserved com.zee library's UI helpers (application, current activity, units, keyboard).
package com.zee.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class UIUtils {

    private UIUtils() {
    }

    /** The application given to ZLibrary.init. */
    public static Application getApplication() {
        if (ZLibrary.sApplication == null) {
            throw new IllegalStateException("ZLibrary.init has not been called");
        }
        return ZLibrary.sApplication;
    }

    /** The activity in front, or null when none is alive. */
    public static Activity getCurActivity() {
        return ZLibrary.currentActivity();
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getApplication(), colorRes);
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getApplication().getResources().getDisplayMetrics()));
    }

    public static int pxToDp(int px) {
        return Math.round(px / getApplication().getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /** Starts from the current activity, or from the application as a new task when none is alive. */
    public static void startActivity(Intent intent) {
        Activity activity = getCurActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    }
}
