// Stand-in for the unserved Othershe CalendarView library (the project's modified copy): com.othershe.calendarview.weiget.CalendarView, a month calendar to pick a day on.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.DateChangeListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows one month: the week-day names, then a cell per day holding the solar day and, under it, a
 * second text the DateChangeListener may fill (hidden until it does). The listener is asked about
 * every day and answers whether the day can be picked; with no listener every day can. A tap on a
 * day that can be picked selects it and tells the OnSingleChooseListener. nextMonth / lastMonth
 * move within the start / end months and tell the OnPagerChangeListener the month shown
 * ({year, month 1-12, 1}), as init() does for the first month.
 */
public class CalendarView extends LinearLayout {

    /** Told the day picked. */
    public interface OnSingleChooseListener {
        void onSingleChoose(View view, DateBean date);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private DateChangeListener dateChangeListener;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;
    /** Months as year * 12 + (month - 1). */
    private int startMonth = 1900 * 12;
    private int endMonth = 2100 * 12 + 11;
    private int shownMonth;
    private int[] selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * This is a vertical LinearLayout rebuilt for each month and cannot be swiped. The library's
     * CalendarView is a ViewPager whose months are paged by swiping.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        shownMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
    }

    public void setDateChangeListener(DateChangeListener listener) {
        dateChangeListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /** The first and last months that can be shown, as "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = month(start);
        endMonth = month(end);
        return this;
    }

    /** The month to show first, as "yyyy.M". */
    public CalendarView setInitDate(String date) {
        shownMonth = month(date);
        return this;
    }

    /** The day selected at first, as "yyyy.M.d". */
    public CalendarView setSingleDate(String date) {
        String[] parts = date.split("\\.");
        selected = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        return this;
    }

    /** Shows the month set (kept within the start / end months). */
    public void init() {
        shownMonth = Math.max(startMonth, Math.min(shownMonth, endMonth));
        showMonth();
    }

    public void nextMonth() {
        if (shownMonth < endMonth) {
            shownMonth++;
            showMonth();
        }
    }

    public void lastMonth() {
        if (shownMonth > startMonth) {
            shownMonth--;
            showMonth();
        }
    }

    private static int month(String yearDotMonth) {
        String[] parts = yearDotMonth.split("\\.");
        return Integer.parseInt(parts[0]) * 12 + Integer.parseInt(parts[1]) - 1;
    }

    private void showMonth() {
        build();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{shownMonth / 12, shownMonth % 12 + 1, 1});
        }
    }

    private void build() {
        removeAllViews();
        Context context = getContext();
        int year = shownMonth / 12;
        int month = shownMonth % 12 + 1;

        LinearLayout header = row();
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setPadding(0, dp(8), 0, dp(8));
            header.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int slots = (offset + days + 6) / 7 * 7;
        LinearLayout week = null;
        for (int slot = 0; slot < slots; slot++) {
            if (slot % 7 == 0) {
                week = row();
                addView(week);
            }
            int day = slot - offset + 1;
            // Days of the neighbouring months are left as blank cells, and every DateBean made
            // here has type 1. The library fills those cells with days of the previous and next
            // month, typed 0 and 2.
            View cell = day >= 1 && day <= days ? dayCell(year, month, day) : new View(context);
            week.addView(cell, new LayoutParams(0, dp(52), 1f));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private View dayCell(int year, int month, int day) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        TextView solar = new TextView(context);
        solar.setText(String.valueOf(day));
        solar.setGravity(Gravity.CENTER);
        solar.setTextColor(0xFF333333);
        solar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        TextView lunar = new TextView(context);
        lunar.setGravity(Gravity.CENTER);
        lunar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The lunar text is never computed here and stays hidden unless the listener shows it,
        // while the library works out and shows lunar days itself.
        lunar.setVisibility(INVISIBLE);
        cell.addView(solar);
        cell.addView(lunar);

        boolean isSelected = selected != null && selected[0] == year && selected[1] == month && selected[2] == day;
        if (isSelected) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(0xFF13ADB4);
            cell.setBackground(mark);
            solar.setTextColor(Color.WHITE);
            solar.setTypeface(Typeface.DEFAULT_BOLD);
        }

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Date date = c.getTime();
        boolean choosable = dateChangeListener == null || dateChangeListener.onLunarDayTextView(date, solar, lunar);
        if (choosable) {
            int[] solarDate = {year, month, day};
            cell.setOnClickListener(v -> {
                selected = solarDate;
                if (singleChooseListener != null) {
                    singleChooseListener.onSingleChoose(v, new DateBean(solarDate, 1));
                }
                build();
            });
        }
        return cell;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
