// Stand-in for the unserved com.zee library's linear layout (a plain LinearLayout).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ZxLinearLayout extends LinearLayout {

    public ZxLinearLayout(Context context) {
        super(context);
    }

    public ZxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
