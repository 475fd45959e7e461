/*
 * Serializable answer entry with subject id, input and extra input, defaults empty.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class UpdateRecord(var subject_id: String = "", var input: String = "", var input_more: String = "") : Serializable
