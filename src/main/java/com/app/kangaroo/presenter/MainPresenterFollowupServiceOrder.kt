/*
 * Turns each response reaching onSuccess into the "followupAppoint" bus event, leaving the
 * response body unread.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterFollowupServiceOrder : KMStringResult() {
    override fun onSuccess() {
        // Signals completion with no payload and no isSuccess check.
        eventBusPostTagNoParam("followupAppoint")
    }
}
