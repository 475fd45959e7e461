/*
 * When a feeding record is deleted, posts the "care_event_feeding_record_saved" and
 * "updata_child_record" tags and then shows a short toast. A failed response shows the error
 * message instead and posts nothing.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class MainPresenterDeleteCareEventFeedingRecord1 : KMStringResult(true) {
    override fun onSuccess() {
        if(this.isSuccess){
            eventBusPostTagNoParam("care_event_feeding_record_saved")

            eventBusPostTagNoParam("updata_child_record")
            showToastShort("删除成功")
        }else{
            showErrorMessage()
        }
    }
}
