/*
 * Logs the raw response and wraps the parsed RemindMonthTitle list together with the requested
 * month in a RemindMonthTitleData. It posts that under "get_remind_month_title", so listeners can
 * tell which month the titles belong to.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RemindMonthTitle
import com.app.kangaroo.bean.RemindMonthTitleData
import com.zee.extendobject.eventBusPost

class MainPresenterGetRemindMonthTitle1(private val month:String) : KMStringResult() {
    override fun onSuccess() {
        Log.d("hhh", "onSuccess: $sResult")
        this.optObject("result", RemindMonthTitle::class.java,true).let {
            eventBusPost(RemindMonthTitleData().apply {
                this.month=this@MainPresenterGetRemindMonthTitle1.month
                this.list=it
            },"get_remind_month_title")
        }
    }
}
