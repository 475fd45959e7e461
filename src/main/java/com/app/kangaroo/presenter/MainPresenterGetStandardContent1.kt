/*
 * Logs the raw response, parses "result" as a StandardContent and posts it under
 * "get_standard_content", without any isSuccess check.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.StandardContent
import com.zee.extendobject.eventBusPost

class MainPresenterGetStandardContent1 : KMStringResult() {
    override fun onSuccess() {
        Log.d("hhh", "getStandardContent: $sResult")
        this.optObject("result", StandardContent::class.java).let {
            eventBusPost(it,"get_standard_content")
        }
    }

}
