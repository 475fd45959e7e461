/*
 * Every branch of onSuccess and of onError posts a TcmStudyTaskStatus under tcm_study_home
 * carrying the request id, so listeners can match each status to its request.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.TcmStudyTaskStatus
import com.zee.extendobject.eventBusPost

class TcmStudyHomeResult(private val requestId: Long) : KMStringResult() {
    override fun onSuccess() {
        // A failed reply posts a status with only requestId set.
        if (!isSuccess) {
            eventBusPost(TcmStudyTaskStatus(requestId = requestId), "tcm_study_home")
            return
        }
        // A missing result or task_status object also falls back to the status with only requestId
        // set.
        val taskStatus = optJSONObject("result")?.optJSONObject("task_status")
        if (taskStatus == null) {
            eventBusPost(TcmStudyTaskStatus(requestId = requestId), "tcm_study_home")
            return
        }
        // For task_status {completed: 3, total: 5} this posts completed 3, total 5, isValid true;
        // a missing key becomes 0.
        eventBusPost(
            TcmStudyTaskStatus(
                completed = taskStatus.optInt("completed", 0),
                total = taskStatus.optInt("total", 0),
                isValid = true,
                requestId = requestId,
            ),
            "tcm_study_home",
        )
    }

    /**
     * Errors also post the requestId-only status, so tcm_study_home still gets a reply.
     */
    override fun onError(e: Exception?) {
        super.onError(e)
        eventBusPost(TcmStudyTaskStatus(requestId = requestId), "tcm_study_home")
    }
}
