/*
 * Records 16 kHz mono 16-bit microphone audio on a background thread, collects it as little-endian
 * PCM, and hands it to the caller as WAV bytes on the main thread. start() checks the permission,
 * creates the AudioRecord and effects, then starts a thread running recordingLoop. For each read,
 * that loop computes RMS, posts a volume update and runs an energy VAD, which clears isRecording
 * after 3 s of silence following speech or after 60 s. When the loop exits, finishRecording
 * removes silent 20 ms frames, drops results under 16000 bytes and prefixes a 44-byte header. The
 * volatile isRecording flag is the stop signal shared by callers, the thread and the detector
 * callbacks.
 */
package com.app.kangaroo.audio

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

/**
 * 使用 Android AudioRecord 录制麦克风音频
 * 支持：
 * - 长时输入检测（60秒）
 * - 静音自动停顿检测（3秒）
 */
class AudioRecorderManager(private val context: Context) {

    companion object {
        internal const val TAG = "AudioRecorder"
        // 录音参数：PCM 16-bit signed, 16kHz, mono
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val USE_NATIVE_ENDPOINT = false
        private const val MAX_RECORD_DURATION_MS = 60_000 // 最大录音时长 60 秒
        private const val MIN_RECORD_DURATION_MS = 500   // 最小录音时长 0.5 秒
        /**
         * RMS is measured in raw 16-bit sample units (0..32767), so 500 is about 1.5% of full
         * scale.
         */
        private const val SILENCE_THRESHOLD = 500 // 静音阈值 (RMS 振幅)
    }

    /**
     * Volatile because the recording thread polls it on every iteration while stop(), the VAD and
     * the detector callbacks clear it from other places. The internal setter lets DetectorCallback
     * end a recording.
     */
    @Volatile
    var isRecording = false
        internal set

    private var audioRecord: AudioRecord? = null
    private var recordingThread: Thread? = null
    /**
     * The recording thread writes to this buffer and finishRecording reads it, so every access is
     * synchronized on it. It is reset at each start.
     */
    private val audioBuffer = ByteArrayOutputStream()
    private var onAudioReadyCallback: ((ByteArray) -> Unit)? = null
    private var onVolumeCallback: ((Double) -> Unit)? = null
    internal var onSpeechStatusCallback: ((Boolean) -> Unit)? = null
    internal var onEndpointDetectedCallback: (() -> Unit)? = null

    private var endpointDetector: EndpointDetector? = null
    private var useNativeEndpoint = false

    // VAD 相关（回退方案）
    internal var hasSpeech = false
    /**
     * Time of the last frame above SILENCE_THRESHOLD. Starting it at recordStartTime means silence
     * is measured from the start of the session.
     */
    private var lastSpeechTime = 0L
    private var recordStartTime = 0L

    // 音频效果
    private var agc: AutomaticGainControl? = null
    private var ns: NoiseSuppressor? = null

    // 主线程回调
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 开始录音
     * @param onAudioReady 录音完成回调，返回 WAV 数据
     */
    fun start(onAudioReady: (ByteArray) -> Unit) {
        // A second start while recording is ignored, and the first session's callback stays in
        // place.
        if (isRecording) {
            Log.w(TAG, "已经在录音中")
            return
        }

        // 权限检查
        val hasPermission = ActivityCompat.checkSelfPermission(
            context, android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            Log.e(TAG, "没有录音权限")
            return
        }

        // Frees an AudioRecord and effects left behind by a VAD-ended session before a new
        // recorder is created.
        stop()
        onAudioReadyCallback = onAudioReady

        // 启动录音
        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Log.e(TAG, "无法获取有效的缓冲区大小")
            return
        }

        try {
            // The native buffer is twice the minimum, while each read in recordingLoop takes
            // minBufferSize bytes. One read's worth can therefore queue while the thread processes
            // the previous one.
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                minBufferSize * 2
            )

            // Construction can return without acquiring the microphone, so the state must be
            // checked before use.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord 初始化失败")
                audioRecord?.release()
                audioRecord = null
                return
            }

            // 初始化端点检测器
            initEndpointDetector()

            // 初始化音频效果
            initAudioEffects()

            // 重置缓冲区
            audioBuffer.reset()
            // Session state is set before startRecording and the thread start, so the loop sees
            // hasSpeech false and a silence clock starting now.
            isRecording = true
            hasSpeech = false
            recordStartTime = System.currentTimeMillis()
            lastSpeechTime = recordStartTime

            audioRecord?.startRecording()

            Log.d(TAG, "开始录音, useNativeEndpoint=$useNativeEndpoint")

            // 启动录音线程
            recordingThread = Thread {
                recordingLoop(minBufferSize)
            }
            recordingThread?.start()

        } catch (e: Exception) {
            Log.e(TAG, "启动录音失败", e)
            // release() calls stop(), which also runs while isRecording is false if an AudioRecord
            // is held. The explicit releases that follow it still free the AudioRecord and effects.
            release()
        }
    }

    /**
     * 初始化端点检测器
     */
    private fun initEndpointDetector() {
        // Always selects the energy-based fallback VAD, so recordingLoop takes its else branch.
        useNativeEndpoint = false
    }

    /**
     * 初始化音频效果（AGC、降噪）
     */
    private fun initAudioEffects() {
        // Effects attach to the recorder's audio session, so none are created without a recorder.
        val sessionId = audioRecord?.audioSessionId ?: return

        // 自动增益控制
        try {
            // Each effect is optional: when one is unavailable or fails, the failure is only
            // logged and recording continues without it.
            if (AutomaticGainControl.isAvailable()) {
                agc = AutomaticGainControl.create(sessionId)
                agc?.enabled = true
                Log.d(TAG, "AGC 已启用")
            }
        } catch (e: Exception) {
            Log.w(TAG, "AGC 初始化失败", e)
        }

        // 降噪
        try {
            if (NoiseSuppressor.isAvailable()) {
                ns = NoiseSuppressor.create(sessionId)
                ns?.enabled = true
                Log.d(TAG, "降噪已启用")
            }
        } catch (e: Exception) {
            Log.w(TAG, "降噪初始化失败", e)
        }
    }

    /**
     * 录音循环
     */
    private fun recordingLoop(bufferSize: Int) {
        // bufferSize is in bytes and each sample takes two. For example, a 1280-byte minimum gives
        // 640 samples per read.
        val buffer = ShortArray(bufferSize / 2)

        while (isRecording) {
            // A null recorder or a negative error code yields no data, and the loop simply reads
            // again while isRecording holds.
            val readResult = audioRecord?.read(buffer, 0, buffer.size) ?: 0

            if (readResult > 0) {
                // 计算音量
                val rms = calculateRMS(buffer, readResult)
                // rms is a local value, so later reads don't change the number delivered to the
                // volume listener.
                mainHandler.post { onVolumeCallback?.invoke(rms) }

                // 转换为字节数组并存储
                val shortBuffer = ByteBuffer.allocate(readResult * 2)
                    .order(ByteOrder.LITTLE_ENDIAN)

                // Each sample is written low byte first, matching the WAV data chunk layout.
                for (i in 0 until readResult) {
                    shortBuffer.putShort(buffer[i])
                }

                synchronized(audioBuffer) {
                    audioBuffer.write(shortBuffer.array())
                }

                if (useNativeEndpoint && endpointDetector != null) {
                    // 使用原生端点检测
                    val frame = buffer.copyOf(readResult)
                    endpointDetector!!.processFrame(frame)

                    // 检查最大录音时长
                    val duration = System.currentTimeMillis() - recordStartTime
                    if (duration > MAX_RECORD_DURATION_MS) {
                        Log.d(TAG, "达到最大录音时长，结束录音")
                        isRecording = false
                    }
                } else {
                    // 使用回退 VAD 方案
                    fallbackVAD(rms)
                }
            }
        }

        // 录音结束，处理音频
        finishRecording()
    }

    /**
     * 回退 VAD 方案（简单的能量检测）
     */
    private fun fallbackVAD(rms: Double) {
        // For example, a read of constant amplitude 600 counts as speech and one of 400 counts as
        // silence.
        val isSpeech = rms > SILENCE_THRESHOLD

        // 更新语音活动状态
        if (isSpeech) {
            hasSpeech = true
            lastSpeechTime = System.currentTimeMillis()
        }

        // 通知语音状态变化
        mainHandler.post { onSpeechStatusCallback?.invoke(isSpeech) }

        // 检查静音停顿：有过语音后静音超过 3 秒就结束
        val now = System.currentTimeMillis()
        val duration = now - recordStartTime

        // Silence before the first loud frame never ends the recording; only the 60 s cap does.
        // Example: speech until t=4 s, then quiet frames, so the first read after t=7 s clears
        // isRecording.
        if (hasSpeech && !isSpeech && now - lastSpeechTime > 3000L && duration > MIN_RECORD_DURATION_MS) {
            Log.d(TAG, "检测到停顿，结束录音")
            isRecording = false
        }

        // 检查最大录音时长
        if (duration > MAX_RECORD_DURATION_MS) {
            Log.d(TAG, "达到最大录音时长，结束录音")
            isRecording = false
        }
    }

    private fun finishRecording() {
        // The loop has already exited when this runs, so no further writes race this copy.
        val audioData = synchronized(audioBuffer) {
            audioBuffer.toByteArray()
        }

        Log.d(TAG, "录音结束，PCM 数据: ${audioData.size} bytes")

        // 检查最小数据量
        val minSizeBytes = 16000
        // 16000 bytes is 8000 samples, i.e. 0.5 s at 16 kHz. Shorter takes are dropped and the
        // audio callback is never invoked.
        if (audioData.size < minSizeBytes) {
            Log.w(TAG, "录音数据太短，丢弃")
            return
        }

        // 静音裁剪
        val trimmedAudioData = trimSilence(audioData)
        Log.d(TAG, "静音裁剪后 PCM 数据: ${trimmedAudioData.size} bytes")

        // 裁剪后再次检查
        if (trimmedAudioData.size < minSizeBytes) {
            Log.w(TAG, "裁剪后数据太短，丢弃")
            return
        }

        // 创建 WAV 数据
        val wavData = createWAVData(trimmedAudioData)
        Log.d(TAG, "WAV 数据: ${wavData.size} bytes")

        mainHandler.post { onAudioReadyCallback?.invoke(wavData) }
    }

    /**
     * 停止录音
     */
    fun stop() {
        // Does nothing when no recording is running and no AudioRecord is held. A recording ended
        // by VAD still has its AudioRecord and effects, which are stopped and released here.
        if (!isRecording && audioRecord == null) return

        Log.d(TAG, "停止录音")
        isRecording = false

        try {
            // Waits up to 2 s for the loop to exit and run finishRecording. The recorder is
            // stopped and released below even if the wait ends early.
            recordingThread?.join(2000)
        } catch (e: InterruptedException) {
            Log.w(TAG, "等待录音线程超时")
        }

        try {
            audioRecord?.stop()
        } catch (e: Exception) {
            Log.w(TAG, "停止 AudioRecord 异常", e)
        }

        // 释放音频效果
        try {
            agc?.release()
        } catch (e: Exception) { /* ignore */ }
        try {
            ns?.release()
        } catch (e: Exception) { /* ignore */ }

        // 释放录音相关资源
        try {
            audioRecord?.release()
        } catch (e: Exception) { /* ignore */ }

        agc = null
        ns = null
        audioRecord = null
    }

    /**
     * 释放资源（在 stop 基础上释放所有原生资源，防止泄漏）
     */
    fun release() {
        // Besides stopping, this clears every listener. Runnables already posted read the fields
        // when they run, so they invoke nothing after release.
        stop()
        try {
            agc?.release()
        } catch (e: Exception) {
            Log.w(TAG, "释放 AGC 异常", e)
        }
        try {
            ns?.release()
        } catch (e: Exception) {
            Log.w(TAG, "释放 NoiseSuppressor 异常", e)
        }
        try {
            audioRecord?.release()
        } catch (e: Exception) {
            Log.w(TAG, "释放 AudioRecord 异常", e)
        }
        try {
            endpointDetector?.release()
        } catch (e: Exception) {
            Log.w(TAG, "释放 EndpointDetector 异常", e)
        }
        agc = null
        ns = null
        audioRecord = null
        endpointDetector = null
        onAudioReadyCallback = null
        onVolumeCallback = null
        onSpeechStatusCallback = null
        onEndpointDetectedCallback = null
    }

    /**
     * 设置音量变化监听（实时回调）
     */
    fun setOnVolumeListener(callback: (Double) -> Unit) {
        onVolumeCallback = callback
    }

    /**
     * 设置语音状态监听（有语音/无语音）
     */
    fun setOnSpeechStatusListener(callback: (Boolean) -> Unit) {
        onSpeechStatusCallback = callback
    }

    /**
     * 设置端点检测监听
     */
    fun setOnEndpointDetectedListener(callback: () -> Unit) {
        onEndpointDetectedCallback = callback
    }

    /**
     * 计算 RMS 音量
     */
    private fun calculateRMS(buffer: ShortArray, size: Int): Double {
        var sum = 0.0
        // buffer[i]*buffer[i] is an Int; at most 32768² = 2^30, which fits before it is added to
        // the Double sum.
        for (i in 0 until size) {
            sum += buffer[i] * buffer[i]
        }
        // size is positive at the only call site because readResult > 0 is checked first.
        return sqrt(sum / size)
    }

    /**
     * 静音裁剪：只保留有语音的帧及其前后各 5 帧
     */
    private fun trimSilence(pcmData: ByteArray): ByteArray {
        // 640 bytes = 320 samples = 20 ms at 16 kHz. A trailing partial frame of pcmData.size %
        // 640 bytes is dropped from the result.
        val chunkSize = 640 // 每帧 20ms (640 bytes)
        val frameCount = pcmData.size / chunkSize

        if (frameCount == 0) return pcmData

        // 第一步：计算每帧是否有语音
        val hasSpeechFlags = BooleanArray(frameCount)
        for (i in 0 until frameCount) {
            val frameStart = i * chunkSize
            var sum = 0.0
            
            for (j in 0 until chunkSize step 2) {
                if (frameStart + j + 1 >= pcmData.size) break
                // Rebuilds a little-endian sample: the low byte is masked, the signed high byte is
                // shifted by 8, and toShort keeps 16 bits.
                val sample = ((pcmData[frameStart + j].toInt() and 0xFF) or
                              (pcmData[frameStart + j + 1].toInt() shl 8)).toShort()
                sum += sample * sample
            }
            
            // Divides by a full frame's 320 samples. The per-frame threshold of 250 is half of
            // SILENCE_THRESHOLD.
            val rms = sqrt(sum / 320)
            hasSpeechFlags[i] = rms > 250 // 能量阈值
        }

        // 第二步：标记需要保留的帧（加上前后各 5 帧的 buffer）
        val shouldKeep = BooleanArray(frameCount)
        val padding = 5
        
        // Frames within 5 of any speech frame are kept. For example, speech only at frame 12 keeps
        // frames 7..17 (220 ms), and overlapping windows merge.
        for (i in 0 until frameCount) {
            if (hasSpeechFlags[i]) {
                val start = maxOf(0, i - padding)
                val end = minOf(frameCount - 1, i + padding)
                for (j in start..end) {
                    shouldKeep[j] = true
                }
            }
        }

        // 第三步：构建结果
        val result = ByteArrayOutputStream()
        // Kept frames are joined in order, so any silent gap longer than 10 frames loses its
        // middle.
        for (i in 0 until frameCount) {
            if (shouldKeep[i]) {
                val frameStart = i * chunkSize
                val length = minOf(chunkSize, pcmData.size - frameStart)
                result.write(pcmData, frameStart, length)
            }
        }

        return result.toByteArray()
    }

    /**
     * 创建 WAV 文件数据（包含文件头）
     */
    private fun createWAVData(pcmData: ByteArray): ByteArray {
        val wavHeader = createWAVHeader(pcmData.size)
        return wavHeader + pcmData
    }

    /**
     * Builds a 44-byte PCM RIFF/WAVE header with every field little-endian.
     */
    private fun createWAVHeader(pcmDataSize: Int): ByteArray {
        val buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)

        val sampleRate = SAMPLE_RATE // uses companion object constant
        val channels = 1
        val bitsPerSample = 16
        // Gives 32000 bytes per second and 2-byte blocks for 16 kHz mono 16-bit audio.
        val byteRate = SAMPLE_RATE * channels * bitsPerSample / 8
        val blockAlign = channels * bitsPerSample / 8
        val dataSize = pcmDataSize

        // RIFF header
        buffer.put("RIFF".toByteArray()) // ChunkID
        // The RIFF size counts everything after the first 8 bytes: the remaining 36 header bytes
        // plus the data.
        buffer.putInt(36 + dataSize) // ChunkSize
        buffer.put("WAVE".toByteArray()) // Format

        // fmt subchunk
        buffer.put("fmt ".toByteArray()) // Subchunk1ID
        buffer.putInt(16) // Subchunk1Size (PCM)
        buffer.putShort(1) // AudioFormat (1 = PCM)
        buffer.putShort(channels.toShort()) // NumChannels
        buffer.putInt(sampleRate) // SampleRate
        buffer.putInt(byteRate) // ByteRate
        buffer.putShort(blockAlign.toShort()) // BlockAlign
        buffer.putShort(bitsPerSample.toShort()) // BitsPerSample

        // data subchunk
        buffer.put("data".toByteArray()) // Subchunk2ID
        buffer.putInt(dataSize) // Subchunk2Size

        return buffer.array()
    }
}
