/*
 * Compound settings row: every constructor inflates the row's layout into itself, and the row
 * exposes setters for the title and content texts.
 */
package com.hyphenate.easeim.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.easeim.R;

/** A settings row with a title, a content text and an arrow (layout demo_layout_item_arrow). */
public class ArrowItemView extends FrameLayout {
    private final TextView titleView;
    private final TextView contentView;

    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the row's views as children, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.demo_layout_item_arrow, this);
        // The fields are final and set only here, so both setters need these ids to exist in the
        // layout.
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }
}
