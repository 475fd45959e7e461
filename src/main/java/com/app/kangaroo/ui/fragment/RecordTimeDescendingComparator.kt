/*
 * Orders feeding records newest first: with a at 1000 ms and b at 2000 ms, compare returns
 * positive, so b comes first.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.bean.FeedingRecordItem

class RecordTimeDescendingComparator<T> : Comparator<FeedingRecordItem> {
    override fun compare(a: FeedingRecordItem, b: FeedingRecordItem): Int = compareValuesBy(b, a, {it.recordTime.time})
}
