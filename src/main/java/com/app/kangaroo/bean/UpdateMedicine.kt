/*
 * Holds a subject id with input and extra input text, all empty by default and compared by value.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class UpdateMedicine(
    var subject_id: String = "",
    var input: String = "",
    var input_more: String = ""
) : Serializable
