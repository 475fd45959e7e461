/*
 * Wraps a native endpoint-detection engine in a Kotlin object that owns a native handle, created
 * in init from the sample rate and VAD mode. Audio frames pass through processFrame to native
 * code, which returns one of the STATE_ codes. Native code reports events by calling methods on a
 * bridge object that setCallback registers, and the bridge forwards them to whatever Callback is
 * current. Every public method checks the handle and returns a default (WAITING, 0 or false) when
 * it is 0. release must run last: it removes the callback registration, destroys the handle, then
 * clears the callback.
 */
package com.app.kangaroo.audio

import android.util.Log

/**
 * 断点检测器（JNI 封装）
 *
 * 封装 native 库 endpoint 的 JNI 接口。
 *
 * 使用方式：
 * ```kotlin
 * val detector = EndpointDetector()
 * detector.setCallback(object : EndpointDetector.Callback {
 *     override fun onSpeechStart() { ... }
 *     override fun onEndpointDetected() { ... }
 *     override fun onMaxSegmentReached() { ... }
 * })
 * detector.processFrame(shortArray)
 * detector.release()
 * ```
 */
class EndpointDetector(
    private val sampleRate: Int = 16000,
    private val vadMode: Int = 3
) {
    /**
     * Runs once when the companion is first initialized, so the library is loaded before any
     * instance calls an external method.
     */
    companion object {
        private const val TAG = "EndpointDetector"

        // 帧处理返回值
        const val STATE_WAITING = 0
        const val STATE_SPEAKING = 1
        const val STATE_ENDING = 2
        const val STATE_COMPLETED = 3

        init {
            try {
                System.loadLibrary("endpoint")
                Log.i(TAG, "Loaded endpoint native library")
            } catch (e: UnsatisfiedLinkError) {
                Log.e(TAG, "Failed to load endpoint native library", e)
            }
        }
    }

    /**
     * 断点回调接口
     */
    interface Callback {
        fun onSpeechStart()
        fun onSpeechEnd()
        fun onEndpointDetected()
        fun onMaxSegmentReached()
    }

    /**
     * A value of 0 means there is no native instance, either because creation failed or because
     * release ran. Every public method checks it before going native.
     */
    private var nativeHandle: Long = 0
    /**
     * Token returned by nativeSetCallback, which release passes back to nativeRemoveCallback. A
     * value of 0 means nothing is registered.
     */
    private var callbackHandle: Long = 0
    private var callback: Callback? = null

    // JNI 回调桥接对象（其方法由 native 层调用）
    private inner class JNICallbackBridge {
        fun onSpeechStart() {
            callback?.onSpeechStart()
        }

        fun onSpeechEnd() {
            callback?.onSpeechEnd()
        }

        fun onEndpointDetected() {
            callback?.onEndpointDetected()
        }

        fun onMaxSegmentReached() {
            callback?.onMaxSegmentReached()
        }
    }

    init {
        nativeHandle = nativeCreate(sampleRate, vadMode)
        // A failed creation is only logged; the object stays usable and simply returns defaults
        // from every method.
        if (nativeHandle == 0L) {
            Log.e(TAG, "Failed to create native EndpointDetector")
        }
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
        // Passing null only clears the field and leaves any earlier native registration in place.
        // Each non-null call registers a fresh bridge and overwrites callbackHandle, so release
        // removes only the latest token.
        if (nativeHandle != 0L && callback != null) {
            // 注册回调桥接对象，供 native 层回调
            callbackHandle = nativeSetCallback(nativeHandle, JNICallbackBridge())
        }
    }

    /**
     * 处理一帧音频数据
     *
     * @param samples 16-bit PCM 数据
     * @return 当前断点状态：
     *   0 = WAITING（等待语音）
     *   1 = SPEAKING（正在说话）
     *   2 = ENDING（检测到断点尾声）
     *   3 = COMPLETED（断点完成）
     */
    fun processFrame(samples: ShortArray): Int {
        // Without a handle, a detector whose creation failed reports the same as one waiting for
        // speech.
        if (nativeHandle == 0L) return STATE_WAITING
        return nativeProcessFrame(nativeHandle, samples)
    }

    /**
     * 重置检测器状态
     */
    fun reset() {
        if (nativeHandle != 0L) {
            nativeReset(nativeHandle)
        }
    }

    /**
     * 获取当前状态
     */
    fun getState(): Int {
        if (nativeHandle == 0L) return STATE_WAITING
        return nativeGetState(nativeHandle)
    }

    /**
     * 获取当前段长度
     */
    fun getSegmentDuration(): Long {
        // Like the speech and silence getters below, this returns 0 without a handle, so it cannot
        // be told apart from a real zero duration.
        if (nativeHandle == 0L) return 0
        return nativeGetSegmentDuration(nativeHandle)
    }

    /**
     * 获取已说话时长
     */
    fun getSpeechDuration(): Long {
        if (nativeHandle == 0L) return 0
        return nativeGetSpeechDuration(nativeHandle)
    }

    /**
     * 获取静音持续时长
     */
    fun getSilenceDuration(): Long {
        if (nativeHandle == 0L) return 0
        return nativeGetSilenceDuration(nativeHandle)
    }

    /**
     * 是否检测到语音
     */
    fun hasSpeech(): Boolean {
        if (nativeHandle == 0L) return false
        return nativeHasSpeech(nativeHandle)
    }

    /**
     * 释放资源
     */
    fun release() {
        // The callback must be removed while the handle is still valid, because removal needs it;
        // destroying first would leave nothing to pass.
        if (callbackHandle != 0L && nativeHandle != 0L) {
            nativeRemoveCallback(nativeHandle, callbackHandle)
            callbackHandle = 0
        }
        if (nativeHandle != 0L) {
            nativeDestroy(nativeHandle)
            // Zeroing the handle turns a repeated release and any later call into no-ops instead
            // of using a destroyed handle.
            nativeHandle = 0
        }
        callback = null
    }

    // ============================================================
    // Native 方法
    // ============================================================

    private external fun nativeCreate(sampleRate: Int, vadMode: Int): Long
    private external fun nativeDestroy(handle: Long)
    private external fun nativeProcessFrame(handle: Long, samples: ShortArray): Int
    private external fun nativeReset(handle: Long)
    private external fun nativeGetState(handle: Long): Int
    private external fun nativeGetSegmentDuration(handle: Long): Long
    private external fun nativeGetSpeechDuration(handle: Long): Long
    private external fun nativeGetSilenceDuration(handle: Long): Long
    private external fun nativeHasSpeech(handle: Long): Boolean
    private external fun nativeSetCallback(handle: Long, callback: Any): Long
    private external fun nativeRemoveCallback(handle: Long, callbackHandle: Long)
}
