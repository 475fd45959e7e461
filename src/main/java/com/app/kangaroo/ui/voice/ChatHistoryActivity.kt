package com.app.kangaroo.ui.voice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.ui.voice.adapter.ChatHistoryAdapter
import com.app.kangaroo.ui.voice.model.Conversation
import java.lang.ref.WeakReference

/**
 * The voice assistant's saved conversations, newest first. Tapping one reopens it in the
 * assistant; the delete button removes it from the device.
 *
 * The assistant restores the newest saved conversation when it is created, and saves its own
 * conversation when it is destroyed. So opening one closes the assistant that started this screen
 * first, then marks the chosen conversation as the newest and starts the assistant again.
 */
class ChatHistoryActivity : BarBaseActivity() {

    companion object {
        /** The assistant that opened the history, to be replaced when a conversation is opened. */
        private var launcher: WeakReference<Activity>? = null

        /** How long to wait for the old assistant to be destroyed before reopening anyway. */
        private const val REOPEN_TIMEOUT_MS = 1000L

        fun start(context: Context) {
            launcher = (context as? VoiceAssistantActivity)?.let { WeakReference(it) }
            val intent = Intent(context, ChatHistoryActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val conversations = mutableListOf<Conversation>()
    private lateinit var adapter: ChatHistoryAdapter
    private val handler = Handler(Looper.getMainLooper())
    private var opening = false

    override fun getLayoutID(): Int = R.layout.activity_chat_history

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("历史对话")
        conversations.addAll(ConversationStore.loadAll(this))
        adapter = ChatHistoryAdapter(conversations, ::openConversation, ::deleteConversation)
        val list = findViewById<RecyclerView>(R.id.rv_history)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<TextView>(R.id.tv_empty).text = "暂无历史对话"
        updateEmpty()
    }

    private fun deleteConversation(conversation: Conversation) {
        val index = conversations.indexOfFirst { it.id == conversation.id }
        if (index < 0) return
        ConversationStore.delete(this, conversation.id)
        adapter.removeAt(index)
        updateEmpty()
    }

    private fun updateEmpty() {
        val empty = conversations.isEmpty()
        findViewById<TextView>(R.id.tv_empty).visibility = if (empty) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rv_history).visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun openConversation(conversation: Conversation) {
        if (opening) return
        opening = true
        val old = launcher?.get()
        launcher = null
        if (old == null || old.isDestroyed) {
            reopen(conversation)
            return
        }
        application.registerActivityLifecycleCallbacks(ReopenAfterDestroy(old, conversation))
        old.finish()
    }

    /**
     * Waits for the old assistant's onDestroy to finish (it saves its own conversation there),
     * then reopens; if the destroy does not come in time, it reopens anyway.
     */
    private inner class ReopenAfterDestroy(
        private val old: Activity,
        private val conversation: Conversation
    ) : Application.ActivityLifecycleCallbacks, Runnable {

        private var done = false

        init {
            handler.postDelayed(this, REOPEN_TIMEOUT_MS)
        }

        override fun run() {
            if (done) return
            done = true
            handler.removeCallbacks(this)
            application.unregisterActivityLifecycleCallbacks(this)
            reopen(conversation)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // This callback comes from the start of the assistant's onDestroy, before its save,
            // so the reopen is posted to run after that onDestroy has returned.
            if (activity === old) {
                handler.removeCallbacks(this)
                handler.post(this)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Saves the conversation as the newest, so the assistant restores it, and shows the assistant.
     */
    private fun reopen(conversation: Conversation) {
        ConversationStore.save(this, conversation.copy(timestamp = System.currentTimeMillis()))
        startActivity(Intent(this, VoiceAssistantActivity::class.java))
        finish()
    }
}
