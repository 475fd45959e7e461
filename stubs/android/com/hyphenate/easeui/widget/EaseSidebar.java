// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.EaseSidebar, the letter index bar beside a contact list (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** A plain View; the project only places it in layouts. */
public class EaseSidebar extends View {
    /**
     * This view draws no letters and handles no touches, unlike EaseIMKit's sidebar.
     */
    public EaseSidebar(Context context) {
        super(context);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
