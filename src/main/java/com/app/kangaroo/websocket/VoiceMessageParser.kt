/*
 * Converts voice-channel JSON both ways. parse turns an incoming object into ParsedVoiceMessage
 * and returns null unless it has a string type. The builders serialize text or audio requests, and
 * getReconnectDelay picks a retry delay.
 */
package com.app.kangaroo.websocket

import com.google.gson.Gson

object VoiceMessageParser {

    private val gson = Gson()

    fun parse(text: String): ParsedVoiceMessage? {
        if (text.isBlank()) return null
        return try {
            // Gson reads a JSON object as a Map; an array or primitive fails the cast and yields
            // null.
            val raw = gson.fromJson(text, Map::class.java) as? Map<String, Any?> ?: return null
            val type = raw["type"] as? String ?: return null
            // Non-string entries in red_flags are dropped, and a missing or non-list value leaves
            // the field null.
            val redFlags = (raw["red_flags"] as? List<*>)?.mapNotNull { it as? String }
            ParsedVoiceMessage(
                type = type,
                text = raw["text"] as? String,
                normalizedText = raw["normalized_text"] as? String,
                intent = resolveIntent(raw),
                correctText = raw["correct_text"] as? String,
                delta = raw["delta"] as? String,
                fullText = raw["full_text"] as? String,
                message = raw["message"] as? String,
                redFlags = redFlags
            )
        } catch (e: Exception) {
            // Malformed JSON or any other exception becomes null rather than propagating to the
            // caller.
            null
        }
    }

    fun buildTextMessage(text: String, babyId: String, token: String): String {
        return gson.toJson(
            mapOf(
                "type" to "text",
                "text" to text,
                "baby_id" to babyId,
                "token" to token
            )
        )
    }

    fun buildAudioMessage(base64Audio: String, babyId: String, token: String): String {
        return gson.toJson(
            mapOf(
                "type" to "audio",
                "audio_base64" to base64Audio,
                "format" to "wav",
                "baby_id" to babyId,
                "token" to token
            )
        )
    }

    fun getReconnectDelay(attempt: Int, delays: List<Long> = listOf(1000, 2000, 4000, 8000, 16000)): Long {
        // Attempt 2 gives 4000; attempt 9 or -1 falls back to the last delay, 16000, and 16000 is
        // also used for an empty list.
        return if (attempt in 0..delays.lastIndex) delays[attempt] else (delays.lastOrNull() ?: 16000)
    }

    private fun resolveIntent(json: Map<String, Any?>): Map<*, *>? {
        val directIntent = asMap(json["intent"])
        val directPayload = asMap(json["structured_payload"])
        val payload = asMap(json["payload"])
        val nestedIntent = asMap(json["result"])
        val nestedMap = asMap(nestedIntent?.get("intent"))
        val nestedPayload = asMap(nestedIntent?.get("structured_payload"))

        val intentEnvelope = directIntent
        val intentFromEnvelope = asMap(intentEnvelope?.get("structured_payload")) ?: asMap(intentEnvelope?.get("payload"))

        // Priority is top-level structured_payload, then the intent's own structured_payload or
        // payload, then the intent itself, then result's structured_payload, then result's intent,
        // and last a top-level payload.
        return directPayload
            ?: intentFromEnvelope
            ?: intentEnvelope
            ?: nestedPayload
            ?: nestedMap
            ?: payload
    }

    private fun asMap(value: Any?): Map<*, *>? {
        return when (value) {
            is Map<*, *> -> value
            is String -> {
                // Strings are parsed as JSON, so an intent sent as encoded text still resolves;
                // blank or invalid text gives null.
                if (value.isBlank()) return null
                try {
                    gson.fromJson(value, Map::class.java) as? Map<*, *>
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }
}
