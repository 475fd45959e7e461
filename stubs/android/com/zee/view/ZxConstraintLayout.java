// Stand-in for the unserved com.zee library's constraint layout (a plain ConstraintLayout).
package com.zee.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ZxConstraintLayout extends ConstraintLayout {

    public ZxConstraintLayout(Context context) {
        super(context);
    }

    public ZxConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
