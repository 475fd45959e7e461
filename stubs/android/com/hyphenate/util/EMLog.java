// Stand-in for the unserved Easemob IM SDK: com.hyphenate.util.EMLog, the SDK's logger (writes to android.util.Log).
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    private EMLog() {
    }

    /**
     * Only e exists here, while the SDK's EMLog also has d, i, v and w.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
