/*
 * Groups a session's messages under an id and title; the preview is the last AI message's text, or
 * empty when none exists.
 */
package com.app.kangaroo.ui.voice.model

/**
 * 会话数据模型
 */
data class Conversation(
    val id: String,
    val title: String,
    val timestamp: Long,         // 会话时间戳
    val messages: List<ChatMessage>
) {
    /** 获取会话预览文本（最后一条AI消息） */
    fun getPreview(): String {
        return messages.lastOrNull { it.type == ChatMessage.MessageType.AI }?.text ?: ""
    }

    /** 获取消息数量 */
    fun getMessageCount(): Int = messages.size
}
