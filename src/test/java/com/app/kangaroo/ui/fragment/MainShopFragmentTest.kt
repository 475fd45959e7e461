package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.ui.activity.MainActivity
import com.zee.utils.ZLibrary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainShopFragmentTest {

    private lateinit var account: backend.Account
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun signIn() {
        ZLibrary.init(RuntimeEnvironment.getApplication(), true)
        Backend.start()
        Backend.reset()
        KMConfig.userInfo = null
        account = Backend.account("13900000033")
        SharedPreferencesUtils.saveString("access_token", account.babies.first().token)
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun shopTabLoadsTheMallWithTheAccountsMallToken() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        activity.findViewById<View>(R.id.tv_main_shop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainShopFragment>().single()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webview_shop)

        // No mall token is stored yet: it is fetched for the account, kept, and the mall opens with it.
        val expected = HostCommon.HOST_PATH_H5 + "/?token=" + account.mallToken + "&ds_token=" + account.babies.first().token
        waitFor { shadowOf(webView).lastLoadedUrl == expected }
        assertEquals(account.mallToken, SharedPreferencesUtils.getString("mall_access_token"))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
            Thread.sleep(20)
        }
    }
}
