package com.app.kangaroo.audio

/**
 * Session API 封装
 *
 * Android 端使用 WebSocket 而非 HTTP API，因此本类不做实现，调用即抛出 NotImplementedError。
 */
class VoiceSessionApi {

    /**
     * 上传音频段（未实现）
     */
    fun uploadSegment(sessionId: String, audioData: ByteArray) {
        // Always throws; the same is true of getResult.
        throw NotImplementedError("Android 端使用 WebSocket，不需要 Session API。参见 VoiceWebSocketClient。")
    }

    /**
     * 获取结果（未实现）
     */
    fun getResult(sessionId: String): String {
        throw NotImplementedError("Android 端使用 WebSocket，不需要 Session API。参见 VoiceWebSocketClient。")
    }
}
