// Stand-in for the unserved CalendarView library: com.haibin.calendarview.Calendar, one day of the calendar.
package com.haibin.calendarview;

/** A day: year, month (1-12) and day of month. */
public class Calendar {
    /**
     * Unlike the library's Calendar, this one has no setters.
     */
    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
