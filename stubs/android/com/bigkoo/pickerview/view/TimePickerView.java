// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.view.TimePickerView, a dialog with year/month/day/hour/minute/second wheels.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Six wheels, year to second (those the type leaves out are hidden and keep the value setDate
 * gave them), within the range the builder set. Its own layout has a cancel / confirm bar; a
 * custom layout (setLayoutRes) is inflated instead, handed to the CustomListener, and its wheels
 * are found by the ids year, month, day, hour, min and second. returnData() hands the time shown
 * to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    /** The first value each wheel shows; a wheel's value is first + its current item. */
    private final int[] first = new int[6];
    /** year, month (1-12), day, hour, minute, second shown. */
    private final int[] value = new int[6];
    private final Calendar start;
    private final Calendar end;

    /**
     * This stub builds only Gregorian wheels, unlike the library's TimePickerView, which can also
     * show a lunar calendar.
     */
    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 1, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 12, 31);

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View found = id == 0 ? null : custom.findViewById(id);
                if (found instanceof WheelView) {
                    wheels[i] = (WheelView) found;
                }
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(titleBar(options.textCancel, options.textSubmit,
                    v -> {
                        if (options.cancelListener != null) {
                            options.cancelListener.onClick(v);
                        }
                        dismiss();
                    },
                    v -> {
                        deliver(v);
                        dismiss();
                    }));
        }
        LinearLayout row = null;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                if (row == null) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    contentContainer.addView(row, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            WheelView wheel = wheels[i];
            wheel.setCyclic(false);
            wheel.setLabel(options.labels[i]);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setAlphaGradient(options.alphaGradient);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> onWheelTurned());
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Turns the wheels to this time (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = date;
        if (c.before(start)) {
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        value[YEAR] = c.get(Calendar.YEAR);
        value[MONTH] = c.get(Calendar.MONTH) + 1;
        value[DAY] = c.get(Calendar.DAY_OF_MONTH);
        value[HOUR] = c.get(Calendar.HOUR_OF_DAY);
        value[MINUTE] = c.get(Calendar.MINUTE);
        value[SECOND] = c.get(Calendar.SECOND);
        fill();
    }

    /** Hands the time the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        deliver(null);
    }

    private void deliver(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(shownDate(), v);
        }
    }

    private void onWheelTurned() {
        for (int i = 0; i < 6; i++) {
            value[i] = first[i] + wheels[i].getCurrentItem();
        }
        fill();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(shownDate());
        }
    }

    /** Sets each wheel's items for the year and month shown, keeping every value within the range. */
    private void fill() {
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        value[YEAR] = clamp(value[YEAR], startYear, endYear);
        set(YEAR, startYear, endYear, false);

        int fromMonth = value[YEAR] == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int toMonth = value[YEAR] == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        value[MONTH] = clamp(value[MONTH], fromMonth, toMonth);
        set(MONTH, fromMonth, toMonth, false);

        boolean startMonth = value[YEAR] == startYear && value[MONTH] == start.get(Calendar.MONTH) + 1;
        boolean endMonth = value[YEAR] == endYear && value[MONTH] == end.get(Calendar.MONTH) + 1;
        int fromDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int toDay = endMonth ? end.get(Calendar.DAY_OF_MONTH)
                : at(value[YEAR], value[MONTH], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        value[DAY] = clamp(value[DAY], fromDay, toDay);
        set(DAY, fromDay, toDay, false);

        set(HOUR, 0, 23, true);
        set(MINUTE, 0, 59, true);
        set(SECOND, 0, 59, true);
    }

    private void set(int wheel, int from, int to, boolean twoDigits) {
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(twoDigits && v < 10 ? "0" + v : String.valueOf(v));
        }
        first[wheel] = from;
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(value[wheel] - from);
    }

    private Date shownDate() {
        Calendar c = at(value[YEAR], value[MONTH], value[DAY]);
        c.set(Calendar.HOUR_OF_DAY, value[HOUR]);
        c.set(Calendar.MINUTE, value[MINUTE]);
        c.set(Calendar.SECOND, value[SECOND]);
        return c.getTime();
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
