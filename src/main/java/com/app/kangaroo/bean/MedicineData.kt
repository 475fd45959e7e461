/*
 * Weekly medicine chart data: counts per day keyed by weekday name, plus optional detail that
 * becomes a JS tooltip formatter.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class MedicineData(
    val datasource: HashMap<String, Int>,
    val detail: MedicineDetail?
) : Serializable {
    // Builds a JS tooltip formatter function that looks up the text for the hovered point
    fun getJSValue():String {
        // Without detail, callers get an empty string instead of a function.
        val detail = detail ?:return ""

        val array = detail.getJSStr()
        // dataA holds seven HTML strings, Sunday first, matching getValues order so point index 0
        // is Sunday.
        val string = "let dataA = ${javaScriptArrayStringWithJavaArray(
            array
        )};"
        val string2 = "function () {" +
                "let  linbreak = \"<br/>\";" +
                "let gap = \"&nbsp&nbsp&nbsp&nbsp&nbsp\";\n" +
                "$string" +
                "let result = dataA[this.point.index] + linbreak ;" +
                "return result;}"
        return string2
    }
    /**
     * Counts come in Sunday-to-Saturday order; a day absent from datasource becomes 0.
     */
    fun getValues():Array<Any?>{
        return arrayOf(datasource["周日"]?:0,datasource["周一"]?:0,datasource["周二"]?:0,
            datasource["周三"]?:0,datasource["周四"]?:0,datasource["周五"]?:0,
            datasource["周六"]?:0)
    }
}
