/*
 * Orders CarePlanTasksBean items by ascending id through compareValues, and passing any other
 * element type throws ClassCastException.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.bean.CarePlanTasksBean

class CarePlanIdComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val compare = (o1 as CarePlanTasksBean).id
        val compare1 = (o2 as CarePlanTasksBean).id
        return compareValues(compare, compare1)
    }
}
