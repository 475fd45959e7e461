/*
 * Wraps the fetched reminder contents in a ReminderData that carries the type, month and parent
 * name given at construction, then posts it under "get_remind_month_content".
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RemindContent
import com.app.kangaroo.bean.ReminderData
import com.zee.extendobject.eventBusPost

class MainPresenterGetRemindMonthContent1(private val type:String,private val month:String,private val parentName:String,private val subName:String) : KMStringResult() {
    override fun onSuccess() {
        this.optObject("result", RemindContent::class.java,true).let {
            // subName goes on every item rather than on the wrapper, so each RemindContent carries
            // it. An empty result leaves nothing to set.
            it.forEach { r->
                r.subName = subName
            }
            eventBusPost(ReminderData().apply {
                this.type=this@MainPresenterGetRemindMonthContent1.type
                this.month=this@MainPresenterGetRemindMonthContent1.month
                this.list=it
                this.parentName=this@MainPresenterGetRemindMonthContent1.parentName
            },"get_remind_month_content")
        }
    }
}
