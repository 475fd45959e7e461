/*
 * Draws a vertical ruler on top of BaseScaleView and turns vertical scrolling into a scale value.
 * initVar sizes the view from the range and tick spacing, and onDrawScale paints the ticks and
 * labels. onDrawPointer works out mCountScale from the scroller's final Y on every draw and
 * reports it to the scroll listener. onTouchEvent reads mCountScale from the latest draw to stop
 * drags past the ends, and snaps back on release.
 */
package com.app.kangaroo.ui.scaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.app.kangaroo.utils.DensityUtil;

/**
 * VerticalScaleScrollView
 * Vertical Scale View
 *
 */

public class VerticalScaleScrollView extends BaseScaleView {

    public VerticalScaleScrollView(Context context) {
        super(context);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void initVar() {
        // Each scale unit takes one mScaleMargin, so a range of 0–200 with a margin of 10 gives a
        // height of 2000 px. Long ticks are twice the short tick length.
        mRectHeight = ((mMax - mMin) * mScaleMargin);
        mRectWidth = mScaleHeight * 8;

        mScaleMaxHeight = mScaleHeight * 2;

        ViewGroup.MarginLayoutParams layout = new ViewGroup.MarginLayoutParams(mRectWidth, mRectHeight);

        setLayoutParams(layout);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mScaleScrollViewRange = getMeasuredHeight();

        // The pointer sits a quarter of the measured height down. With a height of 400, a margin
        // of 10 and mMin 0, integer division gives a starting value of 10.
        mTempScale = (mScaleScrollViewRange / mScaleMargin / 4) + mMin;
        mMidCountScale = (mScaleScrollViewRange / mScaleMargin / 4) + mMin;
    }

    @Override
    protected void onDrawLine(Canvas canvas, Paint mPaint) {
    }

    @Override
    protected void onDrawScale(Canvas canvas, Paint mPaint) {
        mPaint.setTextSize(DensityUtil.dip2px(getContext(), 8));

        int tempScale = mMin;
        // Every unit gets a tick. Each tenth unit gets a label showing tempScale/10 instead of a
        // short tick, so with mMin 0 the labels read 0, 1, 2. Each fifth unit, labelled ones
        // included, also gets a long tick.
        for (int i = 0; i <= mMax - mMin; i++) {
            if (i % 10 == 0) {
                mPaint.setStrokeWidth(0);
                // The text is placed right of the long ticks, and its baseline is lowered by a
                // third of the text size.
                canvas.drawText(String.valueOf(tempScale / 10)
                        , mScaleMaxHeight + 40, i * mScaleMargin + (mPaint.getTextSize() / 3), mPaint);
                tempScale += 10;
            } else {
                mPaint.setStrokeWidth(5);
                // 短刻度线
                canvas.drawLine(0, i * mScaleMargin, mScaleHeight, i * mScaleMargin, mPaint);
            }
            if (i % 5 == 0) {
                mPaint.setStrokeWidth(5);
                // 长刻度线
                canvas.drawLine(0, i * mScaleMargin, mScaleMaxHeight, i * mScaleMargin, mPaint);
            }
        }

    }

    @Override
    protected void onDrawPointer(Canvas canvas, Paint mPaint) {
        int pointY = mScaleScrollViewRange / mScaleMargin / 4;
        int scrollY = mScroller.getFinalY();
        // mCountScale rounds the offset to the nearest unit, while tempScale1 keeps the fraction.
        // A scrollY of 47 with a margin of 10 gives 5 and 4.7, each plus pointY and mMin.
        int tempScale = (int) Math.rint((double) scrollY / mScaleMargin);
        double tempScale1 = (double) scrollY / mScaleMargin;
        mCountScale = tempScale + pointY + mMin;
        tempScale1 = tempScale1 + pointY + mMin;

        if (mScrollListener != null)
            mScrollListener.onScaleScroll(mCountScale, tempScale1);

        canvas.drawLine(0, pointY * mScaleMargin + scrollY,
                0, pointY * mScaleMargin + scrollY, mPaint);

    }

    @Override
    public void scrollToScale(int scale) {
        if (scale < mMin || scale > mMax)
            return;
        // Out-of-range targets are ignored. A target of 50, a current value of 30 and a margin of
        // 10 scroll (50-8-30)*10 = 120 px.
        smoothScrollBy(0, (scale - 8 - mCountScale) * mScaleMargin);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 若Scroller对象不为空，即手指离开屏幕时仍在滑动，则中止
                if (mScroller != null && !mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mScrollLastX = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // 手指滑动距离
                int distance = mScrollLastX - y;
                // When the value is falling and already at or below mMin, a further drag with
                // distance <= 0 goes to super instead of scrolling. The same applies at mMax with
                // distance >= 0.
                if (mCountScale - mTempScale < 0) {
                    if (mCountScale <= mMin && distance <= 0)
                        return super.onTouchEvent(event);
                } else if (mCountScale - mTempScale > 0) {
                    if (mCountScale >= mMax && distance >= 0)
                        return super.onTouchEvent(event);
                }

                // 滚动View
                smoothScrollBy(0, distance);
                mScrollLastX = y;

                postInvalidate();
                // mTempScale keeps this move's value so the next move can tell which way the value
                // is heading.
                mTempScale = mCountScale;

                return true;
            case MotionEvent.ACTION_UP:
                // A released value outside the range is clamped, and the scroller's end is moved
                // to match. With mMin 0, mMidCountScale 10 and a margin of 10, a value of -3
                // becomes 0, giving a destination of -100.
                if (mCountScale < mMin || mCountScale > mMax) {
                    if (mCountScale < mMin)
                        mCountScale = mMin;
                    if (mCountScale > mMax)
                        mCountScale = mMax;
                    // 松手后自动移动到指定刻度
                    int destination = (mCountScale - mMidCountScale) * mScaleMargin;
                    mScroller.setFinalY(destination);
                }
                postInvalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

}
