/*
 * Both factories map each FeedingRecordItem to a FeedingCareEventRecord, group the results under a
 * numeric yyyyMMdd key and summarize each group into a FeedingDaySummary dated at that day's
 * midnight. summaryFor finds a day by the same key and otherwise summarizes an empty list, so
 * grouping and lookup agree on day boundaries in the device's time zone.
 */
package com.app.kangaroo.bean

import java.util.Calendar
import java.util.Date

/**
 * Feeding statistics built from the care events of a period: every feeding and bowel event, and
 * one summary per day that has events, oldest day first.
 */
data class FeedingCareEventStats(
    val records: List<FeedingCareEventRecord>,
    val days: List<FeedingDaySummary>
) {
    /**
     * The summary of the given day; a day without events gives an all-zero summary, so a chart
     * can show every day of a week.
     */
    fun summaryFor(date: Date): FeedingDaySummary {
        val key = dayKey(date)
        // Keys are compared instead of Date objects, so any time of the day matches; e.g. 15:30
        // finds the summary dated 00:00 of that day.
        return days.firstOrNull { dayKey(it.date) == key } ?: summarize(dayStart(date), emptyList())
    }

    companion object {

        /**
         * Reads the care events the way FeedingRecordItem.recordsFromResultJson does (same list
         * shapes and field fallbacks) and adds them up per calendar day. Blank or unreadable
         * input gives empty stats.
         */
        fun recordsFromResultJson(resultJson: String?): FeedingCareEventStats =
            fromRecords(FeedingRecordItem.recordsFromResultJson(resultJson))

        /** The same stats from records already read, such as the records of one day's page. */
        fun fromRecords(items: List<FeedingRecordItem>): FeedingCareEventStats {
            // Bowel events are kept too; they appear in a day's records but in none of its counts.
            val records = items.map(::toCareEventRecord)
            // toSortedMap orders by key, and year*10000+month*100+day sorts like the date; every
            // record of a group yields the same midnight, so the first one is used.
            val days = records
                .groupBy { dayKey(it.recordTime) }
                .toSortedMap()
                .map { (_, dayRecords) -> summarize(dayStart(dayRecords.first().recordTime), dayRecords) }
            return FeedingCareEventStats(records, days)
        }

        private fun toCareEventRecord(item: FeedingRecordItem): FeedingCareEventRecord {
            // An exhaustive when used as a value: a new FeedingRecordType constant will not
            // compile until it is mapped here.
            val type = when (item.type) {
                FeedingRecordType.BREAST -> FeedingCareEventType.BREAST
                FeedingRecordType.FORMULA -> FeedingCareEventType.FORMULA
                FeedingRecordType.POOP -> FeedingCareEventType.BOWEL
            }
            return FeedingCareEventRecord(
                type = type,
                recordTime = item.recordTime,
                leftDuration = item.leftDuration,
                rightDuration = item.rightDuration,
                breastFeedMethod = item.breastFeedMethod,
                breastEstimatedAmount = item.breastEstimatedAmount,
                formulaAmount = item.formulaAmount
            )
        }

        /**
         * Direct breast feeds (method 0) count as breast feeds with their left and right minutes;
         * bottles of breast milk (method 1) are counted apart with their volumes.
         */
        private fun summarize(date: Date, dayRecords: List<FeedingCareEventRecord>): FeedingDaySummary {
            // Sorting by time puts each amount list in time order, so the first formula amount is
            // the day's earliest bottle.
            val sorted = dayRecords.sortedBy { it.recordTime.time }
            // Any method other than the bottle one counts as direct, so an unset or unknown method
            // is treated as a direct feed.
            val direct = sorted.filter {
                it.type == FeedingCareEventType.BREAST && it.breastFeedMethod != BREAST_METHOD_BOTTLE
            }
            val bottleBreast = sorted.filter {
                it.type == FeedingCareEventType.BREAST && it.breastFeedMethod == BREAST_METHOD_BOTTLE
            }
            val formula = sorted.filter { it.type == FeedingCareEventType.FORMULA }
            // Amounts of zero or less are dropped from the sums and lists, but the feed still
            // counts; e.g. amounts 60, 0 and 90 give a total of 150 and the list [60, 90].
            val estimated = direct.map { it.breastEstimatedAmount }.filter { it > 0 }
            val formulaAmounts = formula.map { it.formulaAmount }.filter { it > 0 }
            val bottleAmounts = bottleBreast.map { it.breastEstimatedAmount }.filter { it > 0 }
            // A side counts once per direct feed that has more than zero minutes on it: feeds of
            // 10/0 and 5/8 give left count 2, right count 1, and totals 15 and 8.
            return FeedingDaySummary(
                date = date,
                records = sorted,
                breastCount = direct.size,
                breastLeftCount = direct.count { it.leftDuration > 0 },
                breastRightCount = direct.count { it.rightDuration > 0 },
                leftTotal = direct.sumOf { it.leftDuration },
                rightTotal = direct.sumOf { it.rightDuration },
                breastEstimatedTotal = estimated.sum(),
                breastEstimatedAmounts = estimated,
                formulaCount = formula.size,
                formulaTotal = formulaAmounts.sum(),
                formulaAmounts = formulaAmounts,
                bottleBreastCount = bottleBreast.size,
                bottleBreastTotal = bottleAmounts.sum(),
                bottleBreastAmounts = bottleAmounts
            )
        }

        /** yyyyMMdd as a number in the device's time zone, so keys sort by day. */
        private fun dayKey(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // MONTH is zero-based, hence the +1; the 5th of March gives year*10000 + 305.
            return calendar.get(Calendar.YEAR) * 10000 +
                (calendar.get(Calendar.MONTH) + 1) * 100 +
                calendar.get(Calendar.DAY_OF_MONTH)
        }

        private fun dayStart(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }
    }
}
