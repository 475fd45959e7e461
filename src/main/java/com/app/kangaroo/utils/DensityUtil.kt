package com.app.kangaroo.utils

import android.content.Context

/**
 * dp to pixel conversion for views that size text and lines in code.
 */
object DensityUtil {

    /**
     * Rounds to the nearest pixel, e.g. 8dp on a 2.75x screen gives 22px.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
