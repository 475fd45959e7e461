/*
 * Checks that tapping the main screen's shop tab makes MainShopFragment load the H5 mall page with
 * two query parameters: the account's mall token and the token of its first baby. It also checks
 * that the fetched mall token ends up saved under "mall_access_token". signIn() keeps the account
 * the expected URL is built from. The test stores its controller so close() can tear the activity
 * down afterwards.
 */
package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainShopFragmentTest {

    /**
     * Set before each test and read for the expected mall token and first baby token.
     */
    private lateinit var account: backend.Account
    /**
     * Stays null until a test builds MainActivity, which is why close() uses safe calls and does
     * nothing for a test that never built one.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun signIn() {
        account = SignedIn.baby("13900000033").account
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
        // Runs the main-looper work the tab click queued, so the fragment is attached before it is
        // looked up. single() fails if no MainShopFragment was added or if two were.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MainShopFragment>().single()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webview_shop)

        // No mall token is stored yet: it is fetched for the account, kept, and the mall opens with it.
        val expected = HostCommon.HOST_PATH_H5 + "/?token=" + account.mallToken + "&ds_token=" + account.babies.first().token
        // The token arrives asynchronously, so the test waits for the WebView's last loaded URL to
        // match instead of asserting it at once.
        SignedIn.waitFor { shadowOf(webView).lastLoadedUrl == expected }
        assertEquals(account.mallToken, SharedPreferencesUtils.getString("mall_access_token"))
    }
}
