/*
 * Parses result as CountBean and posts it under record_milk_statistic, without checking the
 * success flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.CountBean
import com.zee.extendobject.eventBusPost

class RecordMilkStatisticResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", CountBean::class.java),"record_milk_statistic")
    }
}
