// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.modules.contact.EaseContactListLayout, the contact list area (used by layouts and binding classes only).
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A plain LinearLayout; the project only places it in layouts. */
public class EaseContactListLayout extends LinearLayout {
    /**
     * The layout is empty here, while EaseIMKit's layout builds and shows its own contact list.
     */
    public EaseContactListLayout(Context context) {
        super(context);
    }

    public EaseContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseContactListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
