/*
 * Setup helpers that reset the state the app keeps between Robolectric tests and give bounded
 * waits. baby calls freshStart, then signs in as the account's first baby by saving that baby's
 * token under access_token. settleRequests and waitFor pump the main looper, so callbacks posted
 * there actually run.
 */
package com.app.kangaroo

import android.os.Looper
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.MainPresenter
import com.zee.http.request.ZxRequest
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: a fresh start with one signed-in account, and a bounded wait on the main looper. */
object SignedIn {

    fun baby(cellphone: String): backend.Baby {
        freshStart()
        return Backend.account(cellphone).babies.first().also { SharedPreferencesUtils.saveString("access_token", it.token) }
    }

    /** What a fresh install starts with: an empty backend, no prefs, no screens of earlier tests, no caches in the app's objects. */
    fun freshStart() {
        // The bus is cleared first, so the answers settled next reach no earlier screen.
        forgetEarlierScreens()
        // Requests of earlier tests still in flight answer now, not in this test (an answer to a stale token opens the login screen).
        settleRequests()
        Backend.start().reset()
        // commit writes synchronously, so the prefs are empty before this method returns.
        SharedPreferencesUtils.sharedPreferencesEdit.edit().clear().commit()
        KMConfig.userInfo = null
        // These fields are reached by reflection because they are not accessible. set(null, null)
        // works only because they are static.
        for (name in listOf("teamBean", "imData")) MainPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        CountDataPresenter.clearGrowthBodyInfo()
        // Clears the queue of started activities, so a test's nextStartedActivity sees only what
        // that test started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** Waits until no request is in flight and the answers are handled. */
    fun settleRequests() {
        // The shared OkHttpClient sits in ZxRequest's static CLIENT. Its dispatcher counts the
        // asynchronous calls still running.
        val client = ZxRequest::class.java.getDeclaredField("CLIENT").apply { isAccessible = true }.get(null) as OkHttpClient
        waitFor { client.dispatcher.runningCallsCount() == 0 }
        // One more idle runs the callbacks the last finished calls posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Screens of earlier tests are never destroyed: take them off the app's event bus, so they can't act on this test's events. */
    private fun forgetEarlierScreens() {
        val bus = Class.forName("com.zee.extendobject.ZBus")
        val instance = bus.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val registered = bus.getDeclaredField("registered").apply { isAccessible = true }.get(instance) as MutableMap<*, *>
        synchronized(instance) { registered.clear() }
    }

    /**
     * Idles before every check so posted work runs, and checks before the timeout so a condition
     * met at the last moment still passes. After 10 s it throws, failing the test instead of
     * hanging it.
     */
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
