/*
 * Maps the response's "success" field onto "record_weight_success", a tag distinct from the
 * posture handlers', so weight listeners react on their own.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class RecordPostureWeightResult : KMStringResult() {
    override fun onSuccess() {
        // Posts "record_weight_success" only when "success" is true; failure is silent.
        if (optBoolean("success")){
            eventBusPostTagNoParam("record_weight_success")
        }
    }
}
