/*
 * Parses result as UserRightsBean and posts it under user_rights, without checking the success
 * flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.UserRightsBean
import com.zee.extendobject.eventBusPost

class UserRightsResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result",UserRightsBean::class.java),"user_rights")
    }
}
