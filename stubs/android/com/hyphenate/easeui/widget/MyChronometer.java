// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.MyChronometer, a chronometer (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Chronometer;

/** A plain Chronometer; the project only places it in layouts. */
public class MyChronometer extends Chronometer {
    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
