// Stand-in for the unserved com.zee library's edit text (a plain EditText).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ZxEditText extends EditText {

    public ZxEditText(Context context) {
        super(context);
    }

    public ZxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
