/*
 * Handles the follow-up date response: on success it parses the "result" list into ServiceCanYus
 * items and posts it under "canfollowup_date". Otherwise it shows the error message.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ServiceCanYus
import com.zee.extendobject.eventBusPost

class MainPresenterCanfollowupDate1: KMStringResult(){
    override fun onSuccess() {
        if (this.isSuccess){
            val list=this.optList("result",ServiceCanYus::class.java)
            eventBusPost(list,"canfollowup_date")
        }else{
            showErrorMessage()
        }
    }
}
