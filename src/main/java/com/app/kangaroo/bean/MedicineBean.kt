/*
 * One medicine record (time, name, volume) that renders as an HTML line. The name and volume are
 * escaped, and the name is padded with non-breaking spaces so volumes line up within one dose.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class MedicineBean (
    val record_time: Long,
    var medicine: String,
    var volumes: String
) : Serializable {
    /**
     * max is the longest raw name in the caller's group; padding uses the unescaped length, so
     * entities added by escaping do not change alignment.
     */
    fun getJSStr(max:Int) : String {
        val sb = StringBuilder()
        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp${escapeText(medicine)}")
        if (medicine.length < max){
            val distance = max - medicine.length
            // The range is inclusive, so it adds distance+1 units of three spaces; e.g. max 5 and
            // a name of length 2 give 4 units, and a name of length 5 gets none.
            for (i in 0..distance) {
                sb.append("&nbsp&nbsp&nbsp")
            }
        }
        sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp${escapeText(volumes)}")
        return sb.toString()
    }

    /**
     * Replaces HTML-special characters, backslash and line breaks with entities so the text cannot
     * break the markup or the JS string it is embedded in.
     */
    private fun escapeText(text: String): String {
        val out = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                '\\' -> out.append("&#92;")
                '\n' -> out.append("&#10;")
                '\r' -> out.append("&#13;")
                '\u2028' -> out.append("&#8232;")
                '\u2029' -> out.append("&#8233;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }
}
