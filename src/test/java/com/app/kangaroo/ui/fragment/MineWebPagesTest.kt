/*
 * Reaches the rights page by the user's route: the Mine tab, then the privilege button. The intent
 * MainActivity starts is built into a WebViewActivity. The tests then check the URL it loads and
 * how its WebViewClient routes a WeChat pay link and the pay return link. rightsPage() is the
 * shared path both tests begin with. Every controller it builds is recorded so close() can destroy
 * them newest first.
 */
package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.MainActivity
import com.hyphenate.easeim.section.base.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine tab's rights page (G5) and wap pay inside it (G7). */
@RunWith(RobolectricTestRunner::class)
class MineWebPagesTest {

    /**
     * Controllers in build order. close() reverses the list so the web page is destroyed before
     * the MainActivity that started it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun rightsPage(): WebViewActivity {
        SignedIn.baby("13900000063")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.findViewById<View>(R.id.tv_main_mine).performClick()
        // Waits for KMConfig.userInfo to be set after the Mine tab opens, so the privilege tap
        // happens with the user's info loaded.
        SignedIn.waitFor { KMConfig.userInfo != null }
        main.findViewById<View>(R.id.tv_privilege).performClick()
        // Robolectric records started activities instead of launching them. The test takes the
        // recorded intent and builds the WebViewActivity from it itself.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().also { controllers += it }.get()
    }

    @Test
    fun privilegeOpensTheRightsPage() {
        val page = rightsPage()
        assertEquals(HostCommon.HOST_PATH + "/rights", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun wapPayGoesToWeChatAndItsReturnToTheContactPage() {
        val page = rightsPage()
        val web = page.findViewById<WebView>(R.id.webview)
        val client = shadowOf(web).webViewClient
        client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx1001&package=1")
        val wechat = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wechat.action)
        assertEquals("weixin://wap/pay?prepayid=wx1001&package=1", wechat.dataString)

        // The pay return URL is expected to turn into a load of the contact page. Only the prefix
        // and the trailing callback=1 are checked, since the token between them depends on the
        // account.
        client.shouldOverrideUrlLoading(web, HostCommon.HOST_PATH + "/pay/success-return?order=1")
        val back = shadowOf(web).lastLoadedUrl
        assertEquals(true, back.startsWith(HostCommon.HOST_PATH + "/contact?token=") && back.endsWith("&callback=1"))
    }
}
