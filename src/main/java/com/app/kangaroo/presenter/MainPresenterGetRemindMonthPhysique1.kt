/*
 * Parses "result" as one RemindMonthPhysique, overwrites its month with the one given at
 * construction, and posts it under "get_remind_month_physique".
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RemindMonthPhysique
import com.zee.extendobject.eventBusPost

class MainPresenterGetRemindMonthPhysique1(private val month:String) : KMStringResult() {
    override fun onSuccess() {
        this.optObject("result", RemindMonthPhysique::class.java).let {
            it.month = month
            eventBusPost(it,"get_remind_month_physique")
        }
    }
}
