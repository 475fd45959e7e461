/*
 * Decides by the response's "success" field, not by isSuccess; RecordUpdateResult posts the same
 * "upLoadSuccess" tag, so subscribers cannot tell a creation from an update.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class RecordCreateResult : KMStringResult(true) {
    override fun onSuccess() {
        // A true "success" posts "upLoadSuccess"; anything else shows a failure toast.
        if (optBoolean("success")){
            eventBusPostTagNoParam("upLoadSuccess")
        }else{
            showToastShort("提交失败")
        }
    }
}
