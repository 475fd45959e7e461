/*
 * Launches the real entry activity on a reset backend and reads where it goes next: the privacy
 * dialog's accept and decline paths, the main screen when a token is saved, and login otherwise.
 * The two tests that set the firstLogin preference before launch expect no dialog step before the
 * next screen starts.
 */
package com.app.kangaroo.ui.activity

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.zee.extendobject.spSaveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The launcher's three routes, through the application the manifest names. */
@RunWith(RobolectricTestRunner::class)
class EnterActivityTest {

    @Before
    fun startBackend() {
        SignedIn.freshStart()
    }

    private fun launch() = Robolectric.buildActivity(EnterActivity::class.java).setup().get()

    /**
     * Checks the application's started-activity queue first, then the activity's, because the next
     * screen may be started from either context.
     */
    private fun nextActivityName(activity: EnterActivity): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
            ?: shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunShowsThePrivacyDialogAndAcceptingOpensLogin() {
        val activity = launch()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_yes).performClick()
        // Runs posted work so a start queued by the accept button is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, nextActivityName(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningThePrivacyDialogEndsTheProcess() {
        launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_no).performClick()
        // Robolectric records the kill instead of ending the JVM, so the test can assert it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun aSavedTokenOpensTheMainScreenWithTheUserFromTheBackend() {
        val baby = Backend.account("13800000001").babies.first()
        baby.profile["baby_name"] = "小满"
        spSaveValue("firstLogin", true)
        // Saving the baby's backend token as access_token makes the launch take the signed-in
        // route.
        SharedPreferencesUtils.saveString("access_token", baby.token)
        val activity = launch()
        assertEquals(MainActivity::class.java.name, nextActivityName(activity))
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling the main looper every 20 ms, until the user info fetched
        // after launch is cached.
        while (KMConfig.userInfo == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("小满", KMConfig.userInfo!!.baby_name)
    }

    @Test
    fun withoutATokenLoginOpens() {
        spSaveValue("firstLogin", true)
        val activity = launch()
        assertEquals(LoginActivity::class.java.name, nextActivityName(activity))
        assertNotNull(activity)
    }
}
