/*
 * Parses "result" as a ResultRecordDetailEntity with the third flag false and posts it under
 * "recorddetail".
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ResultRecordDetailEntity
import com.zee.extendobject.eventBusPost

class MainPresenterGetRecordData1 :KMStringResult(){
    override fun onSuccess() {
        this.optObject("result", ResultRecordDetailEntity::class.java, false).let {
            eventBusPost(it,"recorddetail")
        }
    }
}
