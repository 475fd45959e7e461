/*
 * Serializable door service plan item whose constructor arguments are all required, with non-null
 * tags.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class DoorServicesPlan(
    var id: String,
    var default_display: String,
    var keynote: String,
    var order: String,
    var tags: List<String>,
    var is_free: String,
    var is_done: Int,
    var summary_url: String,
    var is_appointment: String
) : Serializable {}
