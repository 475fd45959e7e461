/*
 * Persists the voice assistant's theme, input mode and growth-data auto-save flag in one private
 * SharedPreferences file. Each getter reopens the file and falls back to a default, and each
 * setter writes asynchronously with apply. Theme and input mode are stored as enum ordinals, so
 * reordering constants changes what saved values map to. Out-of-range indices fall back to AURORA
 * and VOICE_TEXT.
 */
package com.app.kangaroo.ui.voice

import android.content.Context
import android.graphics.Color

/**
 * 语音助手外观与输入设置持久化
 */
object VoiceSettings {
    
    private const val PREF_NAME = "voice_assistant_settings"
    private const val KEY_THEME = "background_theme"
    private const val KEY_INPUT_MODE = "input_mode"
    private const val KEY_INPUT_MODE_USER_SET = "input_mode_user_set" // 是否由用户手动设置过输入模式
    private const val KEY_AUTO_SAVE_GROWTH = "auto_save_growth"

    /**
     * The two hex colours define the top and bottom of the background; statusBarLight is true only
     * for PURE_WHITE, and isLightTheme returns that flag.
     */
    enum class Theme(val label: String, val topColorHex: String, val bottomColorHex: String, val statusBarLight: Boolean) {
        AURORA("极光", "#1A1C2E", "#2E2E3D", false),
        NEBULA("星云紫", "#2E1C69", "#4A2680", false),
        DEEP_SEA("深海蓝", "#0D1C29", "#1C3B5C", false),
        DARK_GREEN("暗夜绿", "#0A291A", "#1A4A29", false),
        DARK_RED("暗夜红", "#290F14", "#4A1926", false),
        PURE_WHITE("纯白", "#F2F2F7", "#D9DDE6", true);

        /**
         * Each hex string is parsed once per constant, on first access.
         */
        val topColor: Int by lazy { Color.parseColor(topColorHex) }
        val bottomColor: Int by lazy { Color.parseColor(bottomColorHex) }
    }

    enum class InputMode(val label: String, val desc: String) {
        VOICE_ONLY("纯语音", "Siri 球体动画，自动开始/结束录音"),
        VOICE_TEXT("语音 + 文字", "底部输入栏，长按录音或文字发送"),
    }

    fun isLightTheme(context: Context): Boolean = getTheme(context).statusBarLight

    fun getTheme(context: Context): Theme {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val index = prefs.getInt(KEY_THEME, 0)
        // A missing key yields index 0, which is AURORA; a stored value such as 7 is out of range
        // and also yields AURORA.
        return if (index in Theme.values().indices) Theme.values()[index] else Theme.AURORA
    }

    fun setTheme(context: Context, theme: Theme) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_THEME, theme.ordinal).apply()
    }

    fun getInputMode(context: Context): InputMode {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val isUserSet = prefs.getBoolean(KEY_INPUT_MODE_USER_SET, false)
        
        // 尚未手动设置时，默认为 "语音 + 文字" (VOICE_TEXT)
        if (!isUserSet) {
            return InputMode.VOICE_TEXT
        }
        
        // Reached only after setInputMode has stored the flag, so a stored ordinal is honoured
        // only once the user has made a choice.
        val index = prefs.getInt(KEY_INPUT_MODE, InputMode.VOICE_TEXT.ordinal)
        return if (index in InputMode.values().indices) InputMode.values()[index] else InputMode.VOICE_TEXT
    }

    fun setInputMode(context: Context, mode: InputMode) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The mode and the user-set flag are written in one edit, so they are committed together.
        prefs.edit()
            .putInt(KEY_INPUT_MODE, mode.ordinal)
            .putBoolean(KEY_INPUT_MODE_USER_SET, true) // 标记已手动调整
            .apply()
    }

    // ── 自动保存"成长数据"（默认开）──
    fun getAutoSaveGrowth(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Defaults to true when nothing has been saved.
        return prefs.getBoolean(KEY_AUTO_SAVE_GROWTH, true)
    }

    fun setAutoSaveGrowth(context: Context, enabled: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_AUTO_SAVE_GROWTH, enabled).apply()
    }
}
