// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.listener.OnTimeSelectListener, told the picked time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the time a time picker hands back (v: the view that confirmed it, if any). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
