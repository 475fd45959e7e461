// Stand-in for the unserved com.zee library's status bar helpers.
package com.zee.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ZStatusBarUtils {

    private ZStatusBarUtils() {
    }

    /** Sizes the given placeholder view to the status bar's height (immersive title bars). */
    public static void setChenQinShi(TextView statusBarView) {
        if (statusBarView == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        int height = getStatusBarHeight(statusBarView.getContext());
        if (params == null) {
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            statusBarView.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Context c = context != null ? context : UIUtils.getApplication();
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }
}
