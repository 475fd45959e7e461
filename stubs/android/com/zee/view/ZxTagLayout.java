// Stand-in for the unserved com.zee library's tag flow layout with selection (views from a TagAdapter).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zee.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Lays the adapter's tag views out left to right, wrapping to new rows. A click on a tag (or
 * doSelect) toggles it: with a maximum of one, selecting another tag moves the selection; with a
 * larger maximum, tags past it are refused. Each change calls onSelected / unSelected and then
 * onResult with the selected items.
 */
public class ZxTagLayout extends ViewGroup {

    private TagAdapter<?> mAdapter;
    private int mMaxSelectCount = -1;
    private final TreeSet<Integer> mSelected = new TreeSet<>();
    private final int mSpacing;

    public ZxTagLayout(Context context) {
        this(context, null);
    }

    public ZxTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZxTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        mSelected.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.attach(this);
        addTagViews(adapter);
        int[] preset = adapter.getSelectedList();
        if (preset.length > 0) {
            applySelection(preset);
        }
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    /** At most this many tags selected; -1 (the default) for no limit. */
    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    /** Toggles the tag at position as a click on it does. */
    public void doSelect(int position) {
        if (mAdapter == null || position < 0 || position >= getChildCount()) {
            return;
        }
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            mAdapter.unSelected(position, getChildAt(position));
        } else {
            if (mMaxSelectCount == 1 && !mSelected.isEmpty()) {
                int old = mSelected.first();
                mSelected.remove(old);
                mAdapter.unSelected(old, getChildAt(old));
            } else if (mMaxSelectCount > 0 && mSelected.size() >= mMaxSelectCount) {
                return;
            }
            mSelected.add(position);
            mAdapter.onSelected(position, getChildAt(position));
        }
        report(mAdapter);
    }

    /** Shows exactly these positions as selected (TagAdapter.setSelectedList); no onResult. */
    public void applySelection(int[] positions) {
        if (mAdapter == null) {
            return;
        }
        TreeSet<Integer> wanted = new TreeSet<>();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount()) {
                wanted.add(p);
            }
        }
        for (Integer old : new ArrayList<>(mSelected)) {
            if (!wanted.contains(old)) {
                mSelected.remove(old);
                mAdapter.unSelected(old, getChildAt(old));
            }
        }
        for (Integer p : wanted) {
            if (mSelected.add(p)) {
                mAdapter.onSelected(p, getChildAt(p));
            }
        }
        mAdapter.selectionChanged(selectedPositions());
    }

    private <T> void addTagViews(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            view.setOnClickListener(v -> doSelect(position));
            addView(view);
        }
    }

    private <T> void report(TagAdapter<T> adapter) {
        int[] positions = selectedPositions();
        adapter.selectionChanged(positions);
        ArrayList<T> items = new ArrayList<>();
        for (int p : positions) {
            items.add(adapter.getItem(p));
        }
        adapter.onResult(items);
    }

    private int[] selectedPositions() {
        int[] positions = new int[mSelected.size()];
        int i = 0;
        for (Integer p : mSelected) {
            positions[i++] = p;
        }
        return positions;
    }

    // ---- flow layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? MeasureSpec.getSize(widthMeasureSpec) : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
