// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.EaseSearchTextView, a search text field (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/** A plain EditText; the project only places it in layouts. */
public class EaseSearchTextView extends EditText {
    public EaseSearchTextView(Context context) {
        super(context);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
