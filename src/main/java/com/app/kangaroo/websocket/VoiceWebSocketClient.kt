/*
 * Keeps one OkHttp WebSocket per user open for a voice session: connect builds the URL from the
 * host path plus user id, the send methods push JSON audio or text requests, and incoming JSON is
 * turned into listener callbacks. OkHttp runs its listener callbacks on its own thread, where the
 * connection flags are updated, while every listener call and the heartbeat and reconnect timers
 * go through a main-looper Handler. A failure schedules a backoff reconnect unless disconnect()
 * has cleared shouldReconnect. Events from a socket that has since been replaced are told apart by
 * identity and ignored in failure and close handling. Recognized payloads are also scanned for
 * weight, height and head-size fields, for logging only.
 */
package com.app.kangaroo.websocket

import android.os.Handler
import com.app.core.http.HostCommon
import android.os.Looper
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 语音 WebSocket 客户端 - 基于 OkHttp WebSocket
 * 连接地址：HostCommon.HOST_VOICE_WS_PATH + userId
 */
class VoiceWebSocketClient(private val userId: String, private val listener: VoiceWebSocketListener) {

    companion object {
        private const val TAG = "VoiceWebSocket"
        /**
         * Application-level pong every 30 s, sent on top of the 15 s protocol ping that the OkHttp
         * client below is configured with.
         */
        private const val HEARTBEAT_INTERVAL = 30_000L
        private const val MAX_RECONNECT_ATTEMPTS = 10
        /**
         * Indexed by reconnectAttempts: attempts 0 to 4 wait 1, 2, 4, 8 and 16 s, and tryReconnect
         * uses 16 s for later attempts.
         */
        private val RECONNECT_DELAYS = listOf(1000L, 2000L, 4000L, 8000L, 16000L)
    }

    /**
     * isStale compares callbacks against this field by identity, so it must point at the new
     * socket before the old one is cancelled.
     */
    private var webSocket: WebSocket? = null

    private val handler = Handler(Looper.getMainLooper())

    private val gson = Gson()

    /**
     * Set true only in onOpen; cleared on failure, close or disconnect. It gates sendAudio,
     * sendText and sendPong.
     */
    var isConnected = false
        private set

    private var reconnectAttempts = 0

    /**
     * Only disconnect() clears this; connect() sets it again, so reconnecting is allowed again
     * after a manual connect.
     */
    private var shouldReconnect = true

    private val okHttpClient = OkHttpClient.Builder()
        .pingInterval(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * 连接 WebSocket
     */
    fun connect() {
        // This only blocks a second connect after onOpen. While a handshake is still pending,
        // calling it again opens another socket, replaces the stored one and cancels the old one.
        if (isConnected) {
            Log.d(TAG, "WebSocket 已连接，跳过")
            return
        }

        shouldReconnect = true
        // userId is appended directly; no separator is added here.
        val url = "${HostCommon.HOST_VOICE_WS_PATH}$userId"
        Log.d(TAG, "连接 WebSocket: $url")

        val request = Request.Builder().url(url).build()

        val previous = webSocket
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(TAG, "WebSocket 连接成功")
                isConnected = true
                // Resetting here lets the next outage start its backoff again at 1 s.
                reconnectAttempts = 0
                startHeartbeat()
                handler.post { listener.onConnected() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.d(TAG, "收到消息: ${text.take(200)}...")
                handleMessage(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A replaced socket's failure must not flip the state of, or start a reconnect
                // for, the current one.
                if (isStale(webSocket)) return
                Log.e(TAG, "WebSocket 连接失败: ${t.message}")
                isConnected = false
                stopHeartbeat()
                handler.post { listener.onError(t.message ?: "连接失败") }
                // Only failures lead to a reconnect; a normal close ends at onDisconnected.
                tryReconnect()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (isStale(webSocket)) return
                Log.d(TAG, "WebSocket 关闭: code=$code, reason=$reason")
                isConnected = false
                stopHeartbeat()
                handler.post { listener.onDisconnected() }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket 正在关闭: code=$code")
            }
        })
        // The old socket is cancelled only after the field holds the new one, so the onFailure
        // that cancelling causes is seen as stale and does not trigger another error or reconnect.
        previous?.cancel()
    }

    /**
     * 发送音频数据 (base64)
     * @param audioData 音频数据
     * @param babyId 宝宝 ID
     * @param token 用户 Token
     */
    fun sendAudio(audioData: ByteArray, babyId: String, token: String) {
        if (!isConnected) {
            Log.w(TAG, "WebSocket 未连接，无法发送音频")
            return
        }

        // NO_WRAP keeps the base64 on one line. Output is 4 characters per 3 bytes, rounded up,
        // e.g. 32000 bytes give 42668 characters.
        val audioBase64 = Base64.encodeToString(audioData, Base64.NO_WRAP)
        val message = mapOf(
            "type" to "audio",
            "audio_base64" to audioBase64,
            "format" to "wav",
            "baby_id" to babyId,
            "token" to token
        )

        val json = gson.toJson(message)
        Log.d(TAG, "发送音频: ${audioData.size} bytes, base64 长度: ${audioBase64.length}")
        // Nothing is sent if the field is null; the result of send is not checked.
        webSocket?.send(json)
    }

    /**
     * 发送文字消息
     * @param text 文字内容
     * @param babyId 宝宝 ID
     * @param token 用户 Token
     */
    fun sendText(text: String, babyId: String, token: String) {
        if (!isConnected) {
            Log.w(TAG, "WebSocket 未连接，无法发送文字")
            return
        }

        val message = mapOf(
            "type" to "text",
            "text" to text,
            "baby_id" to babyId,
            "token" to token
        )

        val json = gson.toJson(message)
        Log.d(TAG, "发送文字: $text")
        webSocket?.send(json)
    }

    /**
     * 处理收到的消息
     */
    private fun handleMessage(text: String) {
        // Parsing runs on the OkHttp thread; text that cannot be parsed is logged and dropped.
        val message = VoiceMessageParser.parse(text)
        if (message == null) {
            Log.e(TAG, "解析消息失败: $text")
            return
        }

        // Dispatch runs on the main thread, so listeners are called there. Missing text fields
        // arrive as empty strings, and a server ping is answered through sendPong.
        handler.post {
            when (message.type) {
                "connected" -> Log.d(TAG, "收到 connected 确认")
                "recognized" -> {
                    val normalizedText = message.normalizedText ?: ""
                    Log.d(TAG, "识别结果: $normalizedText")
                    logRecognizedPayload(text, message.intent)
                    listener.onRecognized(normalizedText, message.intent)
                }
                "workflow_response" -> {
                    val responseText = message.text ?: ""
                    Log.d(TAG, "工作流响应: ${responseText.take(50)}...")
                    listener.onWorkflowResponse(responseText, message.correctText)
                }
                "consult_stream_start" -> {
                    Log.d(TAG, "流式响应开始")
                    listener.onStreamStart()
                }
                "consult_stream_delta" -> {
                    val delta = message.delta ?: ""
                    listener.onStreamDelta(delta)
                }
                "consult_stream_end" -> {
                    val fullText = message.fullText ?: ""
                    Log.d(TAG, "流式响应结束: ${fullText.take(50)}...")
                    listener.onStreamEnd(fullText)
                }
                "alert" -> {
                    val alertMessage = message.message ?: "检测到重要提示"
                    val redFlags = message.redFlags
                    Log.w(TAG, "红旗警报: $alertMessage, red_flags=$redFlags")
                    listener.onAlert(alertMessage, redFlags)
                }
                "error" -> {
                    val errorMessage = message.message ?: "未知错误"
                    Log.e(TAG, "服务器错误: $errorMessage")
                    // Server errors mentioning structured_payload also log the raw frame, cut to
                    // 600 characters.
                    if (errorMessage.contains("structured_payload", ignoreCase = true)) {
                        Log.w(TAG, "服务端 structured_payload 异常, raw=${truncateForLog(text, 600)}")
                    }
                    listener.onError(errorMessage)
                }
                "ping" -> sendPong()
                else -> Log.d(TAG, "未知消息类型: ${message.type}")
            }
        }
    }

    /**
     * 尝试重连
     */
    private fun tryReconnect() {
        // After 10 scheduled attempts, or once disconnect() has run, this stops and reports the
        // limit error.
        if (!shouldReconnect || reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
            Log.w(TAG, "放弃重连: shouldReconnect=$shouldReconnect, attempts=$reconnectAttempts")
            handler.post { listener.onError("重连次数超过上限") }
            return
        }

        // Example: the 7th failure in a row has reconnectAttempts 6, which is past the list, so it
        // waits 16 s.
        val delay = if (reconnectAttempts < RECONNECT_DELAYS.size) {
            RECONNECT_DELAYS[reconnectAttempts]
        } else {
            16_000L
        }

        reconnectAttempts++
        Log.d(TAG, "将在 ${delay}ms 后重连 (第 $reconnectAttempts 次)")

        handler.postDelayed({
            // A disconnect, or a successful connect, during the delay cancels this attempt.
            if (shouldReconnect && !isConnected) {
                connect()
            }
        }, delay)
    }

    /**
     * 开始心跳
     */
    private fun startHeartbeat() {
        // Removing first keeps a repeated onOpen from starting a second pong chain.
        handler.removeCallbacks(heartbeatRunnable)
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL)
    }

    /**
     * 停止心跳
     */
    private fun stopHeartbeat() {
        handler.removeCallbacks(heartbeatRunnable)
    }

    private fun isStale(socket: WebSocket): Boolean {
        val current = webSocket
        // After disconnect() the field is null, so callbacks from the closed socket count as
        // current and its onClosed still reaches the listener.
        return current != null && current !== socket
    }

    /**
     * Reposts itself every interval; only removeCallbacks in stopHeartbeat or disconnect ends the
     * chain.
     */
    private val heartbeatRunnable = object : Runnable {
        override fun run() {
            sendPong()
            handler.postDelayed(this, HEARTBEAT_INTERVAL)
        }
    }

    /**
     * 发送 pong 响应
     */
    private fun sendPong() {
        if (isConnected) {
            webSocket?.send("""{"type":"pong"}""")
        }
    }

    /**
     * 主动断开连接
     */
    fun disconnect() {
        Log.d(TAG, "主动断开 WebSocket")
        shouldReconnect = false
        stopHeartbeat()
        // Clearing all messages also drops pending reconnects and listener calls that were already
        // posted.
        handler.removeCallbacksAndMessages(null)
        webSocket?.close(1000, "Normal closure")
        webSocket = null
        isConnected = false
    }

    /**
     * 检查连接状态
     */

    private fun logRecognizedPayload(rawJson: String, intent: Map<*, *>?) {
        // Diagnostics only: the listener gets the intent unchanged whatever these checks find.
        if (intent == null) {
            Log.w(TAG, "recognized intent 为空, raw=${truncateForLog(rawJson, 600)}")
            return
        }

        val weight = extractMetric(intent, weightAliases)
        val height = extractMetric(intent, heightAliases)
        val head = extractMetric(intent, headAliases)

        Log.d(
            TAG,
            "recognized payload诊断: keys=${intent.keys}, weight=$weight, height=$height, head=$head"
        )

        if (weight == null && height == null && head == null) {
            Log.w(TAG, "recognized payload 未命中体征字段, raw=${truncateForLog(rawJson, 600)}")
        }
    }

    private fun extractMetric(
        payload: Map<*, *>,
        aliases: Set<String>,
        depth: Int = 0
    ): String? {
        // Depth 0 is the top map, so at most four nested levels are searched.
        if (depth > 3) return null

        // The return inside this inline forEach leaves extractMetric with the first non-blank
        // match. Keys are trimmed and lowercased first, so " Weight" matches "weight".
        payload.forEach { (rawKey, rawValue) ->
            val key = rawKey?.toString()?.trim()?.lowercase(Locale.ROOT)
            if (key != null && key in aliases) {
                val normalized = normalizeMetricValue(rawValue)
                if (!normalized.isNullOrBlank()) return normalized
            }
        }

        // 在常见的嵌套容器字段中继续查找
        val nestedKeys = setOf("intent", "structured_payload", "payload", "result", "slots", "entities", "params", "data")
        // Direct keys win over nested ones. Only maps under these container keys are searched,
        // e.g. {"data":{"hc":"34"}} gives "34" for head.
        payload.forEach { (rawKey, rawValue) ->
            val key = rawKey?.toString()?.trim()?.lowercase(Locale.ROOT)
            if (key == null || key !in nestedKeys) return@forEach
            val nestedMap = rawValue as? Map<*, *> ?: return@forEach
            val nested = extractMetric(nestedMap, aliases, depth + 1)
            if (!nested.isNullOrBlank()) return nested
        }

        return null
    }

    private fun normalizeMetricValue(value: Any?): String? {
        // Strings are trimmed and blank ones become null. Numbers use toString, and other types
        // use their trimmed string.
        return when (value) {
            null -> null
            is String -> value.trim().ifEmpty { null }
            is Number -> value.toString()
            is Map<*, *> -> {
                // Sub-keys are tried in this order and the first non-empty one wins, e.g.
                // {"value":"","text":"52cm"} gives "52cm".
                listOf("value", "text", "raw", "normalized")
                    .asSequence()
                    .mapNotNull { key ->
                        (value[key] as? String)?.trim()
                            ?: (value[key] as? Number)?.toString()
                    }
                    .firstOrNull { it.isNotEmpty() }
            }
            else -> value.toString().trim().ifEmpty { null }
        }
    }

    private fun truncateForLog(value: String, maxLen: Int): String {
        // A 700-character value becomes its first 600 characters plus "...", 603 in all.
        return if (value.length <= maxLen) value else value.take(maxLen) + "..."
    }

    /**
     * Keys are lowercased before lookup, so each alias must be lowercase to ever match.
     */
    private val weightAliases = setOf(
        "weight", "body_weight", "baby_weight", "体重", "w"
    )

    private val heightAliases = setOf(
        "height", "body_height", "length", "body_length", "baby_height", "身长", "身高", "h"
    )

    private val headAliases = setOf(
        "head_circumference", "head", "head_size", "headcircle", "hc", "头围", "头圈"
    )
}
