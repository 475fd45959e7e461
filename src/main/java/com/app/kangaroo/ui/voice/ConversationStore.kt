package com.app.kangaroo.ui.voice

import android.content.Context
import com.app.core.common.KMConfig
import com.app.kangaroo.ui.voice.model.Conversation
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Saved voice assistant conversations, kept on the device as JSON in SharedPreferences, one list
 * per signed-in user.
 */
object ConversationStore {

    private const val PREF_NAME = "voice_assistant_conversations"
    private const val KEY_PREFIX = "conversations_"

    /** Oldest conversations beyond this many are dropped when a new one is saved. */
    private const val MAX_CONVERSATIONS = 50

    /** Message times are stored as epoch milliseconds, which round-trip exactly. */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ -> JsonPrimitive(src.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ -> Date(json.asLong) })
        .create()

    private val listType = object : TypeToken<List<Conversation>>() {}.type

    /**
     * Every saved conversation, newest first; unreadable data gives an empty list.
     */
    fun loadAll(context: Context): List<Conversation> {
        val json = prefs(context).getString(key(), null) ?: return emptyList()
        val stored: List<Conversation?> = runCatching {
            gson.fromJson<List<Conversation?>>(json, listType)
        }.getOrNull() ?: return emptyList()
        return stored.filterNotNull().sortedByDescending { it.timestamp }
    }

    /**
     * Adds the conversation, or replaces the saved one with the same id.
     */
    fun save(context: Context, conversation: Conversation) {
        val all = loadAll(context).filter { it.id != conversation.id }.toMutableList()
        all.add(conversation)
        write(context, all.sortedByDescending { it.timestamp }.take(MAX_CONVERSATIONS))
    }

    /**
     * Removes the conversation with this id; an unknown id changes nothing.
     */
    fun delete(context: Context, id: String) {
        val all = loadAll(context)
        val left = all.filter { it.id != id }
        if (left.size != all.size) write(context, left)
    }

    private fun write(context: Context, conversations: List<Conversation>) {
        prefs(context).edit().putString(key(), gson.toJson(conversations, listType)).apply()
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun key(): String = KEY_PREFIX + (KMConfig.userInfo?.id ?: "")
}
