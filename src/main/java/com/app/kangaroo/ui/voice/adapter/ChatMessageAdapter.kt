/*
 * Renders a chat transcript with three bubble styles (user, AI and alert), each with its own
 * layout and view holder. Writes go through messageList, which wraps the same list the adapter
 * reads from, and each returned Action becomes the matching RecyclerView notification, so the data
 * and the notifications stay in step. Each bind reads the theme from VoiceSettings, applies it
 * through applyBubbleTheme, and passes AI and alert text to a single Markwon instance built on
 * first use. While streaming, an AI bubble shows plain text, and it switches to Markdown once
 * finishLastMessage clears isStreaming.
 */
package com.app.kangaroo.ui.voice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.ui.voice.VoiceSettings
import com.app.kangaroo.ui.voice.model.ChatMessage
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin

/**
 * 聊天消息 RecyclerView 适配器
 *
 * 支持三种消息类型的ViewType：用户消息、AI回复、提醒消息
 * 内部通过 [ChatMessageList] 统一维护消息列表和变更动作，消除对 messages 的裸写操作。
 *
 * @param messages 消息列表（外部共享引用，与 [ChatMessageList] 内部 list 同源）
 */
class ChatMessageAdapter(
    private val messages: MutableList<ChatMessage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * A bubble may use at most this share of the screen width; on a screen 1080 px wide the
         * limit is 972 px.
         */
        private const val BUBBLE_MAX_WIDTH_RATIO = 0.9f
        private const val COLOR_WHITE = 0xFFFFFFFF.toInt()
        private const val COLOR_DARK_TEXT = 0xFF1A1A1A.toInt()
        private const val COLOR_USER_TEXT_DARK = 0xFF333333.toInt()
        private const val COLOR_ALERT_TEXT_LIGHT = 0xFF8A1C16.toInt()
        private const val AI_CONTENT_LABEL = "AI生成内容"

        /** 统一应用气泡主题：背景、文字色、最大宽度 */
        private fun applyBubbleTheme(
            tv: TextView, isLightTheme: Boolean,
            lightRes: Int, darkRes: Int,
            lightColor: Int, darkColor: Int
        ) {
            // The width comes from the current display metrics at each bind, so a rotation yields
            // a new limit on the next bind; the setter is skipped when the value already matches.
            val screenWidth = tv.resources.displayMetrics.widthPixels
            val maxWidth = (screenWidth * BUBBLE_MAX_WIDTH_RATIO).toInt()
            if (tv.maxWidth != maxWidth) tv.maxWidth = maxWidth
            tv.background = ContextCompat.getDrawable(tv.context, if (isLightTheme) lightRes else darkRes)
            tv.setTextColor(if (isLightTheme) lightColor else darkColor)
        }

        /** 为AI消息文本添加标签前缀 */
        private fun withAiContentLabel(text: String): String {
            // The label is added only when the text does not already begin with it, so rebinding a
            // message, or text that already carries the label, never shows it twice; the stored
            // message text is left unchanged.
            return if (text.startsWith(AI_CONTENT_LABEL)) text else "$AI_CONTENT_LABEL\n\n$text"
        }
    }

    /**
     * Shares the messages list object, so the positions returned in Actions index the same list
     * that getItemViewType and onBindViewHolder read.
     */
    internal val messageList = ChatMessageList(messages)

    /** Markwon 惰性初始化，首次调用AI/告警消息时创建 */
    private var markwon: Markwon? = null

    /**
     * The first context seen builds the instance, and it is reused for every later bind, whatever
     * context those holders have.
     */
    private fun getMarkwon(context: android.content.Context): Markwon {
        if (markwon == null) {
            markwon = Markwon.builder(context)
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(TablePlugin.create(context))
                .build()
        }
        return markwon!!
    }

    override fun getItemViewType(position: Int): Int {
        // The numbers 0, 1 and 2 must match the cases in onCreateViewHolder.
        return when (messages[position].type) {
            ChatMessage.MessageType.USER -> 0
            ChatMessage.MessageType.AI -> 1
            ChatMessage.MessageType.ALERT -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_chat_message_user, parent, false)
                UserMessageViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_chat_message_alert, parent, false)
                AlertMessageViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_chat_message_ai, parent, false)
                AIMessageViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // The theme is read on every bind, so a theme change shows only on rows that get rebound.
        val isLightTheme = VoiceSettings.isLightTheme(holder.itemView.context)

        when (holder) {
            is UserMessageViewHolder -> holder.bind(message, isLightTheme)
            is AIMessageViewHolder -> holder.bind(message, isLightTheme, getMarkwon(holder.itemView.context))
            is AlertMessageViewHolder -> holder.bind(message, isLightTheme, getMarkwon(holder.itemView.context))
        }
    }

    override fun getItemCount(): Int = messageList.size

    /**
     * 添加消息并刷新 UI
     */
    fun addMessage(message: ChatMessage) {
        // addMessage always yields Inserted, so this check never skips; the other mutators return
        // None on an empty list, and then no notification is sent.
        val action = messageList.addMessage(message)
        if (action is ChatMessageList.Action.Inserted) {
            notifyItemInserted(action.position)
        }
    }

    /**
     * 更新最后一条消息的文本
     */
    fun updateLastMessage(text: String) {
        val action = messageList.updateLastMessage(text)
        if (action is ChatMessageList.Action.Changed) {
            notifyItemChanged(action.position)
        }
    }

    /**
     * 流式输出：追加文本到最后一条消息
     */
    fun appendToLastMessage(delta: String) {
        val action = messageList.appendToLastMessage(delta)
        if (action is ChatMessageList.Action.Changed) {
            notifyItemChanged(action.position)
        }
    }

    /**
     * 标记最后一条消息流式输出结束
     */
    fun finishLastMessage() {
        val action = messageList.finishLastMessage()
        if (action is ChatMessageList.Action.Changed) {
            notifyItemChanged(action.position)
        }
    }

    /**
     * 获取最后一条消息
     */
    fun getLastMessage(): ChatMessage? = messageList.lastMessage

    /**
     * 清空消息列表
     */
    fun clearMessages() {
        // RangeRemoved covers every row from 0, so five messages give notifyItemRangeRemoved(0,
        // 5); an already-empty list sends nothing.
        val action = messageList.clearMessages()
        if (action is ChatMessageList.Action.RangeRemoved) {
            notifyItemRangeRemoved(action.start, action.count)
        }
    }

    /**
     * 用户消息 ViewHolder
     */
    class UserMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)

        fun bind(message: ChatMessage, isLightTheme: Boolean) {
            applyBubbleTheme(tvMessage, isLightTheme,
                R.drawable.bg_chat_bubble_user_light, R.drawable.bg_chat_bubble_user,
                COLOR_DARK_TEXT, COLOR_USER_TEXT_DARK)
            tvMessage.text = message.text
        }
    }

    /**
     * AI消息 ViewHolder，使用 Markwon 渲染 Markdown
     */
    class AIMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)

        fun bind(message: ChatMessage, isLightTheme: Boolean, markwon: Markwon) {
            applyBubbleTheme(tvMessage, isLightTheme,
                R.drawable.bg_chat_bubble_ai_light, R.drawable.bg_chat_bubble_ai,
                COLOR_DARK_TEXT, COLOR_WHITE)
            // Three states: streaming with no text yet shows a placeholder; streaming with text
            // shows the labelled text without Markdown; a finished message is parsed as Markdown
            // once finishLastMessage triggers a rebind.
            if (message.isStreaming && message.text.isEmpty()) {
                tvMessage.text = "思考中..."
            } else if (message.isStreaming) {
                tvMessage.text = withAiContentLabel(message.text)
            } else {
                markwon.setMarkdown(tvMessage, withAiContentLabel(message.text))
            }
        }
    }

    /**
     * 提醒消息 ViewHolder，Markwon 渲染 Markdown
     */
    class AlertMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)

        fun bind(message: ChatMessage, isLightTheme: Boolean, markwon: Markwon) {
            applyBubbleTheme(tvMessage, isLightTheme,
                R.drawable.bg_chat_bubble_alert_light, R.drawable.bg_chat_bubble_alert,
                COLOR_ALERT_TEXT_LIGHT, COLOR_WHITE)
            // Alert text is rendered as Markdown with no AI label and no streaming check.
            markwon.setMarkdown(tvMessage, message.text)
        }
    }
}
