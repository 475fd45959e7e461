// Stand-in for the unserved com.zee library's toast helper.
package com.zee.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zee.utils.UIUtils;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows a short toast from any thread; blank messages are not shown. */
    public static void showToastShort(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable show = () -> Toast.makeText(UIUtils.getApplication(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
