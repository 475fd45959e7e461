// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.listener.CustomListener, handed the caller's own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Handed the inflated custom layout so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
