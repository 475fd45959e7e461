/*
 * Serializable follow-up entry whose appointment and follow-up dates are kept as plain strings.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class ServiceOldBean(
    var appoint_date: String,
    var followup_content: String,
    var followup_date: String,
    var id: String
) : Serializable
