/*
 * Logs the raw reply, then parses result as a list of strings and posts it under
 * services_broadcast.
 */
package com.app.kangaroo.presenter

import android.util.Log

import com.app.core.http.KMStringResult
import com.zee.extendobject.eventBusPost

class ServicesBroadcastResult : KMStringResult() {
    override fun onSuccess() {
        Log.d("Hhhhhhh", "onSuccess: ${sResult}")
        eventBusPost(optList("result", String::class.java),"services_broadcast")
    }
}
