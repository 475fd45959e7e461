/*
 * Holds the chat messages and performs each change, returning an Action that names the affected
 * rows for the adapter to report. Every update targets the last message, and each returns None
 * when the list is empty.
 */
package com.app.kangaroo.ui.voice.adapter

import com.app.kangaroo.ui.voice.model.ChatMessage

/**
 * 聊天消息列表状态管理器
 *
 * 将 adapter 中对 [messages] 的所有直接操作收敛到一个地方，避免 adapter 中出现
 * `messages.add(...)` / `messages[i].text = ...` 等裸写。Adapter 只负责把返回的
 * [Action] 映射成对应的 [androidx.recyclerview.widget.RecyclerView] 通知。
 */
class ChatMessageList(
    /** 内部消息列表（与 adapter 的 messages 引用同源） */
    val messages: MutableList<ChatMessage> = mutableListOf()
) {
    val size: Int get() = messages.size

    val lastMessage: ChatMessage? get() = messages.lastOrNull()

    /**
     * None means nothing changed, so no notification should be sent.
     */
    sealed class Action {
        data class Inserted(val position: Int) : Action()
        data class Changed(val position: Int) : Action()
        data class RangeRemoved(val start: Int, val count: Int) : Action()
        object None : Action()
    }

    fun addMessage(message: ChatMessage): Action {
        messages.add(message)
        // The new item sits at the old size, so two existing messages give Inserted(2).
        return Action.Inserted(messages.size - 1)
    }

    fun updateLastMessage(text: String): Action {
        if (messages.isEmpty()) return Action.None
        val index = messages.size - 1
        messages[index].text = text
        return Action.Changed(index)
    }

    fun appendToLastMessage(delta: String): Action {
        if (messages.isEmpty()) return Action.None
        val index = messages.size - 1
        // The message is changed in place, whatever its type; "Hel" plus "lo" gives "Hello".
        messages[index].text += delta
        return Action.Changed(index)
    }

    fun finishLastMessage(): Action {
        if (messages.isEmpty()) return Action.None
        val index = messages.size - 1
        messages[index].isStreaming = false
        return Action.Changed(index)
    }

    fun clearMessages(): Action {
        // The count is taken before clear, since afterwards size would be 0.
        val count = messages.size
        if (count == 0) return Action.None
        messages.clear()
        return Action.RangeRemoved(0, count)
    }
}
