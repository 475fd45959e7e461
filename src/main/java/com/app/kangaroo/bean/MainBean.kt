/*
 * Serializable holder for one task class in a plan, with its advice, done flag, plan id, class id,
 * name and logo.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class MainBean(
    var doctor_advice: String,
    var is_done: Int,
    var plan_id: String,
    var task_class_id: Int,
    var task_classname: String,
    var task_classlogo: String
) : Serializable {
}
