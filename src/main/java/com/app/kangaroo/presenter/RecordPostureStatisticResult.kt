/*
 * Parses result as PostureStatisticBean and posts it under record_posture_statistic whenever
 * onSuccess runs, with no success check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.PostureStatisticBean
import com.zee.extendobject.eventBusPost

class RecordPostureStatisticResult : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(optObject("result", PostureStatisticBean::class.java),"record_posture_statistic")
    }
}
