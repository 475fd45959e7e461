/*
 * Turns every response handed to onSuccess into a bare "recordSuccess" event; the response body is
 * never read.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterFollowupRecordUpload : KMStringResult() {
    override fun onSuccess() {
        // Fires "recordSuccess" on any response reaching onSuccess, without checking isSuccess.
        eventBusPostTagNoParam("recordSuccess")
    }
}
