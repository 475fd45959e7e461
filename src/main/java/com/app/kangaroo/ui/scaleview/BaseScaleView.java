package com.app.kangaroo.ui.scaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.app.kangaroo.utils.DensityUtil;

/**
 * Base of the scrolling rulers: holds the range and geometry of the scale, scrolls the content
 * with a Scroller and draws it in three passes (line, scale, pointer). Scale values are whole
 * steps between mMin and mMax; the growth dialogs use tenths, so 523 reads 52.3.
 */
public abstract class BaseScaleView extends View {

    /** Lowest and highest scale value, in steps. */
    protected int mMin;
    protected int mMax;
    /** Distance between two steps, in pixels. */
    protected int mScaleMargin;
    /** Length of a short tick; long ticks use mScaleMaxHeight. */
    protected int mScaleHeight;
    protected int mScaleMaxHeight;
    /** Size of the whole scale content, set by initVar. */
    protected int mRectWidth;
    protected int mRectHeight;
    /** Visible length of the view along the scroll direction. */
    protected int mScaleScrollViewRange;
    /** Scale under the pointer before the last move, to tell the drag direction. */
    protected int mTempScale;
    /** Scale under the pointer when nothing is scrolled. */
    protected int mMidCountScale;
    /** Scale currently under the pointer. */
    protected int mCountScale;
    /** Last touch position along the scroll direction. */
    protected int mScrollLastX;

    protected Scroller mScroller;
    protected OnScrollListener mScrollListener;

    private Paint mPaint;

    public BaseScaleView(Context context) {
        super(context);
        init();
    }

    public BaseScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseScaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The range covers every growth measure the dialogs pick: up to 120.0 cm, or 120.0 kg.
     */
    private void init() {
        mMin = 0;
        mMax = 1200;
        mScaleMargin = DensityUtil.dip2px(getContext(), 6);
        mScaleHeight = DensityUtil.dip2px(getContext(), 10);

        mScroller = new Scroller(getContext());

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setStyle(Paint.Style.FILL);

        initVar();
    }

    /** Derives the content size and tick lengths from the range and geometry. */
    protected abstract void initVar();

    protected abstract void onDrawLine(Canvas canvas, Paint paint);

    protected abstract void onDrawScale(Canvas canvas, Paint paint);

    /** Draws the pointer and reports the scale under it to the listener. */
    protected abstract void onDrawPointer(Canvas canvas, Paint paint);

    /** Scrolls so that the given scale sits under the pointer. */
    public abstract void scrollToScale(int scale);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawLine(canvas, mPaint);
        onDrawScale(canvas, mPaint);
        onDrawPointer(canvas, mPaint);
    }

    /**
     * Moves to the given scale; values outside mMin..mMax are ignored.
     */
    public void setCurScale(int scale) {
        if (scale >= mMin && scale <= mMax) {
            scrollToScale(scale);
            postInvalidate();
        }
    }

    /**
     * Scrolls on from where the running scroll would end, so quick successive moves add up.
     */
    public void smoothScrollBy(int dx, int dy) {
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * @param scale      the whole step under the pointer
         * @param exactValue the position under the pointer with its fraction of a step
         */
        void onScaleScroll(int scale, double exactValue);
    }
}
