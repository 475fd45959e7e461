/*
 * Parses the raw response text with FeedingRecordItem.recordsFromResultJson and posts the records
 * under "care_event_feeding_records". isSuccess is not checked, so parsing runs on every response.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.FeedingRecordItem
import com.zee.extendobject.eventBusPost

class MainPresenterCareEventFeedingRecords1 : KMStringResult() {


    override fun onSuccess() {
        val sResult = this.sResult
        val list = FeedingRecordItem.recordsFromResultJson(sResult)
        eventBusPost(list,"care_event_feeding_records")
    }
}
