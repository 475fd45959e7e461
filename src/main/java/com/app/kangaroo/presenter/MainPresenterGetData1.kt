/*
 * Parses "result" as ResultEntity with the third flag set to true and posts the outcome under
 * "record", without any isSuccess check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ResultEntity
import com.zee.extendobject.eventBusPost

class MainPresenterGetData1: KMStringResult() {
    override fun onSuccess() {
        this.optObject("result", ResultEntity::class.java, true).let {
            eventBusPost(it,"record")
        }
    }
}
