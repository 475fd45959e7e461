/*
 * Parses result as TipsTitle and posts it under tips_title, without checking the success flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.TipsTitle
import com.zee.extendobject.eventBusPost

class TipsTitleResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", TipsTitle::class.java, true),"tips_title")
    }
}
