// Stand-in for the unserved WheelView library: com.contrarywind.view.WheelView, a vertical wheel of choices.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * Shows the items of its adapter around the current one, which sits between two divider lines.
 * Dragging up or down turns the wheel an item at a time; a tap on an outer row turns it to that
 * row. When the wheel comes to rest on another item the listener is told its index.
 */
public class WheelView extends View {

    /** Told the index the wheel came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;

    private float downY;
    private int downItem;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter getAdapter() {
        return adapter;
    }

    /** May come before the adapter; the index is kept within the items once there are any. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = adapter == null ? Math.max(0, currentItem) : clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return adapter == null ? currentItem : clamp(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Text drawn after every item (a unit such as 年). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** How many rows show; kept odd so one sits in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    /** Fades the rows toward the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        return n == 0 ? 0 : Math.max(0, Math.min(index, n - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // no smaller than the text size, whatever the font reports
        return Math.max(fm.descent - fm.ascent, centerPaint.getTextSize()) * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textAt(i)));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + (int) centerPaint.getTextSize();
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        int half = itemsVisibleCount / 2;
        int current = getCurrentItem();
        for (int offset = -half; offset <= half; offset++) {
            int index = current + offset;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            Paint paint = offset == 0 ? centerPaint : outerPaint;
            int alpha = 255;
            if (alphaGradient && offset != 0) {
                alpha = (int) (255 * (1f - Math.abs(offset) / (float) (half + 1)));
            }
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerY + offset * rowHeight - (fm.ascent + fm.descent) / 2;
            // Rows are drawn flat, unlike the library's wheel, which bends them as if printed on a
            // turning drum.
            canvas.drawText(textAt(index), x, baseline, paint);
            paint.setAlpha(255);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0 || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = getCurrentItem();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = Math.round((downY - event.getY()) / rowHeight);
                if (steps != 0) {
                    dragged = true;
                }
                // Jumps straight to the nearest item, with no fling or easing; the library's wheel
                // keeps spinning after a quick drag and eases into place.
                moveTo(downItem + steps);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // a tap on an outer row turns the wheel to that row
                    int steps = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    moveTo(downItem + steps);
                    performClick();
                }
                if (getCurrentItem() != downItem && onItemSelectedListener != null) {
                    // Told at once when the finger lifts; the library's wheel tells its listener
                    // only once the scroll has settled.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        int n = count();
        currentItem = cyclic ? ((index % n) + n) % n : clamp(index);
        invalidate();
    }
}
