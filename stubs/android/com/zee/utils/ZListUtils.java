// Stand-in for the unserved com.zee library's list checks.
package com.zee.utils;

import java.util.List;

public final class ZListUtils {

    private ZListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNoEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
