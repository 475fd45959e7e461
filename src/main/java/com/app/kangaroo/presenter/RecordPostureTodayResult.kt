/*
 * Parses result as RecordPostureTodayBean and posts it under record_posture_today, without
 * checking the success flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RecordPostureTodayBean
import com.zee.extendobject.eventBusPost

class RecordPostureTodayResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", RecordPostureTodayBean::class.java),"record_posture_today")
    }
}
