/*
 * On a true success flag, posts the tag inteam_code with no payload on the event bus; otherwise
 * toasts the message field of the errors object.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

class InTeamResult : KMStringResult(true) {
    override fun onSuccess() {
        if (optBoolean("success")){
            eventBusPostTagNoParam("inteam_code")
        }else{
            showToastShort(optJSONObject("errors").optString("message"))
        }
    }
}
