// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.listener.OnOptionsSelectListener, told the picked option.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the indexes picked on the option wheels (the second and third are 0 with one wheel). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
