// Stand-in for the unserved SmartRefreshLayout library: com.scwang.smartrefresh.layout.SmartRefreshLayout, the pull-to-refresh container (used by layouts and binding classes only).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container for its content; the project only places it in layouts. */
public class SmartRefreshLayout extends FrameLayout {
    /**
     * Pulling the content does nothing in this stub, unlike SmartRefreshLayout, which drags it
     * down to show a header and start a refresh.
     */
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
