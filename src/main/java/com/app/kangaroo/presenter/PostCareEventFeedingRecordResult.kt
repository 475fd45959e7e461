/*
 * After a feeding-record save succeeds, posts two refresh tags, passes the record to MainPresenter
 * and toasts a save notice; otherwise shows the error message.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.FeedingRecordItem
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class PostCareEventFeedingRecordResult(
    private val record: FeedingRecordItem,
) : KMStringResult(true) {
    override fun onSuccess() {
        if (isSuccess) {
            eventBusPostTagNoParam("care_event_feeding_record_saved")
            eventBusPostTagNoParam("updata_child_record")
            // MainPresenter receives the record kept from construction, not data from the reply
            // body.
            MainPresenter.postTcmNativeRecordSaved(record)
            showToastShort("保存成功")
        } else {
            showErrorMessage()
        }
    }
}
