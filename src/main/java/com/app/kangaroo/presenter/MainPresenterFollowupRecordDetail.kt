/*
 * Parses the response's "result" object into a ServiceFollowItem and posts it under the
 * "ServiceFollowItemData" tag, without checking whether the request succeeded.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ServiceFollowItem
import com.zee.extendobject.eventBusPost

class MainPresenterFollowupRecordDetail : KMStringResult() {
    override fun onSuccess() {
        // Reads "result" as a single object, unlike MainPresenterFollowupRecordLatest, which reads a
        // list.
        val bag=this.optObject("result", ServiceFollowItem::class.java)
        eventBusPost(bag,"ServiceFollowItemData")
    }
}
