/*
 * Parses result as CountTimeBean and posts it on the event bus without any tag string or success
 * check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.CountTimeBean
import com.zee.extendobject.eventBusPost

class RecordMilkCountResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", CountTimeBean::class.java))
    }
}
