/*
 * Gson-mapped counts whose labels come from the JSON key "X-class"; each getter takes one index
 * from every weekday list in datasource, giving seven values ordered Sunday to Saturday.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName

data class CountBean(
    @SerializedName("X-class")
    val XName: MutableList<String>,
    val datasource: Datasource,
) : java.io.Serializable {

    /**
     * Needs at least one entry in every weekday list, or the indexing fails; get2 and get3 need
     * two and three entries.
     */
    fun getFirst(): Array<Any> = arrayOf(
        datasource.周日[0],
        datasource.周一[0],
        datasource.周二[0],
        datasource.周三[0],
        datasource.周四[0],
        datasource.周五[0],
        datasource.周六[0],
    )

    fun get2(): Array<Any> = arrayOf(
        datasource.周日[1],
        datasource.周一[1],
        datasource.周二[1],
        datasource.周三[1],
        datasource.周四[1],
        datasource.周五[1],
        datasource.周六[1],
    )

    fun get3(): Array<Any> = arrayOf(
        datasource.周日[2],
        datasource.周一[2],
        datasource.周二[2],
        datasource.周三[2],
        datasource.周四[2],
        datasource.周五[2],
        datasource.周六[2],
    )
}
