// Stand-in for the unserved com.zee library's screen size helpers.
package com.zee.utils;

public final class ZScreenUtils {

    private ZScreenUtils() {
    }

    public static int getScreenWidth() {
        return UIUtils.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return UIUtils.getApplication().getResources().getDisplayMetrics().heightPixels;
    }
}
