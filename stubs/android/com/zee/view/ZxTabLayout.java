// Stand-in for the unserved com.zee library's tab strip: one tab per ViewPager page, showing its title.
package com.zee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zee.bean.ITitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over a ViewPager: a tap on a tab shows its page, the selected tab is bold, coloured and
 * underlined. Titles come from the list given, else from the pager adapter's getPageTitle, else
 * from the layout's android:entries string array.
 */
public class ZxTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#05C2CB");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private CharSequence[] mEntries;
    private ViewPager mViewPager;
    private int mSelected;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public ZxTabLayout(Context context) {
        this(context, null);
    }

    public ZxTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZxTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            mEntries = a.getTextArray(0);
            a.recycle();
        }
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        List<CharSequence> titles = new ArrayList<>();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null && mEntries != null && i < mEntries.length) {
                title = mEntries[i];
            }
            titles.add(title == null ? "" : title);
        }
        bind(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, List<? extends ITitle> titles) {
        List<CharSequence> texts = new ArrayList<>();
        for (ITitle title : titles) {
            texts.add(title.getTitle());
        }
        bind(viewPager, texts);
    }

    private void bind(ViewPager viewPager, List<CharSequence> titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        boolean fill = titles.size() <= 5;
        int padding = Math.round(12 * mDensity);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setSingleLine(true);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            LinearLayout.LayoutParams lp = fill
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTabStrip.addView(tab, lp);
        }
        viewPager.addOnPageChangeListener(mPageListener);
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mTabStrip.getChildAt(mSelected);
        if (tab != null) {
            float inset = tab.getWidth() / 4f;
            float bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(tab.getLeft() + inset, bottom - 2 * mDensity, tab.getRight() - inset, bottom, mIndicatorPaint);
        }
    }
}
