/*
 * Drives the voice assistant from MainActivity's mic button through talking, saving growth,
 * settings and history. Typed text goes out through the send button, and the test waits for the
 * echoed reply before checking anything. Each later screen is built from the intent the previous
 * one started, via next(). Every controller is kept so close() destroys them newest first. Each
 * test signs in the same baby with the assistant switched on in its profile. openAssistant() must
 * run first, and say() returns the chat adapter so tests can count rows and read their types.
 */
package com.app.kangaroo.ui.voice

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.voice.adapter.ChatMessageAdapter
import com.app.kangaroo.ui.voice.model.ChatMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The voice assistant, from the home screen's mic button: talk (H1), growth saved (H2), settings (H3), history (H4). */
@RunWith(RobolectricTestRunner::class)
class VoiceAssistantActivityTest {

    /**
     * Set before each test; tests read its profile and its stored postures rows.
     */
    private lateinit var baby: backend.Baby
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        baby = SignedIn.baby("13900000062")
        // The mic button is expected to appear only with this profile flag, and openAssistant
        // waits for it to become visible.
        baby.profile["voice_assistant_enabled"] = "1"
    }

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * Takes the intent that "from" last started and fails unless it names "type", then builds and
     * tracks that activity. nextStartedActivity removes the intent from the queue, so each start
     * can be taken only once.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    /** Taps the mic button the home screen shows once the profile enables the assistant, and waits for its connection. */
    private fun openAssistant(): VoiceAssistantActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        val mic = main.findViewById<View>(R.id.btn_voice_record)
        SignedIn.waitFor { mic.visibility == View.VISIBLE }
        mic.performClick()
        val assistant = next(main, VoiceAssistantActivity::class.java)
        // Treats the connection status view turning GONE as the sign that the assistant has
        // connected.
        SignedIn.waitFor { assistant.findViewById<View>(R.id.tv_connection_status).visibility == View.GONE }
        return assistant
    }

    private fun say(assistant: VoiceAssistantActivity, text: String): ChatMessageAdapter {
        assistant.findViewById<EditText>(R.id.et_input).setText(text)
        assistant.findViewById<View>(R.id.btn_send).performClick()
        val chat = assistant.findViewById<RecyclerView>(R.id.rv_chat_messages).adapter as ChatMessageAdapter
        // The reply is the typed text after a fixed prefix. Waiting for that exact last message
        // proves the round trip finished before the adapter is handed back.
        SignedIn.waitFor { chat.getLastMessage()?.text == "已收到：$text" }
        return chat
    }

    @Test
    fun typedMessageShowsOnceAndTheReplyAfterIt() {
        val assistant = openAssistant()
        assertEquals(View.VISIBLE, assistant.findViewById<View>(R.id.et_input).visibility)
        val chat = say(assistant, "宝宝今天吃了多少")
        // The welcome, the typed message once, the reply.
        assertEquals(3, chat.itemCount)
        // Position 1 is the typed message, between the welcome at 0 and the reply at 2, and it
        // must use the USER view type.
        assertEquals(ChatMessage.MessageType.USER.ordinal, chat.getItemViewType(1))
    }

    @Test
    fun weightInTheRecognisedIntentIsSavedAsAGrowthRecord() {
        // Sets the intent the backend recognises for the next utterance. The weight is given in
        // jin, so the record below is expected to hold 8.4 / 2 = 4.2.
        Backend.voiceIntent = mapOf("体重" to "8.4斤")
        say(openAssistant(), "宝宝体重八斤四两")
        // The growth record is written asynchronously, so the test waits for a postures row before
        // reading it.
        SignedIn.waitFor { baby.rows("postures").isNotEmpty() }
        assertEquals(4.2, baby.rows("postures").single()["weight"].toString().toDouble(), 0.001)
    }

    @Test
    fun choosingVoiceOnlyInSettingsHidesTheInputBar() {
        val assistant = openAssistant()
        assistant.findViewById<View>(R.id.btn_settings).performClick()
        val settings = next(assistant, VoiceSettingsActivity::class.java)
        val rows = settings.findViewById<RecyclerView>(R.id.rv_settings)
        // Row 3 of the settings list is the voice-only choice, as the assertions show. Idling lets
        // that change reach the assistant, which is still open behind the settings screen.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VoiceSettings.InputMode.VOICE_ONLY, VoiceSettings.getInputMode(assistant))
        assertEquals(View.GONE, assistant.findViewById<View>(R.id.input_bar_container).visibility)
        assertEquals(View.VISIBLE, assistant.findViewById<View>(R.id.siri_orb).visibility)
    }

    @Test
    fun pastConversationIsListedAndCanBeDeleted() {
        val assistant = openAssistant()
        say(assistant, "宝宝发烧了怎么办")
        // Advances the main looper one second so delayed work has run, including storing the
        // conversation, before history reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assistant.findViewById<View>(R.id.btn_history).performClick()
        val history = next(assistant, ChatHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rv_history)
        assertEquals(1, list.adapter!!.itemCount)
        // Deleting the only entry must both show the empty view and leave ConversationStore empty,
        // so the delete reaches storage as well as the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tv_empty).visibility)
        assertEquals(0, ConversationStore.loadAll(history).size)
    }
}
