/*
 * Tests VoiceMessageParser on plain strings. parse() must read a frame's type and text and take
 * the intent either from intent.structured_payload or from JSON text under result.intent. It must
 * return null for a frame without a type, for non-JSON input and for blank input.
 * getReconnectDelay maps an attempt number to a delay.
 */
package com.app.kangaroo.websocket

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VoiceMessageParserTest {

    @Test
    fun recognizedFrameGivesItsTextAndTheStructuredPayloadAsIntent() {
        val parsed = VoiceMessageParser.parse(
            """{"type":"recognized","text":"喂奶60毫升","intent":{"name":"record","structured_payload":{"kind":"milk","ml":60}}}"""
        )!!
        assertEquals("recognized", parsed.type)
        assertEquals("喂奶60毫升", parsed.text)
        assertEquals("milk", parsed.intent!!["kind"])
    }

    @Test
    fun intentGivenAsJsonTextUnderResultIsRead() {
        val parsed = VoiceMessageParser.parse("""{"type":"workflow_response","result":{"intent":"{\"name\":\"stats\"}"}}""")!!
        assertEquals("stats", parsed.intent!!["name"])
    }

    @Test
    fun framesWithoutATypeOrNotJsonAreDropped() {
        assertNull(VoiceMessageParser.parse("""{"text":"hi"}"""))
        assertNull(VoiceMessageParser.parse("not json"))
        assertNull(VoiceMessageParser.parse("  "))
    }

    @Test
    fun reconnectDelayKeepsTheLastStepPastTheList() {
        // Index 0 gives the first step, 1000 ms. Both 9 and -1 fall outside the list and get its
        // last step, 16000 ms.
        assertEquals(1000L, VoiceMessageParser.getReconnectDelay(0))
        assertEquals(16000L, VoiceMessageParser.getReconnectDelay(9))
        assertEquals(16000L, VoiceMessageParser.getReconnectDelay(-1))
    }
}
