package com.app.kangaroo.websocket

/**
 * 语音 WebSocket 客户端事件监听器
 */
interface VoiceWebSocketListener {

    /**
     * 连接成功
     */
    fun onConnected()

    /**
     * 收到语音识别结果
     * @param text 识别出的文字
     * @param intent 意图识别结果
     */
    fun onRecognized(text: String, intent: Map<*, *>?)

    /**
     * 收到工作流响应
     * @param text 响应文字
     * @param correctText 修正后的文字（可选）
     */
    fun onWorkflowResponse(text: String, correctText: String?)

    /**
     * 流式响应开始
     */
    fun onStreamStart()

    /**
     * 收到流式响应片段
     * @param delta 文字片段
     */
    fun onStreamDelta(delta: String)

    /**
     * 流式响应结束
     * @param fullText 完整响应文字
     */
    fun onStreamEnd(fullText: String)

    /**
     * 红旗警报
     * @param message 警报消息
     * @param redFlags 红旗列表
     */
    fun onAlert(message: String, redFlags: List<String>?)

    /**
     * 发生错误
     * @param message 错误消息
     */
    fun onError(message: String)

    /**
     * 连接断开
     */
    fun onDisconnected()
}
