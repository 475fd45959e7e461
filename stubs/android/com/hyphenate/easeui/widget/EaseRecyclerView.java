// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.EaseRecyclerView, a RecyclerView (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView; the project only places it in layouts. */
public class EaseRecyclerView extends RecyclerView {
    /**
     * This view offers no header or footer views, unlike EaseIMKit's recycler view.
     */
    public EaseRecyclerView(Context context) {
        super(context);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
