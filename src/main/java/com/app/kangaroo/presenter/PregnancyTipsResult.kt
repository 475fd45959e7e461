/*
 * Parses result as PregnancyTips and posts it under pregnancy_tips whenever onSuccess runs, with
 * no success check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.PregnancyTips
import com.zee.extendobject.eventBusPost

/**
 * 孕期Tip
 */
class PregnancyTipsResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", PregnancyTips::class.java), "pregnancy_tips")
    }
}
