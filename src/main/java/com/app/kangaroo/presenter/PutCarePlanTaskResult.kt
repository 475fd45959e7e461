/*
 * Only logs the raw reply string sResult; nothing is parsed or posted.
 */
package com.app.kangaroo.presenter

import android.util.Log

import com.app.core.http.KMStringResult

class PutCarePlanTaskResult : KMStringResult() {
    override fun onSuccess() {
        Log.d("put_care_plan_tasks", "onSuccess: ${sResult}")
    }
}
