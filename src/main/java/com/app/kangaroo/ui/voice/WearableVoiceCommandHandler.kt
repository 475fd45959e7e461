/*
 * Exposes a compile-time flag fixed at false and three methods with empty bodies.
 */
package com.app.kangaroo.ui.voice

/**
 * 可穿戴设备语音指令处理器（预留，当前未启用，各方法均为空实现）
 */
class WearableVoiceCommandHandler {

    companion object {
        // 功能开关：当前锁定为 false
        const val FEATURE_ENABLED = false
    }

    fun initialize() {
    }

    fun handleCommand(command: String) {
    }

    fun release() {
    }
}
