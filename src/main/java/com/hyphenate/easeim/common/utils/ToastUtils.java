/*
 * Shows a short toast from any thread, either by running it directly on the main thread or by
 * posting it there. It does nothing before the app object exists or when the text is empty.
 */
package com.hyphenate.easeim.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.easeim.DemoApplication;

/** Short toasts through the app context, from any thread. */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String message) {
        DemoApplication app = DemoApplication.getInstance();
        if (app == null || TextUtils.isEmpty(message)) {
            return;
        }
        Runnable show = () -> Toast.makeText(app.getApplication(), message, Toast.LENGTH_SHORT).show();
        // A toast needs a looper thread, so any other thread hands it to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
