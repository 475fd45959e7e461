/*
 * Decides whether the voice assistant is on. A recognized switch value from the user's server
 * profile wins. Without one, a stored access token means off, and with no token the app's boolean
 * resource decides.
 */
package com.app.kangaroo.ui.voice

import android.content.Context
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R

object VoiceAssistantFeature {
    fun isEnabled(context: Context): Boolean {
        val remote = KMConfig.userInfo?.voice_assistant_enabled
        val parsedRemote = parseRemoteSwitch(remote)
        return if (parsedRemote != null) {
            parsedRemote
        } else if (!SharedPreferencesUtils.getString("access_token").isNullOrBlank()) {
            // 已登录但服务端未下发开关时，默认关闭。
            false
        } else {
            context.resources.getBoolean(R.bool.voice_assistant_enabled)
        }
    }

    private fun parseRemoteSwitch(value: String?): Boolean? {
        // The switch text is trimmed and lowercased, so " ON " counts as true; blank or unknown
        // text returns null and falls through to the token and resource checks.
        return when (value?.trim()?.lowercase()) {
            null -> null
            "enabled", "1", "on", "yes", "true" -> true
            "disabled", "0", "off", "no", "false" -> false
            "" -> null
            else -> null
        }
    }
}
