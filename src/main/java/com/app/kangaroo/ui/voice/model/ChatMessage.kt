/*
 * Models one chat entry as user, AI or alert. The id and timestamp default to the moment of
 * creation, and text and the streaming flag can be changed afterwards. The companion factories set
 * only the type, the text and, for AI, the streaming flag.
 */
package com.app.kangaroo.ui.voice.model

import java.util.Date

data class ChatMessage(
    val id: Long = System.currentTimeMillis(),
    val type: MessageType,
    var text: String,
    val timestamp: Date = Date(),
    var isStreaming: Boolean = false  // 流式输出时为 true
) {
    enum class MessageType {
        USER, AI, ALERT
    }

    companion object {
        /** 创建用户消息 */
        fun userMessage(text: String) = ChatMessage(type = MessageType.USER, text = text)

        /** 创建 AI 消息 */
        fun aiMessage(text: String, isStreaming: Boolean = false) = ChatMessage(
            type = MessageType.AI,
            text = text,
            isStreaming = isStreaming
        )

        /** 创建系统提示消息 */
        fun alertMessage(text: String) = ChatMessage(type = MessageType.ALERT, text = text)
    }
}
