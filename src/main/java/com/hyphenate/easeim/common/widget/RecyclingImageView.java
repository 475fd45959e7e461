/*
 * Plain image view subclass with no behavior of its own. The constructors pass straight to the
 * superclass, and the two-argument one lets layouts inflate the view from XML.
 */
package com.hyphenate.easeim.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The thumbnail view of a grid cell; the grid's adapter loads images into it. */
public class RecyclingImageView extends AppCompatImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
