/*
 * Carries one food record and renders it as a padded HTML text fragment.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 一周的吃喝拉撒实体类
 */
data class WeekBean(
    val food_name: String,
    val record_time: Long,
    val volumes: String
) : Serializable {

    /**
     * Builds six non-breaking spaces, the name, fourteen more, the volume and "g", e.g. "milk" and
     * "120" give the name and "120g" separated by spaces.
     */
    fun getJSStr(): String {
        var str = ""
        str += "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp"

        str += food_name
        str += "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp"
        str += volumes
        str += "g"
        return str
    }
}
