// Stand-in for the unserved com.zee library's text view (a plain TextView).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ZxTextView extends TextView {

    public ZxTextView(Context context) {
        super(context);
    }

    public ZxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
