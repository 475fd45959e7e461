// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.listener.OnTimeSelectChangeListener, told each time the wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the time the wheels show after each turn. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
