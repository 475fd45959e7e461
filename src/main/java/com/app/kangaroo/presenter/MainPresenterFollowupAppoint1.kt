package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterFollowupAppoint1 : KMStringResult() {
    override fun onSuccess() {
        // Signals completion with no payload and no isSuccess check.
        eventBusPostTagNoParam("followupAppoint")
    }
}
