/*
 * Drives the login screen against a reset backend: the code request, reading the issued code back
 * from the backend, and the login that saves the account's token. The last test starts the main
 * screen with a token the backend rejects. It then checks that the login screen this starts is
 * declared singleTask, so repeated starts reuse one instance in the task.
 */
package com.app.kangaroo.ui.activity

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Login by SMS code (A3, A4) and the bounce back to it on an expired token (A5). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val phone = "13800000021"

    @Before
    fun startBackend() {
        SignedIn.freshStart()
    }

    /**
     * Fills the phone, taps the code button and returns once the backend holds a code for this
     * phone.
     */
    private fun requestCode(activity: LoginActivity) {
        activity.findViewById<EditText>(R.id.et_tel).setText(phone)
        activity.findViewById<TextView>(R.id.tv_get_newCode).performClick()
        SignedIn.waitFor { Backend.smsCode(phone) != null }
    }

    @Test
    fun gettingACodeSendsItToThePhoneAndStartsTheCountdown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        requestCode(activity)
        // After the code is sent, the button's text starts with 重新发送 while the countdown runs.
        assertTrue(activity.findViewById<TextView>(R.id.tv_get_newCode).text.startsWith("重新发送"))
    }

    @Test
    fun loggingInWithTheCodeKeepsTheTokenAndOpensOnboardingForANewBaby() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        requestCode(activity)
        activity.findViewById<EditText>(R.id.et_input_newCode).setText(Backend.smsCode(phone))
        activity.findViewById<android.view.View>(R.id.iv_select).performClick()
        activity.findViewById<TextView>(R.id.tv_login).performClick()
        SignedIn.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BabyOnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The saved access_token must be the token of the first baby on the account the login
        // created.
        assertEquals(Backend.account(phone).babies.first().token, SharedPreferencesUtils.getString("access_token"))
    }

    @Test
    fun anExpiredTokenOnTheMainScreenOpensOneLoginScreen() {
        // A token the backend does not recognise, so the main screen's first request is rejected.
        SharedPreferencesUtils.saveString("access_token", "expired")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The redirect is started through the application context, so the application's queue is
        // the one watched.
        SignedIn.waitFor { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        val info = RuntimeEnvironment.getApplication().packageManager
            .getActivityInfo(ComponentName(RuntimeEnvironment.getApplication(), LoginActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
    }
}
