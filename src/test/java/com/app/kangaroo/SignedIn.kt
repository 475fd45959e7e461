package com.app.kangaroo

import android.os.Looper
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.MainPresenter
import org.robolectric.Shadows.shadowOf

/** Test helpers: a fresh backend stand-in with one signed-in account, and a bounded wait on the main looper. */
object SignedIn {

    fun baby(cellphone: String): backend.Baby {
        forgetEarlierScreens()
        Backend.start().reset()
        // What a fresh process starts without: the caches the app keeps in its objects.
        KMConfig.userInfo = null
        for (name in listOf("teamBean", "imData")) MainPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        CountDataPresenter.clearGrowthBodyInfo()
        return Backend.account(cellphone).babies.first().also { SharedPreferencesUtils.saveString("access_token", it.token) }
    }

    /** Screens of earlier tests are never destroyed: take them off the app's event bus, so they can't act on this test's events. */
    private fun forgetEarlierScreens() {
        val bus = Class.forName("com.zee.extendobject.ZBus")
        val instance = bus.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val registered = bus.getDeclaredField("registered").apply { isAccessible = true }.get(instance) as MutableMap<*, *>
        synchronized(instance) { registered.clear() }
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
