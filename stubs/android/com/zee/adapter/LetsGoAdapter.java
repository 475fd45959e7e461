// Stand-in for the unserved com.zee library's router callback (Z1RouterUtils.letsGo).
package com.zee.adapter;

import android.util.Log;

public class LetsGoAdapter {

    public LetsGoAdapter() {
    }

    /** Called when no activity of the app answers to the tag; logs it. */
    public void onLost(String tag, String module) {
        Log.w("Z1Router", "no activity for tag '" + tag + "'" + (module == null || module.isEmpty() ? "" : " in module '" + module + "'"));
    }
}
