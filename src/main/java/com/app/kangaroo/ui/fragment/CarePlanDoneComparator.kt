/*
 * Orders CarePlanTasksBean items with not-done tasks (is_done other than 1) before done ones, and
 * casting any other element type throws ClassCastException.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.bean.CarePlanTasksBean

class CarePlanDoneComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val compare = (o1 as CarePlanTasksBean).is_done == 1
        val compare1 = (o2 as CarePlanTasksBean).is_done == 1
        return compareValues(compare, compare1)
    }
}
