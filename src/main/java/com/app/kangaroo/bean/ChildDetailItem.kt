/*
 * Serializable item holding a subject id, a name, raw content and a list of content lines, which
 * getContentFormat joins into one string.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class ChildDetailItem : Serializable {
    var subject_id: String = ""
    var subject_name: String = ""
    var content_format: List<String> = mutableListOf()
    var content: String = ""
    /**
     * Returns a single entry as it is and joins several with newlines and no trailing newline, so
     * ["a","b"] gives "a\nb"; an empty list gives "".
     */
    fun getContentFormat(): String {
        if (content_format.size == 1)
            return content_format[0]
        // This local shadows the content property, which the method leaves unchanged.
        var content = ""
        content_format.forEachIndexed() { index, it ->
            content += it
            if (index != content_format.lastIndex)
                content += "\n"
        }
        return content
    }
}
