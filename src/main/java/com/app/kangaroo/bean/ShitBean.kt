/*
 * Bowel-movement record whose getJSStr builds an HTML fragment: a dot in the given colour, a run
 * of spaces, then the state text.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class ShitBean(val record_time: Long, var color: String, var state: String) : Serializable {

    fun getJSStr(): String {

        var str = ""
        str += "<span style = color:$color;>◉</span>"
        str += "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp"
        str += state
        return str

    }
}
