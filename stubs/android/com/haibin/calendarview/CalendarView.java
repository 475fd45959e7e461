// Stand-in for the unserved CalendarView library: com.haibin.calendarview.CalendarView, a month calendar to pick a day on.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one month as a grid of days under the week-day names, today's day selected at first. A
 * tap on a day selects it (onCalendarSelect with isClick true); a horizontal swipe shows the next
 * or the previous month, whose first day (today in today's month) becomes the selection
 * (onCalendarSelect with isClick false, then onMonthChange).
 */
public class CalendarView extends View {

    /** Told the day selected. */
    public interface OnCalendarSelectListener {
        /**
         * This view sets no date range, so it never calls this method; the library calls it when a
         * day outside its range is tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told the month shown after a swipe (month 1-12). */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final GestureDetector gestures;
    private final Calendar today;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        weekPaint.setTextSize(textSize * 0.85f);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(0xFF999999);
        dayPaint.setTextSize(textSize);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xFF333333);
        selectedPaint.setColor(0xFF13ADB4);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    select(new Calendar(shownYear, shownMonth, day), true);
                }
                return day > 0;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A swipe here jumps a month at once with no paging animation, unlike the
                // library's scrolling month pager.
                showMonth(e2.getX() < e1.getX() ? 1 : -1);
                return true;
            }
        });
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The listener is told the day selected now (isClick false), then each new selection. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day, isClick);
        }
    }

    private void showMonth(int step) {
        int index = shownYear * 12 + (shownMonth - 1) + step;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        boolean todaysMonth = shownYear == today.getYear() && shownMonth == today.getMonth();
        select(todaysMonth ? today : new Calendar(shownYear, shownMonth, 1), false);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The day of the shown month at this point, or 0. */
    private int dayAt(float x, float y) {
        if (getWidth() == 0 || y < rowHeight) {
            return 0;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - rowHeight) / rowHeight);
        int day = row * 7 + column - firstColumn() + 1;
        // Cells before the first day and after the last stay blank and ignore taps, where the
        // library shows the neighbouring months' days there and a tap on one moves to that month.
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) Math.ceil(rowHeight * 7) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        for (int i = 0; i < 7; i++) {
            drawCentered(canvas, WEEK[i], cell * i + cell / 2, rowHeight / 2, weekPaint);
        }
        int offset = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int slot = offset + day - 1;
            float cx = cell * (slot % 7) + cell / 2;
            float cy = rowHeight * (slot / 7 + 1) + rowHeight / 2;
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    && selected.getDay() == day;
            if (isSelected) {
                canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) * 0.4f, selectedPaint);
                dayPaint.setColor(0xFFFFFFFF);
            }
            drawCentered(canvas, String.valueOf(day), cx, cy, dayPaint);
            dayPaint.setColor(0xFF333333);
        }
    }

    private static void drawCentered(Canvas canvas, String text, float cx, float cy, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
