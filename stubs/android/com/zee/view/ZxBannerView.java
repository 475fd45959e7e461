// Stand-in for the unserved com.zee library's banner: a pager of the adapter's images.
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.zee.adapter.SimpleZxBannerAdapter;

public class ZxBannerView extends FrameLayout {

    private final ViewPager mPager;

    public ZxBannerView(Context context) {
        this(context, null);
    }

    public ZxBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZxBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's images, one page each. */
    public void setBannerAdapter(SimpleZxBannerAdapter<?> adapter) {
        mPager.setAdapter(adapter);
    }
}
