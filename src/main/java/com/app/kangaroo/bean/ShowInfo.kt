/*
 * Serializable name and input pair whose toString joins name, input and input_more with arrow
 * separators.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class ShowInfo(var name: String, var input: String, var input_more: String) : Serializable{

    override fun toString(): String {
        return "${name}--->${input}---${input_more}"
    }
}
