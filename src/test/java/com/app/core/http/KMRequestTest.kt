/*
 * Checks that post_KMRequest delivers its path and params to the test backend, using the token of
 * a signed-in account.
 */
package com.app.core.http

import android.os.Looper
import backend.Backend
import com.app.core.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KMRequestTest {

    @Test
    fun theRequestHelpersSendThePathAndParamsTheyAreGiven() {
        Backend.start().reset()
        val account = Backend.account("13800000003")
        // The request is made with this token, so the feedback lands on the account whose list the
        // assert reads.
        SharedPreferencesUtils.saveString("access_token", account.babies.first().token)
        var answered = false
        post_KMRequest("common/feedback", hashMapOf("content" to "夜里频繁醒")).execute(object : KMStringResult() {
            override fun onSuccess() { answered = isSuccess }
        })
        // The callback is posted to the main looper, so the loop idles it until onSuccess runs.
        // The 5 s bound makes a lost answer fail the assert instead of hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (!answered && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("夜里频繁醒"), account.feedback)
    }
}
