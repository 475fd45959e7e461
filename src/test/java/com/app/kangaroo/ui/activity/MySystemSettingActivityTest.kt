/*
 * Opens settings the way a user does, from the Mine tab of MainActivity, and checks the agreement
 * row, logging out and deleting the account against the test backend. Each test signs a fresh baby
 * in through SignedIn before it runs.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.fragment.MainMineFragment
import com.hyphenate.easeim.section.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, opened from the Mine tab: the agreement pages (A10, I3), logging out (A6), deleting the account (A7). */
@RunWith(RobolectricTestRunner::class)
class MySystemSettingActivityTest {

    private lateinit var baby: backend.Baby

    @Before
    fun signIn() {
        baby = SignedIn.baby("13800000051")
    }

    /**
     * Waits for user info so the Mine tab has loaded, then taps the settings row and builds the
     * settings screen from the last intent started.
     */
    private fun settings(): MySystemSettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_main_mine).performClick()
        SignedIn.waitFor { KMConfig.userInfo != null }
        main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
            .requireView().findViewById<View>(R.id.tv_mine_system_setting).performClick()
        // Drains the queue of started intents. generateSequence stops at the first null, and
        // last() keeps the newest, throwing when none was started.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.last()
        return Robolectric.buildActivity(MySystemSettingActivity::class.java, intent).setup().get()
    }

    /**
     * The same drain, for intents started by the settings screen.
     */
    private fun next(activity: MySystemSettingActivity): Intent = generateSequence { shadowOf(activity).nextStartedActivity }.last()

    @Test
    fun theUserAgreementRowOpensTheAgreementPage() {
        val activity = settings()
        activity.findViewById<View>(R.id.layout_user_proto).performClick()
        val web = next(activity)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Only the page's file name is checked, not the host.
        assertTrue(web.getStringExtra("url")!!.endsWith("e99FHVm5rNj.html"))
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensLogin() {
        val activity = settings()
        // A profile answer still on its way would sign the user in again after the tap.
        SignedIn.settleRequests()
        activity.findViewById<View>(R.id.tv_exit_app).performClick()
        assertEquals(LoginActivity::class.java.name, next(activity).component!!.className)
        // After logout the token reads back as an empty string and the cached user info is null.
        assertEquals("", SharedPreferencesUtils.getString("access_token"))
        assertEquals(null, KMConfig.userInfo)
    }

    @Test
    fun deletingTheAccountRemovesItFromTheBackend() {
        val activity = settings()
        activity.findViewById<View>(R.id.tv_log_off).performClick()
        // Runs pending main-looper work so the confirm dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Polls until the backend no longer lists the baby.
        SignedIn.waitFor { baby !in Backend.babies() }
        assertFalse(SharedPreferencesUtils.getString("access_token").isNotEmpty())
    }
}
