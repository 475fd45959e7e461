/*
 * Logs the raw delete response and posts the parameterless "delete_child_record" tag whatever the
 * response says.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam

class MainPresenterDeleteChildRecord1 : KMStringResult()  {

    override fun onSuccess() {
        Log.d("hhh", "deleteChildRecord: " + sResult)
        eventBusPostTagNoParam("delete_child_record")
    }
}
