/*
 * Passes EndpointDetector events to an AudioRecorderManager. Speech start and end reach its
 * speech-status listener on the main thread, and an endpoint or maximum segment clears isRecording
 * so the recording loop exits and finishes.
 */
package com.app.kangaroo.audio

import android.util.Log

/**
 * EndpointDetector 回调实现
 */
private class DetectorCallback(
    private val manager: AudioRecorderManager
) : EndpointDetector.Callback {

    override fun onSpeechStart() {
        Log.d(AudioRecorderManager.TAG, "EndpointDetector: 语音开始")
        manager.hasSpeech = true
        manager.mainHandler.post {
            manager.onSpeechStatusCallback?.invoke(true)
        }
    }

    override fun onSpeechEnd() {
        Log.d(AudioRecorderManager.TAG, "EndpointDetector: 语音结束")
        manager.mainHandler.post {
            manager.onSpeechStatusCallback?.invoke(false)
        }
    }

    /**
     * The endpoint listener is posted before the flag is cleared, so on the main looper it runs
     * before the audio callback that finishRecording posts later.
     */
    override fun onEndpointDetected() {
        Log.d(AudioRecorderManager.TAG, "EndpointDetector: 端点检测完成")
        manager.mainHandler.post {
            manager.onEndpointDetectedCallback?.invoke()
        }
        // 标记录音结束（录音线程会检测到这个标志并退出）
        manager.isRecording = false
    }

    override fun onMaxSegmentReached() {
        Log.d(AudioRecorderManager.TAG, "EndpointDetector: 达到最大录音时长")
        manager.isRecording = false
    }
}
