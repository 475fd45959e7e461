/*
 * Checks the shop WebView pages that the Mine tab's views open, with each test reaching
 * ShopActivity through MainActivity as a user would. shopFromMine builds the main screen, waits
 * for KMConfig.userInfo, taps the given view, asserts that the started intent targets
 * ShopActivity, and builds that activity. It records both controllers so that close can destroy
 * them newest first. Pay links are fed straight to the WebView client's shouldOverrideUrlLoading,
 * and the tests then read the orders stored for the baby.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.webkit.WebView
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.kangaroo.R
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
import org.robolectric.shadows.ShadowLog

/** The shop pages, from the Mine tab: orders (G1), paying an order (G2), VIP / contact (G3). */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {

    private lateinit var baby: backend.Baby
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        baby = SignedIn.baby("13900000061")
        // Set before any screen opens, so the profile that the Mine tab loads already carries this
        // promotion image type.
        baby.profile["vip_promotion_image_type"] = "1"
    }

    @After
    fun close() {
        // Reversed, so the shop is destroyed before the main activity that started it.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Opens the Mine tab, taps one of its views once the profile is in, and opens the shop it starts. */
    private fun shopFromMine(viewId: Int): WebView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        main.findViewById<View>(R.id.tv_main_mine).performClick()
        SignedIn.waitFor { KMConfig.userInfo != null }
        main.findViewById<View>(viewId).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, intent.component!!.className)
        val shop = Robolectric.buildActivity(ShopActivity::class.java, intent).setup().also { controllers += it }.get()
        return shop.findViewById(R.id.webview_shop)
    }

    @Test
    fun mallOrdersOpenWithTheAccountsMallToken() {
        val web = shopFromMine(R.id.tv_mine_order)
        // The order list URL carries two tokens: the account's mall token as token and the session
        // token as ds_token.
        val expected = HostCommon.HOST_PATH_H5 + "/pages/goods/order_list/index?token=" + baby.account.mallToken + "&ds_token=" + baby.token
        SignedIn.waitFor { shadowOf(web).lastLoadedUrl == expected }
    }

    @Test
    fun payingAnOrderStoresItUnpaidAndHandsWeChatItsPayRequest() {
        val web = shopFromMine(R.id.tv_mine_order)
        // Waits for the first page so that the URL can be compared after the pay link is handled.
        SignedIn.waitFor { shadowOf(web).lastLoadedUrl != null }
        val orders = shadowOf(web).lastLoadedUrl
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "pay://pay?uni=U2024&paytype=weixin&type=app&quitUrl=q&callback=" + HostCommon.HOST_PATH_H5 + "/paid")

        SignedIn.waitFor { baby.rows("orders").isNotEmpty() }
        assertEquals("U2024", baby.rows("orders").single()["uni"])
        // WeChat's SDK gets the PayReq; WeChat isn't installed here, so it refuses it and nothing is paid.
        SignedIn.waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        // The order stays unpaid because the pay request never completes.
        assertEquals(false, baby.rows("orders").single()["paid"])
        // The callback URL was not loaded; the WebView still shows the order list.
        assertEquals(orders, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aPayLinkWithAnEmptyPairAndAFlagStillPlacesTheOrder() {
        val web = shopFromMine(R.id.tv_mine_order)
        SignedIn.waitFor { shadowOf(web).lastLoadedUrl != null }
        // The query holds an empty pair (&&) and a flag with no '=' (retry), and the order is
        // still stored under its uni.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "pay://pay?uni=U2025&paytype=weixin&type=app&quitUrl=q&callback=c&&retry")
        SignedIn.waitFor { baby.rows("orders").isNotEmpty() }
        assertEquals("U2025", baby.rows("orders").single()["uni"])
    }

    @Test
    fun vipImageOpensTheContactPageForANonMember() {
        val web = shopFromMine(R.id.iv_vip_image)
        SignedIn.waitFor { shadowOf(web).lastLoadedUrl != null }
        // Only the prefix is compared; whatever follows token= is not checked.
        assertEquals(true, shadowOf(web).lastLoadedUrl.startsWith(HostCommon.HOST_PATH + "/contact2?ds_token=" + baby.token + "&token="))
    }
}
