/*
 * Pairs per-weekday counts with an optional detail, turning the counts into a Sunday-first array
 * and the detail into JavaScript function source.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class Defecation(val datasource: HashMap<String, Int>, val detail: ShitDetail?) :
    Serializable {

    /**
     * Runs Sunday to Saturday, and a missing day gives 0, so the array always has seven entries.
     */
    fun getTimes() = arrayOf<Any>(
        datasource["周日"] ?: 0, datasource["周一"] ?: 0, datasource["周二"] ?: 0,
        datasource["周三"] ?: 0, datasource["周四"] ?: 0, datasource["周五"] ?: 0, datasource["周六"]
            ?: 0
    )

    /**
     * Gives an empty string when detail is null.
     */
    fun getJSValue() = detail?.run {

        val arrayStr = javaScriptArrayStringWithJavaArray(getJSStr())
        // The function picks its text from the embedded array by this.point.index.
        val jsValue =
            "function () {let  linbreak = \"<br/>\";let gap = \"&nbsp&nbsp&nbsp&nbsp&nbsp\";\n" +
                    "let dataA = $arrayStr;" +
                    "let result = dataA[this.point.index] + linbreak ;" +
                    "return result;}"
        jsValue
    } ?: ""


}
