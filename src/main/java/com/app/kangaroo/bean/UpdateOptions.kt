/*
 * Serializable answer entry: subject id, input, extra input, optional id.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class UpdateOptions(
    var subject_id: String = "",
    var input: String = "",
    var input_more: String = "",
    var id: String? = null
) : Serializable
