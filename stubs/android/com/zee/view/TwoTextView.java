// Stand-in for the unserved com.zee library's TwoTextView (shows the text it is given, as a TextView).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TwoTextView extends TextView {

    public TwoTextView(Context context) {
        super(context);
    }

    public TwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
