/*
 * Parses result as PregnancyGuidelines and posts it under pregnancy_guidelines whenever onSuccess
 * runs, without checking the success flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.PregnancyGuidelines
import com.zee.extendobject.eventBusPost

/**
 * 孕期指南
 */
class PregnancyGuidelinesResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", PregnancyGuidelines::class.java), "pregnancy_guidelines")
    }
}
