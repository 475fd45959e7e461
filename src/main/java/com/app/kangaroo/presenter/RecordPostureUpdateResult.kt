/*
 * Checks the response's "success" field and posts "record_posture_success", the tag shared with
 * RecordPostureCreateResult; unlike that handler, a failure here is shown to the user.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class RecordPostureUpdateResult : KMStringResult(true) {
    override fun onSuccess() {
        // A true "success" posts "record_posture_success"; otherwise a failure toast is shown.
        if (optBoolean("success")){
            eventBusPostTagNoParam("record_posture_success")
        }else{
            showToastShort("提交失败")
        }
    }
}
