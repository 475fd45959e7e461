// Stand-in for the unserved com.zee library's logger.
package com.zee.log;

import android.util.Log;

public final class ZLog {

    private static final String TAG = "ZLog";

    private ZLog() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void exception(Exception e) {
        Log.e(TAG, e == null ? "null exception" : String.valueOf(e.getMessage()), e);
    }
}
