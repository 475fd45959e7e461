// Stand-in for the unserved CalendarView library: com.haibin.calendarview.CalendarLayout, the layout around a calendar (used by layouts and binding classes only).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plain vertical LinearLayout; the project only places it in layouts. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's, this never folds month into week.
        setOrientation(VERTICAL);
    }
}
