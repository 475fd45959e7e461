/*
 * Serializable record of six mutable fields, including an integer is_done flag.
 */
package com.app.kangaroo.bean

class CarePlanTasksBean(
    var user_id: String,
    var id: String,
    var is_done: Int,
    var title: String,
    var what: String,
    var plan_url: String
) : java.io.Serializable
