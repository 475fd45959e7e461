// Stand-in for the unserved TextBannerView library: com.superluo.textbannerlibrary.TextBannerView, a rolling text banner (used by layouts and binding classes only).
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout; the project only places it in layouts and gives it no texts. */
public class TextBannerView extends RelativeLayout {
    /**
     * Nothing rolls in this stub, unlike TextBannerView, which flips through the lines of text it
     * is given.
     */
    public TextBannerView(Context context) {
        super(context);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
