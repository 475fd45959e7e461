/*
 * Settings row that inflates its switch layout into itself. All three constructors funnel into the
 * last one, so the row is built the same way from code or from XML.
 */
package com.hyphenate.easeim.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hyphenate.easeim.R;

/** A settings row with a title, a hint and a switch (layout demo_layout_item_switch). */
public class SwitchItemView extends FrameLayout {

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.demo_layout_item_switch, this);
    }
}
