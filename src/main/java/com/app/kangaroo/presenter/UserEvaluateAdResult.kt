/*
 * Parses result as HomeNoteBean and posts it under user_evaluate_ad, without checking the success
 * flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.HomeNoteBean
import com.zee.extendobject.eventBusPost

class UserEvaluateAdResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", HomeNoteBean::class.java),"user_evaluate_ad")
    }
}
