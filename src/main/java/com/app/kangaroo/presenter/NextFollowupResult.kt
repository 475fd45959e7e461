/*
 * Hands itself to MainPresenter.parseNextFollowupRecord and posts the output under
 * service_next_followup, with no success check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPost

class NextFollowupResult : KMStringResult() {
    override fun onSuccess() {
        val res = MainPresenter.parseNextFollowupRecord(this)
        eventBusPost(res, "service_next_followup")
    }
}
