// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.EaseImageView, an image view (avatars) (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/** A plain ImageView; the project only places it in layouts. */
public class EaseImageView extends ImageView {
    /**
     * This view handles no shape, corner radius or border, unlike EaseIMKit's image view.
     */
    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
