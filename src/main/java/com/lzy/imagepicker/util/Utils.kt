/*
 * Works out the side of the square cells in the image picker's grid from the screen width and
 * density.
 */
package com.lzy.imagepicker.util

import android.app.Activity

/**
 * Layout helpers of the image picker.
 */
object Utils {

    private const val MIN_ITEM_DP = 90
    private const val SPACING_DP = 2

    /**
     * Side of a square cell in the picture grid: as many cells of at least 90dp as fit the screen
     * width (at least three), with 2dp between them.
     */
    @JvmStatic
    fun getImageItemWidth(activity: Activity?): Int {
        val metrics = (activity ?: return 0).resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val spacing = (SPACING_DP * metrics.density).toInt()
        val minItem = (MIN_ITEM_DP * metrics.density).toInt()
        // Example at density 3 and width 1080: spacing 6, minimum cell 270, max(3, 4) = 4 columns,
        // so (1080 - 18) / 4 = 265 pixels.
        val columns = maxOf(3, screenWidth / maxOf(1, minItem))
        return (screenWidth - spacing * (columns - 1)) / columns
    }
}
