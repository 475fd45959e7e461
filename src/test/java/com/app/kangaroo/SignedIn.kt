package com.app.kangaroo

import android.os.Looper
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import org.robolectric.Shadows.shadowOf

/** Test helpers: a fresh backend stand-in with one signed-in account, and a bounded wait on the main looper. */
object SignedIn {

    fun baby(cellphone: String): backend.Baby {
        Backend.start().reset()
        KMConfig.userInfo = null
        return Backend.account(cellphone).babies.first().also { SharedPreferencesUtils.saveString("access_token", it.token) }
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
            Thread.sleep(20)
        }
    }
}
