/*
 * Checks that when the backend advertises a newer release, MainActivity shows the update dialog
 * with the version, and its update button starts a view intent for the download URL. The test sets
 * Routes.newestRelease before building the activity. The @After hook clears it again.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Routes
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's update check (A8). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Routes.newestRelease is shared state on the backend object. If it stayed set, every later
     * MainActivity in the run would show the update dialog.
     */
    @After
    fun withdrawRelease() {
        Routes.newestRelease = null
    }

    @Test
    fun aNewerReleaseShowsTheUpdateDialogWhichOpensTheDownload() {
        SignedIn.baby("13800000071")
        val url = Backend.url("/h5/download/kangaroo.apk")
        Routes.newestRelease = mapOf("version_name" to "9.0.0", "version_code" to 900, "force_update" to false,
            "title" to "发现新版本", "content" to "修复已知问题", "download_url" to url)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog appears only after the release request returns, so the test polls instead of
        // checking right after setup.
        SignedIn.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V9.0.0", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        dialog.findViewById<View>(R.id.tv_update).performClick()
        // Drains every intent the activity started and keeps the last one, which comes from the
        // tap. last() throws if nothing was started.
        val view = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW to url, view.action to view.dataString)
    }
}
