/*
 * Posts "record_posture_success" on a true "success" field, the same tag RecordPostureUpdateResult
 * posts, so listeners cannot tell creation from update.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class RecordPostureCreateResult : KMStringResult() {
    override fun onSuccess() {
        // Failure is silent here: no toast, no event.
        if (optBoolean("success")){
            eventBusPostTagNoParam("record_posture_success")
        }
    }
}
