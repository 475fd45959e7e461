// Stand-in for the unserved Othershe CalendarView library: com.othershe.calendarview.bean.DateBean, a day of the calendar.
package com.othershe.calendarview.bean;

/** A day: its solar date {year, month (1-12), day} and its type (1: a day of the month shown). */
public class DateBean {
    /**
     * The bean holds only the solar date and the type, while the library's DateBean also carries
     * lunar data.
     */
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
