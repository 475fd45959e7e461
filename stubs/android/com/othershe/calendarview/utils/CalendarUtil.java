// Stand-in for the unserved Othershe CalendarView library: com.othershe.calendarview.utils.CalendarUtil, date helpers.
package com.othershe.calendarview.utils;

import java.util.Calendar;

/** Date helpers for the calendar. */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Today as {year, month (1-12), day}. */
    public static int[] getCurrentDate() {
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }
}
