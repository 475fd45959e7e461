/*
 * Only logs that the reply arrived; the body is neither parsed nor posted.
 */
package com.app.kangaroo.presenter

import android.util.Log

import com.app.core.http.KMStringResult

class NeuroReplyAutoResult : KMStringResult() {
    override fun onSuccess() {
        Log.d("neuro_reply_auto", "onSuccess: ")
    }
}
