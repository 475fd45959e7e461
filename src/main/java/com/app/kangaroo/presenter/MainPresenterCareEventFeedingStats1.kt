/*
 * Turns the raw response text into feeding statistics through
 * FeedingCareEventStats.recordsFromResultJson and posts them under "care_event_feeding_stats",
 * without checking isSuccess.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.FeedingCareEventStats
import com.zee.extendobject.eventBusPost

class MainPresenterCareEventFeedingStats1 : KMStringResult() {

    override fun onSuccess() {
        val sResult = this.sResult
        eventBusPost(FeedingCareEventStats.recordsFromResultJson(sResult),"care_event_feeding_stats")
    }
}
