package com.othershe.calendarview.listener

/**
 * Told when the calendar turns to another month page.
 */
interface OnPagerChangeListener {

    /**
     * date is the date now shown, as [year, month, day], month counted from 1.
     */
    fun onPagerChanged(date: IntArray)
}
