/*
 * Logs the raw response and posts "delete_child_record", the same tag that
 * MainPresenterDeleteChildRecord1 posts. isSuccess is not checked.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterDeleteChildRecordPosture1 : KMStringResult()  {

    override fun onSuccess() {
        Log.d("hhh", "deleteChildRecord: " + sResult)
        eventBusPostTagNoParam("delete_child_record")
    }
}
