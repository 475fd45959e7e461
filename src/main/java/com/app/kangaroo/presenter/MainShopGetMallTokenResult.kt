/*
 * When the request succeeded, parses result as a MallTokenBean and posts it under mall_token; on
 * failure nothing is posted.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.MallTokenBean
import com.zee.extendobject.eventBusPost

class MainShopGetMallTokenResult : KMStringResult() {
    override fun onSuccess() {
        if (isSuccess) {
            eventBusPost(optObject("result", MallTokenBean::class.java), "mall_token")
        }
    }
}
