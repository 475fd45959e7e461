/*
 * Holds one decoded voice message: a required type string plus optional text, intent map,
 * streaming delta and red-flag fields.
 */
package com.app.kangaroo.websocket

data class ParsedVoiceMessage(
    val type: String,
    val text: String? = null,
    val normalizedText: String? = null,
    val intent: Map<*, *>? = null,
    val correctText: String? = null,
    val delta: String? = null,
    val fullText: String? = null,
    val message: String? = null,
    val redFlags: List<String>? = null
)
