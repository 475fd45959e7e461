/*
 * One feeding or bowel event with its time, plus per-side durations, feeding method and amounts
 * that default to zero.
 */
package com.app.kangaroo.bean

import java.util.Calendar
import java.util.Date

data class FeedingCareEventRecord(
    val type: FeedingCareEventType,
    val recordTime: Date,
    val leftDuration: Int = 0,
    val rightDuration: Int = 0,
    val breastFeedMethod: Int = 0,
    val breastEstimatedAmount: Int = 0,
    val formulaAmount: Int = 0
) {
    /**
     * Hour of day as a fraction, in the default time zone with seconds ignored; 14:45 gives 14.75.
     */
    val hourPosition: Double
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = recordTime
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            return hour + (minute / 60.0)
        }
}
