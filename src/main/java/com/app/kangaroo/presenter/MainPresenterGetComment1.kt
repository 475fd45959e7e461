/*
 * Parses "result" as an AdviceAndCommentBean and posts it without a tag string, unlike the other
 * presenters here.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.AdviceAndCommentBean
import com.zee.extendobject.eventBusPost

class MainPresenterGetComment1 : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result",AdviceAndCommentBean::class.java) as AdviceAndCommentBean)
    }
}
