// Stand-in for the unserved com.zee library's relative layout (a plain RelativeLayout).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ZxRelativeLayout extends RelativeLayout {

    public ZxRelativeLayout(Context context) {
        super(context);
    }

    public ZxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
