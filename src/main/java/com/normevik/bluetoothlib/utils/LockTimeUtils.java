/*
 * Converts a lock's time field list to epoch milliseconds through a cleared Calendar.
 */
package com.normevik.bluetoothlib.utils;

import java.util.Calendar;
import java.util.List;

public class LockTimeUtils {

    /**
     * Turns the lock's time fields into epoch milliseconds in the default time zone. The list is
     * year, month (1-based, as the lock sends it), day, hour, minute, second; missing trailing
     * fields count as 0.
     */
    public static long getTime(List<Integer> time) {
        int[] fields = new int[6];
        // Entries past the sixth are ignored. A null entry counts as 0.
        for (int i = 0; i < fields.length && i < time.size(); i++) {
            Integer value = time.get(i);
            fields[i] = value == null ? 0 : value;
        }
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time, so milliseconds come out as 0.
        calendar.clear();
        // Calendar months start at 0, hence the minus one. The calendar is lenient, so a missing
        // month (0 - 1 = -1) rolls back to the previous year's December.
        calendar.set(fields[0], fields[1] - 1, fields[2], fields[3], fields[4], fields[5]);
        return calendar.getTimeInMillis();
    }
}
