// Stand-in for the unserved com.zee library's round image view: an ImageView drawn inside a circle.
package com.zee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZxRoundImageView extends ImageView {

    private final Path mClip = new Path();

    public ZxRoundImageView(Context context) {
        super(context);
    }

    public ZxRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZxRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mClip.reset();
        mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
