/*
 * Runs a voice and text chat with a server over a WebSocket and keeps it on screen. Microphone
 * audio from AudioRecorderManager is sent in chunks, and server callbacks (recognition, workflow
 * replies, streamed replies, alerts, errors) become chat bubbles. updateState maps each VoiceState
 * to the hint text, orb state and waveform visibility. The activity hands its messages list to
 * ChatMessageAdapter, later edits that list directly, and saves it through ConversationStore with
 * a one-second debounce. In VOICE_ONLY mode recording restarts after every reply; in VOICE_TEXT
 * mode only a long press on the text field records. Theme and input mode are reapplied on resume
 * and whenever the settings broadcast arrives.
 */
package com.app.kangaroo.ui.voice

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.core.base.BaseActivity
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.ui.voice.adapter.ChatMessageAdapter
import com.app.kangaroo.ui.voice.model.ChatMessage
import com.app.kangaroo.websocket.VoiceWebSocketClient
import com.app.kangaroo.websocket.VoiceWebSocketListener
import java.util.UUID

/**
 * 语音助手 Activity
 */
class VoiceAssistantActivity : BaseActivity(), VoiceWebSocketListener {

    companion object {
        private const val TAG = "VoiceAssistant"
        /**
         * Only onRequestPermissionsResult checks this code. setupInputBar converts the cancel
         * threshold from dp to pixels with the display density, so 80dp at density 3 becomes
         * 240px.
         */
        private const val REQUEST_RECORD_AUDIO = 1001

        // 长按录音取消阈值（dp）
        private const val CANCEL_THRESHOLD_DP = 80f
    }

    // 状态
    private var currentState = VoiceState.IDLE
    /**
     * This is the list passed to ChatMessageAdapter. restoreLatestConversation replaces its
     * contents, onWorkflowResponse edits one item in place, and scrollToBottom and
     * saveCurrentConversation read it directly.
     */
    private val messages = mutableListOf<ChatMessage>()
    /**
     * Random for each activity instance. It is replaced by the id of a restored conversation, so
     * later saves carry that id.
     */
    private var conversationId = UUID.randomUUID().toString()

    // 用户信息
    private var userId = ""
    private var babyId = ""
    /**
     * The token and babyId go with every text and audio message. The token is empty when no
     * access_token is stored.
     */
    private var token = ""

    // 长按录音相关状态
    private var isLongPressRecording = false
    /**
     * The raw screen Y where the long press began. Later touch events are compared with it to
     * decide whether the recording will be cancelled.
     */
    private var longPressStartY = 0f
    private var recordHUD: VoiceRecordHUD? = null
    private var recordDurationSeconds = 0
    /**
     * The recorder callback reads this flag, so audio chunks delivered after a cancelled long
     * press are never sent.
     */
    private var longPressCancelled: Boolean = false
    /**
     * Makes the permission check in onResume run only on the first resume.
     */
    private var micPermissionAsked = false

    // 录音时长计时
    private val recordDurationHandler = Handler(Looper.getMainLooper())
    /**
     * Each run adds one second, updates the HUD and reposts itself 1000ms later. After three runs
     * the HUD shows 3. It is removed in stopLongPressRecording and onDestroy.
     */
    private val recordDurationRunnable = object : Runnable {
        override fun run() {
            recordDurationSeconds++
            recordHUD?.updateDuration(recordDurationSeconds)
            recordDurationHandler.postDelayed(this, 1000)
        }
    }

    // 对话自动保存
    private val saveHandler = Handler(Looper.getMainLooper())
    /**
     * The single pending task that scheduleSave cancels and reposts to debounce saves.
     */
    private val saveRunnable = Runnable { saveCurrentConversation() }

    // 状态枚举
    enum class VoiceState {
        /**
         * updateState turns each value into screen changes. stopRecording and the interrupt tap
         * check currentState, so the order of transitions matters.
         */
        IDLE,           // 空闲
        CONNECTING,     // 连接中
        LISTENING,      // 倾听中
        RECOGNIZING,    // 识别中
        THINKING,       // 思考中
        RESPONDING      // 响应中
    }

    // Adapter
    private lateinit var chatAdapter: ChatMessageAdapter

    // Manager
    private lateinit var webSocketClient: VoiceWebSocketClient
    /**
     * Left uninitialized when initViews finishes early for a missing user, which is why onDestroy
     * checks isInitialized.
     */
    private lateinit var audioRecorder: com.app.kangaroo.audio.AudioRecorderManager

    override fun getLayoutID(): Int = R.layout.activity_voice_assistant

    /**
     * The order of steps matters. With no user id the activity finishes and returns before the
     * client, the recorder and the receiver exist. initUI creates chatAdapter, which
     * restoreLatestConversation and every callback use. The receiver is registered last, after all
     * views are set up.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupStatusBar()

        // 从 KMConfig 获取真实用户信息
        userId = KMConfig.userInfo?.id ?: ""
        babyId = KMConfig.userInfo?.id ?: ""
        token = com.app.core.utils.SharedPreferencesUtils.getString("access_token") ?: ""

        // 检查登录状态
        if (userId.isEmpty()) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Must be assigned before the WebSocket is created, because onRecognized uses it.
        growthExtractor = GrowthRecordExtractor(this)

        // 应用主题
        applyTheme()

        // 初始化 UI
        initUI()

        // 初始化 WebSocket
        initWebSocket()

        // 初始化音频录制
        initAudioRecorder()

        // 初始化 Siri 球和极光波形
        initSiriOrb()

        // 初始化中央光斑
        initCenterGlow()

        // 应用输入模式
        applyInputMode()

        // 恢复最近对话
        restoreLatestConversation()

        // 注册设置变更广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the receiver is registered as not exported. Older versions use
            // the plain overload. onDestroy unregisters it.
            registerReceiver(settingsReceiver,
                IntentFilter("com.app.kangaroo.VOICE_SETTINGS_CHANGED"),
                RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(settingsReceiver,
                IntentFilter("com.app.kangaroo.VOICE_SETTINGS_CHANGED"))
        }
    }
    
    /**
     * 应用主题设置
     */
    // Theme dedup cache
    private var cachedTheme: VoiceSettings.Theme? = null

    /**
     * Repaints the background and status bar only when the theme differs from the cached one.
     * initViews and then onResume run this back to back, so the second call normally hits the
     * cache.
     */
    private fun applyTheme() {
        val theme = VoiceSettings.getTheme(this)
        // 跳过重复应用
        if (theme == cachedTheme) {
            // Even on a cache hit the foreground colors are set again. This also restores the
            // subtitle color that onAlert turns red.
            applyThemeForeground(theme) // 确保前景色始终应用
            return
        }
        cachedTheme = theme

        val rootLayout = findViewById<android.widget.FrameLayout>(R.id.root_layout)

        // 纯白主题：所有背景设为纯白，视觉融入系统
        val isPureWhite = theme == VoiceSettings.Theme.PURE_WHITE
        // PURE_WHITE overrides both gradient ends with opaque white. Every other theme uses its
        // own top and bottom colors.
        val topColor = if (isPureWhite) 0xFFFFFFFF.toInt() else theme.topColor
        val bottomColor = if (isPureWhite) 0xFFFFFFFF.toInt() else theme.bottomColor

        // 背景渐变
        val backgroundDrawable = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )
        rootLayout.background = backgroundDrawable

        // 状态栏颜色
        window.statusBarColor = topColor

        // 状态栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and toggles only the light-status-bar bit, so other system
            // UI flags are kept.
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (theme.statusBarLight) {
                flags or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        applyThemeForeground(theme)
    }

    /**
     * 应用主题前景色（独立于背景色，无条件执行）
     */
    private fun applyThemeForeground(theme: VoiceSettings.Theme) {
        // statusBarLight picks dark text for light backgrounds. The leading byte of each ARGB
        // value is alpha, so the subtitle, hint and input colors are translucent versions of the
        // text color.
        val isLight = theme.statusBarLight

        // 前景色
        val textColor = if (isLight) 0xFF1A1A1A.toInt() else 0xFFFFFFFF.toInt()
        val subtitleColor = if (isLight) 0x991A1A1A.toInt() else 0x80FFFFFF.toInt()
        val hintColor = if (isLight) 0xAA1A1A1A.toInt() else 0xB0FFFFFF.toInt()
        val accentColor = if (isLight) 0xFF007A80.toInt() else 0xFF04C1CC.toInt()
        val inputColor = if (isLight) 0x881A1A1A.toInt() else 0x60FFFFFF.toInt()

        findViewById<TextView>(R.id.tv_title).setTextColor(textColor)
        findViewById<TextView>(R.id.tv_subtitle).setTextColor(subtitleColor)
        findViewById<TextView>(R.id.tv_status_hint).setTextColor(hintColor)
        findViewById<TextView>(R.id.tv_connection_status).setTextColor(textColor)

        // 连接状态胶囊
        findViewById<TextView>(R.id.tv_connection_status).setBackgroundResource(
            if (isLight) R.drawable.bg_connection_status_light else R.drawable.bg_connection_status
        )

        // 控制按钮颜色
        findViewById<android.widget.ImageButton>(R.id.btn_close).setColorFilter(textColor)
        findViewById<android.widget.ImageButton>(R.id.btn_settings).setColorFilter(textColor)
        findViewById<android.widget.ImageButton>(R.id.btn_history).setColorFilter(textColor)

        // 输入栏颜色
        val etInput = findViewById<android.widget.EditText>(R.id.et_input)
        // Both views are used through safe calls, so a layout without them skips these colors.
        val btnSend = findViewById<android.widget.ImageButton>(R.id.btn_send)
        etInput?.setTextColor(textColor)
        etInput?.setHintTextColor(inputColor)
        btnSend?.setColorFilter(accentColor)

        // 输入栏背景
        val inputBar = (etInput?.parent as? android.widget.LinearLayout)
        inputBar?.setBackgroundResource(
            if (isLight) R.drawable.bg_input_bar_light else R.drawable.bg_input_bar
        )

        // 极光 & 中央光斑：浅色主题隐藏
        findViewById<FlowAuroraView>(R.id.flow_aurora).visibility =
            if (isLight) View.GONE else View.VISIBLE
        // The aurora and the center glow are hidden together on light themes and shown on dark
        // ones.
        findViewById<View>(R.id.view_center_glow).visibility =
            if (!isLight) View.VISIBLE else View.GONE
    }
    
    /**
     * 设置状态栏（沉浸式）
     */
    private fun setupStatusBar() {
        // 设置状态栏颜色
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for window.statusBarColor in applyTheme to
        // take effect. The translucent flag is cleared so that color is not overlaid.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 应用主题后会在 applyTheme 中设置状态栏颜色
    }
    
    /**
     * 应用输入模式设置
     */
    private fun applyInputMode() {
        // Called from initViews, onResume and the settings receiver, so switching mode while the
        // screen is open takes effect at once.
        val mode = VoiceSettings.getInputMode(this)

        when (mode) {
            // This branch only changes visibility. Continuous recording starts from onConnected, a
            // permission grant, a reply callback or an interrupt tap.
            VoiceSettings.InputMode.VOICE_ONLY -> {
                // 仅语音模式：隐藏输入栏，显示 Siri 球
                findViewById<android.widget.FrameLayout>(R.id.input_bar_container).visibility = View.GONE
                findViewById<VoiceSiriOrbView>(R.id.siri_orb).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_status_hint).visibility = View.VISIBLE
            }
            VoiceSettings.InputMode.VOICE_TEXT -> {
                // 语音+文字模式：显示输入栏，所有交互通过长按录音
                stopRecording()

                findViewById<android.widget.FrameLayout>(R.id.input_bar_container).visibility = View.VISIBLE
                findViewById<VoiceSiriOrbView>(R.id.siri_orb).visibility = View.GONE
                findViewById<TextView>(R.id.tv_status_hint).visibility = View.GONE
            }
        }
    }
    
    /**
     * 初始化 UI
     */
    private fun initUI() {
        // 设置 RecyclerView
        chatAdapter = ChatMessageAdapter(messages)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_chat_messages)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = chatAdapter

        // 关闭按钮
        findViewById<android.widget.ImageButton>(R.id.btn_close).setOnClickListener {
            // Saves before finishing, so closing does not depend on the debounce timer.
            saveCurrentConversation()
            finish()
        }

        // 历史消息按钮
        findViewById<android.widget.ImageButton>(R.id.btn_history).setOnClickListener {
            ChatHistoryActivity.start(this)
        }

        // 设置按钮
        findViewById<android.widget.ImageButton>(R.id.btn_settings).setOnClickListener {
            VoiceSettingsActivity.start(this)
        }

        // 状态提示（RESPONDING 状态下点击可打断）
        findViewById<TextView>(R.id.tv_status_hint).setOnClickListener {
            // Only RESPONDING reacts to the tap. The streaming bubble is marked finished before
            // startRecording, whose guards may still keep the state unchanged.
            if (currentState == VoiceState.RESPONDING) {
                // 完成当前流式消息
                chatAdapter.finishLastMessage()
                // 开始录音
                startRecording()
            }
        }

        // 初始化输入栏
        setupInputBar()

        // 初始状态
        updateState(VoiceState.CONNECTING)
    }

    /**
     * 初始化输入栏（文字输入 + 长按录音）
     */
    private fun setupInputBar() {
        // If either view is missing from the layout, no input listeners are attached.
        val etInput = findViewById<android.widget.EditText>(R.id.et_input) ?: return
        val btnSend = findViewById<android.widget.ImageButton>(R.id.btn_send) ?: return

        // 发送按钮颜色随输入内容切换
        etInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit and reads the theme from settings each time. With text, a light
            // theme turns the button 0xFF1A1A1A; an empty field restores the accent color.
            override fun afterTextChanged(s: android.text.Editable?) {
                // 这里只控制发送按钮样式（根据主题设置颜色）
                val theme = VoiceSettings.getTheme(btnSend.context)
                val inputTextColor = if (theme.statusBarLight) 0xFF1A1A1A.toInt() else 0xFFFFFFFF.toInt()
                val sendColor = if (theme.statusBarLight) 0xFF007A80.toInt() else 0xFF04C1CC.toInt()
                val hasText = !s.isNullOrEmpty()
                btnSend.setColorFilter(if (hasText) inputTextColor else sendColor)
            }
        })

        // 回车发消息
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
                // Text is trimmed, so whitespace-only input is ignored. The send action is still
                // reported as handled, and other IME actions return false for default handling.
                val text = etInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    sendTextMessage(text)
                    etInput.text.clear()
                }
                true
            } else false
        }

        // 发送按钮（文字输入模式下）
        btnSend.setOnClickListener {
            // Same rules as the IME send action: trimmed, skipped when empty, and cleared after
            // sending.
            val text = etInput.text.toString().trim()
            if (text.isNotEmpty()) {
                sendTextMessage(text)
                etInput.text.clear()
            }
        }

        // 输入栏区域 —— 语音+文字模式下支持长按录音
        val cancelThresholdPx = CANCEL_THRESHOLD_DP * resources.displayMetrics.density

        // The long press acts only in VOICE_TEXT mode. It passes rawY, the screen coordinate, so
        // later moves are measured in the same space.
        val gestureDetector = GestureDetector(this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    if (VoiceSettings.getInputMode(this@VoiceAssistantActivity) != VoiceSettings.InputMode.VOICE_TEXT) {
                        return
                    }
                    // 语音+文字模式：长按输入栏 → 开始录音
                    startLongPressRecording(e.rawY)
                }
            })

        // Every event goes to the gesture detector first. While a long press is recording, all
        // events are consumed so the EditText does not react. Otherwise false lets taps and focus
        // work normally.
        etInput.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)

            if (isLongPressRecording) {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Positive when the finger moved up. Starting at 1500px and now at 1200px
                        // gives 300, which exceeds 240px at density 3, so the HUD shows
                        // WILL_CANCEL. Moving back below the threshold restores RECORDING.
                        val deltaY = longPressStartY - event.rawY
                        if (deltaY > cancelThresholdPx) {
                            recordHUD?.setState(VoiceRecordHUD.State.WILL_CANCEL)
                        } else {
                            recordHUD?.setState(VoiceRecordHUD.State.RECORDING)
                        }
                    }
                    // ACTION_CANCEL is handled like ACTION_UP so the recorder always stops. The
                    // final position decides whether the recording is cancelled.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val deltaY = longPressStartY - event.rawY
                        val willCancel = deltaY > cancelThresholdPx
                        stopLongPressRecording(willCancel)
                    }
                }
                true
            } else false
        }
    }

    /**
     * 开始长按录音
     */
    private fun startLongPressRecording(startY: Float) {
        // If the client is not connected or permission is missing, nothing records and
        // isLongPressRecording stays false, so the touch listener keeps passing events through.
        if (!webSocketClient.isConnected) {
            Toast.makeText(this, "未连接服务器", Toast.LENGTH_SHORT).show()
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            checkMicrophonePermission()
            return
        }

        isLongPressRecording = true
        longPressStartY = startY
        // The HUD shows 0 at once. The first tick comes one second later.
        recordDurationSeconds = 0

        // 显示录音 HUD
        recordHUD = VoiceRecordHUD(this)
        recordHUD?.show(findViewById(R.id.root_layout))
        recordHUD?.updateDuration(0)
        recordDurationHandler.postDelayed(recordDurationRunnable, 1000)

        // 开始录音
        longPressCancelled = false
        // Each chunk the recorder delivers goes to sendAudioToServer, which also moves the state
        // to RECOGNIZING.
        audioRecorder.start { audioData ->
            if (!longPressCancelled) {
                sendAudioToServer(audioData)
            }
        }
    }

    /**
     * 停止长按录音
     */
    private fun stopLongPressRecording(cancelled: Boolean) {
        // The flag is set before audioRecorder.stop(), so any chunk delivered during or after the
        // stop already sees the cancellation.
        this.longPressCancelled = cancelled
        isLongPressRecording = false
        recordDurationHandler.removeCallbacks(recordDurationRunnable)
        recordHUD?.dismiss()
        // Cleared so the volume listener stops animating a dismissed HUD.
        recordHUD = null
        audioRecorder.stop()
        if (cancelled) {
            Log.d(TAG, "长按录音已取消")
        }
    }

    /**
     * 发送文字消息
     */
    private fun sendTextMessage(text: String) {
        // Needs a live connection. The reply comes back later through onWorkflowResponse or the
        // stream callbacks.
        if (!webSocketClient.isConnected) {
            Toast.makeText(this, "未连接服务器，请稍后再试", Toast.LENGTH_SHORT).show()
            return
        }

        // 添加用户消息气泡
        chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.userMessage(text))
        scrollToBottom()

        updateState(VoiceState.THINKING)

        // 发送文本到 Agent
        webSocketClient.sendText(text, babyId, token)

        // 触发自动保存
        scheduleSave()
    }
    
    /**
     * 初始化 WebSocket
     */
    private fun initWebSocket() {
        // The activity itself is the listener. Each callback wraps its UI work in runOnUiThread,
        // so it does not depend on the client's thread.
        webSocketClient = VoiceWebSocketClient(userId, this)
        webSocketClient.connect()
    }
    
    /**
     * 初始化音频录制
     */
    private fun initAudioRecorder() {
        audioRecorder = com.app.kangaroo.audio.AudioRecorderManager(this)
        
        // 设置音量监听 - 驱动 Siri 球和极光波形
        audioRecorder.setOnVolumeListener { volume ->
            runOnUiThread {
                // Volume is divided by 10000, so 5000 becomes 0.5. Values above 10000 give more
                // than 1.0, since nothing is clamped here.
                val normalizedVolume = (volume / 10000.0).toFloat()
                findViewById<VoiceSiriOrbView>(R.id.siri_orb).updateVolume(normalizedVolume)
                findViewById<VoiceWaveformView>(R.id.waveform_view).updateVolume(normalizedVolume)
                // 长按录音 HUD 音量动画
                recordHUD?.updateVolume(normalizedVolume)
            }
        }
    }

    /**
     * Kept so onDestroy can cancel the infinite glow animation.
     */
    private var glowAnimator: android.animation.ObjectAnimator? = null

    /**
     * 初始化 Siri 球和极光渐变
     */
    private fun initSiriOrb() {
        val siriOrb = findViewById<VoiceSiriOrbView>(R.id.siri_orb)
        // The orb and the aurora animate from here until onDestroy stops them.
        siriOrb.startAnimation()

        // 启动极光渐变动画
        findViewById<FlowAuroraView>(R.id.flow_aurora).startAnimation()
    }

    /**
     * 初始化中央背景光斑（脉冲呼吸动画）
     */
    private fun initCenterGlow() {
        // Scale goes from 1 to 1.15 while alpha goes from 1 to 0.6 over 2000ms. REVERSE with
        // INFINITE repeat makes one full breath last 4 seconds.
        val scaleX = android.animation.PropertyValuesHolder.ofFloat(
            View.SCALE_X, 1f, 1.15f)
        val scaleY = android.animation.PropertyValuesHolder.ofFloat(
            View.SCALE_Y, 1f, 1.15f)
        val alpha = android.animation.PropertyValuesHolder.ofFloat(
            View.ALPHA, 1f, 0.6f)

        glowAnimator = android.animation.ObjectAnimator.ofPropertyValuesHolder(
            findViewById(R.id.view_center_glow), scaleX, scaleY, alpha
        ).apply {
            duration = 2000
            repeatCount = android.animation.ObjectAnimator.INFINITE
            repeatMode = android.animation.ObjectAnimator.REVERSE
            start()
        }
    }
    
    /**
     * Reapplies theme and mode after returning from the settings or history screens. Nothing here
     * restarts recording.
     */
    override fun onResume() {
        super.onResume()
        applyTheme()
        applyInputMode()
        // Checked on the first resume only, so closing the permission prompt does not raise it
        // again straight away.
        if (!micPermissionAsked) {
            micPermissionAsked = true
            checkMicrophonePermission()
        }
    }

    /**
     * Stops the continuous recorder. It starts again only through onConnected, a permission grant,
     * a reply callback or an interrupt tap.
     */
    override fun onPause() {
        super.onPause()
        // 停止录音
        stopRecording()
    }
    
    /**
     * unregisterReceiver is wrapped in try because it throws for a receiver that was never
     * registered, as happens after an early finish. The pending save is cancelled and replaced by
     * an immediate save, so edits from the last second are kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        try { unregisterReceiver(settingsReceiver) } catch (e: Exception) {}
        // 未登录时提前 finish，连接与录音器尚未创建
        if (::webSocketClient.isInitialized) webSocketClient.disconnect()
        // 清除保存定时器并立即保存
        saveHandler.removeCallbacks(saveRunnable)
        saveCurrentConversation()
        // 清除录音时长计时
        recordDurationHandler.removeCallbacks(recordDurationRunnable)
        if (::audioRecorder.isInitialized) audioRecorder.release()
        findViewById<VoiceSiriOrbView>(R.id.siri_orb).stopAnimation()
        findViewById<FlowAuroraView>(R.id.flow_aurora).stopAnimation()
        glowAnimator?.cancel()
        recordHUD?.dismiss()
    }

    // 设置变更广播接收器
    private val settingsReceiver = object : BroadcastReceiver() {
        // Reapplies the theme, rebinds every bubble and then reapplies the input mode. chatAdapter
        // is checked because the receiver exists from construction.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.app.kangaroo.VOICE_SETTINGS_CHANGED") {
                applyTheme()
                if (::chatAdapter.isInitialized) chatAdapter.notifyDataSetChanged()
                applyInputMode()
            }
        }
    }
    
    /**
     * 检查麦克风权限
     */
    private fun checkMicrophonePermission() {
        // Asks only when the permission is missing. The answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // On a grant, continuous recording starts only if the client is connected, and
            // startRecording still returns in VOICE_TEXT mode. A denial shows a long toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // WebSocket 已连接则自动启动录音
                if (webSocketClient.isConnected) {
                    startRecording()
                }
            } else {
                Toast.makeText(this, "需要麦克风权限才能使用语音助手", Toast.LENGTH_LONG).show()
            }
        }
    }
    
    /**
     * 开始录音
     */
    private fun startRecording() {
        // VOICE_TEXT 模式下全部走长按录音，不使用常驻录音
        if (VoiceSettings.getInputMode(this) == VoiceSettings.InputMode.VOICE_TEXT) return

        // 检查麦克风权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // The guards run in order: VOICE_TEXT returns silently, a missing permission triggers
            // a request, and no connection only logs. The state becomes LISTENING only after all
            // three pass.
            checkMicrophonePermission()
            return
        }
        
        // 检查 WebSocket 连接状态，未连接时跳过
        if (!webSocketClient.isConnected) {
            Log.w(TAG, "WebSocket 未连接，无法开始录音")
            return
        }
        
        // 更新状态
        updateState(VoiceState.LISTENING)
        
        // 开始录音
        audioRecorder.start { audioData ->
            // 通过 WebSocket 发送音频数据
            sendAudioToServer(audioData)
        }
    }
    
    /**
     * 停止录音
     */
    private fun stopRecording() {
        // Stops the recorder whatever started it. Only LISTENING falls back to IDLE, so pausing
        // during THINKING or RESPONDING keeps that UI.
        audioRecorder.stop()
        
        if (currentState == VoiceState.LISTENING) {
            updateState(VoiceState.IDLE)
        }
    }
    
    /**
     * 发送音频到服务器
     */
    private fun sendAudioToServer(audioData: ByteArray) {
        Log.d(TAG, "发送音频: ${audioData.size} bytes")
        // In continuous mode the first chunk moves LISTENING to RECOGNIZING, so the waveform hides
        // once audio starts going out.
        updateState(VoiceState.RECOGNIZING)
        webSocketClient.sendAudio(audioData, babyId, token)
    }
    
    /**
     * 更新状态
     */
    private fun updateState(state: VoiceState) {
        // currentState changes at once on the calling thread while the views change later on the
        // UI thread. Only CONNECTING shows the connection pill and only LISTENING hides it; other
        // states leave it as it is.
        currentState = state
        Log.d(TAG, "状态更新: $state")
        
        runOnUiThread {
            when (state) {
                VoiceState.IDLE -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "点击说话"
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.IDLE)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.GONE
                }
                VoiceState.CONNECTING -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "连接中..."
                    findViewById<TextView>(R.id.tv_connection_status).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_connection_status).text = "连接中..."
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.IDLE)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.GONE
                }
                VoiceState.LISTENING -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "正在聆听..."
                    findViewById<TextView>(R.id.tv_connection_status).visibility = View.GONE
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.RECORDING)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.VISIBLE
                }
                VoiceState.RECOGNIZING -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "识别中"
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.PROCESSING)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.GONE
                }
                VoiceState.THINKING -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "思考中"
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.PROCESSING)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.GONE
                }
                VoiceState.RESPONDING -> {
                    findViewById<TextView>(R.id.tv_status_hint).text = "点击打断"
                    findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.IDLE)
                    findViewById<VoiceWaveformView>(R.id.waveform_view).visibility = View.GONE
                }
            }
        }
    }
    
    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        // Posting waits until the adapter has laid out the new item. messages.size is read when
        // the post runs, so the scroll targets the newest last item.
        findViewById<RecyclerView>(R.id.rv_chat_messages).post {
            if (messages.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_chat_messages).smoothScrollToPosition(messages.size - 1)
            }
        }
    }
    
    // ==================== WebSocketListener 回调 ====================
    
    override fun onConnected() {
        Log.d(TAG, "WebSocket 已连接")
        // When startRecording returns early, currentState stays unchanged, for example CONNECTING
        // from initUI.
        runOnUiThread {
            findViewById<TextView>(R.id.tv_connection_status).visibility = View.GONE
            // 连接成功后自动启动录音
            startRecording()
        }
    }
    
    override fun onDisconnected() {
        Log.d(TAG, "WebSocket 断开")
        runOnUiThread {
            // Shows IDLE. This callback does not stop the recorder itself.
            updateState(VoiceState.IDLE)
        }
    }
    
    /**
     * A bubble is added only for non-blank text, but the state becomes THINKING either way.
     * growthExtractor.processIntent runs on the callback's own thread, outside runOnUiThread, and
     * may receive a null intent.
     */
    override fun onRecognized(text: String, intent: Map<*, *>?) {
        Log.d(TAG, "识别结果: $text")
        runOnUiThread {
            // 仅在有真实文本时添加用户消息气泡
            if (text.isNotBlank()) {
                chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.userMessage(text))
                scrollToBottom()
            }
            updateState(VoiceState.THINKING)
            // 触发自动保存
            scheduleSave()
        }

        // 解析 intent 提取成长动态
        growthExtractor.processIntent(intent)
    }

    /**
     * Assigned in initViews before initWebSocket, which is where callbacks that use it begin.
     */
    private lateinit var growthExtractor: GrowthRecordExtractor
    
    /**
     * A non-blank correctText replaces the text of the latest USER message in place. For [USER a,
     * AI b, USER c] index 2 changes. Recording restarts 500ms after IDLE, subject to
     * startRecording's guards.
     */
    override fun onWorkflowResponse(text: String, correctText: String?) {
        Log.d(TAG, "工作流响应: $text")
        runOnUiThread {
            // 工作流返回了修正文本时，更新最后一条用户消息气泡
            if (correctText != null && correctText.isNotBlank()) {
                val lastUserIdx = messages.indexOfLast { it.type == com.app.kangaroo.ui.voice.model.ChatMessage.MessageType.USER }
                if (lastUserIdx >= 0) {
                    messages[lastUserIdx].text = correctText
                    chatAdapter.notifyItemChanged(lastUserIdx)
                }
            }
            if (text.isNotBlank()) {
                chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.aiMessage(text))
                scrollToBottom()
            }
            // 触发自动保存
            scheduleSave()
            updateState(VoiceState.IDLE)
            // 连续对话：延迟后自动重新开始录音
            findViewById<RecyclerView>(R.id.rv_chat_messages).postDelayed({ startRecording() }, 500)
        }
    }
    
    /**
     * An empty streaming AI bubble serves as the target that onStreamDelta appends to.
     */
    override fun onStreamStart() {
        Log.d(TAG, "流式响应开始")
        runOnUiThread {
            updateState(VoiceState.RESPONDING)
            // 创建空消息用于累加流式内容
            chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.aiMessage("", isStreaming = true))
            scrollToBottom()
        }
    }

    /**
     * Whitespace-only deltas are dropped before posting. If the last bubble is not a streaming AI
     * bubble, for example after an interrupt tap finished it, the delta starts a new streaming
     * bubble.
     */
    override fun onStreamDelta(delta: String) {
        if (delta.isBlank()) return
        runOnUiThread {
            // 累加内容到当前流式消息
            val lastMessage = chatAdapter.getLastMessage()
            if (lastMessage != null && lastMessage.isStreaming && lastMessage.type == ChatMessage.MessageType.AI) {
                chatAdapter.appendToLastMessage(delta)
            } else {
                chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.aiMessage(delta, isStreaming = true))
            }
            scrollToBottom()
        }
    }
    
    /**
     * A non-blank fullText replaces the accumulated deltas. The state stays RESPONDING here until
     * the delayed startRecording moves it to LISTENING. If that call returns early, the state
     * stays RESPONDING.
     */
    override fun onStreamEnd(fullText: String) {
        Log.d(TAG, "流式响应结束")
        runOnUiThread {
            // 使用完整文本更新消息
            if (fullText.isNotBlank()) {
                chatAdapter.updateLastMessage(fullText)
            }
            // 标记消息完成
            chatAdapter.finishLastMessage()
            scrollToBottom()
            findViewById<VoiceSiriOrbView>(R.id.siri_orb).setState(VoiceSiriOrbView.OrbState.COMPLETION)
            // 触发自动保存
            scheduleSave()
            // 连续对话：延迟后自动重新开始录音
            findViewById<RecyclerView>(R.id.rv_chat_messages).postDelayed({ startRecording() }, 500)
        }
    }
    
    /**
     * The first matching substring wins. "Read timed out" maps to the timeout message and "HTTP
     * 503" to the unavailable message. Two exact messages pass through unchanged. The state
     * returns to CONNECTING only when the client reports it is disconnected.
     */
    override fun onError(message: String) {
        Log.e(TAG, "错误: $message")
        runOnUiThread {
            // 将技术错误转为友好提示
            val friendlyMsg = when {
                message.contains("HTTP 101") || message.contains("Bad Gateway") ||
                message.contains("502") || message.contains("503") || message.contains("504") ->
                    "服务器暂时不可用，正在重连..."
                message.contains("timeout", ignoreCase = true) || message.contains("timed out", ignoreCase = true) ->
                    "连接超时，正在重连..."
                message.contains("Failed to connect") || message.contains("Connection refused") ->
                    "无法连接服务器，正在重连..."
                message == "连接失败" || message == "重连次数超过上限" ->
                    message  // 这两个已经是友好消息
                else ->
                    "网络异常，正在重连..."
            }
            Toast.makeText(this, friendlyMsg, Toast.LENGTH_SHORT).show()
            if (!webSocketClient.isConnected) {
                updateState(VoiceState.CONNECTING)
            }
        }
    }

    /**
     * The subtitle shows the alert in red until applyThemeForeground runs again. An alert bubble
     * and a canned AI reply are added, and then recording restarts after 500ms.
     */
    override fun onAlert(message: String, redFlags: List<String>?) {
        Log.w(TAG, "红旗警报: $message, red_flags=$redFlags")
        runOnUiThread {
            // 警报气泡
            findViewById<TextView>(R.id.tv_subtitle).text = message
            findViewById<TextView>(R.id.tv_subtitle).setTextColor(0xFFFF0000.toInt())
            chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.alertMessage(message))
            chatAdapter.addMessage(com.app.kangaroo.ui.voice.model.ChatMessage.aiMessage(buildAlertReply(message, redFlags)))
            scrollToBottom()
            scheduleSave()
            updateState(VoiceState.IDLE)
            // 连续对话：延迟后自动重新开始录音
            findViewById<RecyclerView>(R.id.rv_chat_messages).postDelayed({ startRecording() }, 500)
        }
    }

    /**
     * Uses the first non-blank red flag. Without one it takes the text after the last full-width
     * colon, or the whole message if there is none, so "风险：高热" gives "高热". A blank result falls
     * back to a default phrase.
     */
    private fun buildAlertReply(message: String, redFlags: List<String>?): String {
        val flag = redFlags?.firstOrNull { it.isNotBlank() }
            ?: message.substringAfterLast("：", message).trim()
        val flagText = flag.ifBlank { "相关症状" }

        return "已关注到“$flagText”。这类情况需要及时观察宝宝状态；如果宝宝出现呼吸费力、脸色发青、精神反应差、持续高热或吃奶明显减少，请尽快联系医生或就医。"
    }

    // ==================== 对话持久化 ====================

    /**
     * 恢复最新对话
     * 没有历史对话时显示欢迎语
     */
    private fun restoreLatestConversation() {
        // Uses the first entry from ConversationStore.loadAll and restores it only when it has
        // messages, adopting its id. Otherwise the welcome message is shown.
        val conversations = ConversationStore.loadAll(this)
        if (conversations.isNotEmpty()) {
            val latest = conversations.first()
            if (latest.messages.isNotEmpty()) {
                conversationId = latest.id
                messages.clear()
                messages.addAll(latest.messages)
                chatAdapter.notifyDataSetChanged()
                scrollToBottom()
                Log.d(TAG, "已恢复对话: ${latest.title}，共 ${latest.messages.size} 条消息")
                return
            }
        }

        // 没有历史对话，显示欢迎语
        val welcomeMsg = ChatMessage.aiMessage(
            "小代能帮妈妈做这些事：\n\n" +
            "📊 记录宝宝数据——体重、身长、头围、奶量、便便情况，随时告诉我就行\n\n" +
            "💡 解答护理问题——喂养、睡眠、发育训练、日常护理，有什么不懂的尽管问\n\n" +
            "🚨 识别危险信号——发烧、呼吸困难、拒奶这些情况，小代会立刻提醒妈妈就医\n\n" +
            "👩\u200D⚕\uFE0F 连接照护师——用药、检查、不确定的症状，小代会马上转给NICU护士姐姐专业解答\n\n" +
            "需要我做什么，直接喊\"小代小代\"就好！"
        )
        // The welcome bubble alone is never saved, because saving needs a USER message for the
        // title.
        chatAdapter.addMessage(welcomeMsg)
        scrollToBottom()
    }

    /**
     * 延迟自动保存（1秒防抖）
     */
    private fun scheduleSave() {
        // Each call cancels the pending save and reschedules it 1000ms later. Calls at 0ms and
        // 600ms produce a single save at 1600ms.
        saveHandler.removeCallbacks(saveRunnable)
        saveHandler.postDelayed(saveRunnable, 1000)
    }

    /**
     * 保存当前对话
     * 组装 Conversation 对象 → ConversationStore.save()
     */
    private fun saveCurrentConversation() {
        // Nothing is saved unless the first USER message has non-blank text, which becomes the
        // title. Each save stamps the current time and copies every message with copy() before
        // passing the snapshot to ConversationStore.
        if (messages.isEmpty()) return

        val firstUserMsg = messages.firstOrNull { it.type == ChatMessage.MessageType.USER }
        val title = firstUserMsg?.text ?: return
        if (title.isBlank()) return

        val conversation = com.app.kangaroo.ui.voice.model.Conversation(
            id = conversationId,
            title = title,
            timestamp = System.currentTimeMillis(),
            messages = messages.map { it.copy() }
        )

        ConversationStore.save(this, conversation)
        Log.d(TAG, "对话已保存: $title，共 ${messages.size} 条消息")
    }

    /**
     * Saves before the default back handling finishes the activity. onDestroy saves once more
     * afterwards.
     */
    override fun onBackPressed() {
        saveCurrentConversation()
        super.onBackPressed()
    }
}
