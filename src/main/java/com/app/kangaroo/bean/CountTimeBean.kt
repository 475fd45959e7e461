/*
 * Serializable wrapper of a map keyed by weekday name; getList returns its seven values from
 * Sunday to Saturday.
 */
package com.app.kangaroo.bean

import java.io.Serializable
import java.util.HashMap

data class CountTimeBean(
    val datasource: HashMap<String, Double>,
) : Serializable {

    /**
     * A missing day becomes Int 0, not Double 0.0, so the array can mix number types.
     */
    fun getList(): Array<Any> {
        return arrayOf(
            datasource["周日"] ?: 0,
            datasource["周一"] ?: 0,
            datasource["周二"] ?: 0,
            datasource["周三"] ?: 0,
            datasource["周四"] ?: 0,
            datasource["周五"] ?: 0,
            datasource["周六"] ?: 0,
        )
    }
}
