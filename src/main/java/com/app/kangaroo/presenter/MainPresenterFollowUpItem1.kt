/*
 * Parses "result" as one ServicePersonBean and posts it under the generic tag "result", with
 * isSuccess unchecked.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ServicePersonBean
import com.zee.extendobject.eventBusPost

class MainPresenterFollowUpItem1 : KMStringResult() {
    override fun onSuccess() {
        val bag=optObject("result",ServicePersonBean::class.java)
        eventBusPost(bag as ServicePersonBean,"result")
    }
}
