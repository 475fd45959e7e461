/*
 * Holds completed and total task counts, both defaulting to -1, plus an isValid flag and a
 * requestId.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class TcmStudyTaskStatus(
    var completed: Int = -1, var total: Int = -1,
    var isValid: Boolean = false, var requestId: Long = 0
) : Serializable
