/*
 * Parses the "result" list as CarePlanTasksBean items and posts it under "care_plan_tasks", with
 * no isSuccess check.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.CarePlanTasksBean
import com.zee.extendobject.eventBusPost

class MainPresenterCarePlanTasks1 : KMStringResult() {
    override fun onSuccess() {
        eventBusPost(this.optList("result",CarePlanTasksBean::class.java),"care_plan_tasks")
    }
}
