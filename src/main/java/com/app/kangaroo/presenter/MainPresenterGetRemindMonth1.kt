/*
 * Parses the "result" array as RemindMonth items and posts them under "get_remind_month", without
 * checking isSuccess.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RemindMonth
import com.zee.extendobject.eventBusPost

class MainPresenterGetRemindMonth1 : KMStringResult() {
    override fun onSuccess() {
        this.optObject("result", RemindMonth::class.java,true).let {
            eventBusPost(it,"get_remind_month")
        }
    }
}
