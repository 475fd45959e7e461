// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.configure.PickerOptions, what a picker builder was told.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a builder collects and its picker reads. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Which of year, month, day, hour, minute, second show. */
    public boolean[] type = {true, true, true, true, true, true};
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean alphaGradient;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
