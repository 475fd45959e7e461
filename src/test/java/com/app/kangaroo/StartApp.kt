/*
 * Runs the launcher once under Robolectric and reports what it shows. start sets up EnterActivity,
 * then picks the view to report: a showing dialog, else the activity it started, else
 * EnterActivity itself. It prints that view's visible texts and the issued codes, then tries a
 * screenshot. Runner's companion init picks the graphics mode once, before any runner is built.
 */
package com.app.kangaroo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.app.kangaroo.ui.activity.EnterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`), left out of the default test run: starts the
 * backend stand-in on 127.0.0.1, points the hosts at it, launches the launcher as Android would, and prints
 * the visible texts of the screen reached and the SMS codes the stand-in issued. It writes
 * target/screens/start.png where Robolectric's native graphics exists (NATIVE graphics mode, x86 only).
 */
@RunWith(StartApp.Runner::class)
class StartApp {

    /**
     * On any other os.arch the property stays unset, so the default graphics mode is used and
     * screenshot prints why it skipped.
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        // Set before the runner is built: set later, the native fonts are not loaded and no text is drawn.
        companion object {
            init {
                val arch = System.getProperty("os.arch").orEmpty()
                // amd64 and x86_64 are the names a JVM gives 64-bit x86 in its os.arch property.
                if (arch == "amd64" || arch == "x86_64") System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @Test
    fun start() {
        Backend.start()
        val controller = Robolectric.buildActivity(EnterActivity::class.java).setup()
        // Runs the tasks already queued on the main looper, so work posted during setup has
        // happened before the screen is picked.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen reached: a dialog on top if one shows, else the newest activity started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // takeIf drops a dialog that was dismissed, so only one still on screen counts.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root: View = when {
            dialog != null -> dialog.window!!.decorView
            // Robolectric only records the started intent, so that activity is built from the same
            // intent and set up here to give it views.
            started != null -> Robolectric.buildActivity(Class.forName(started.component!!.className)
                .asSubclass(android.app.Activity::class.java), started).setup().get().window.decorView
            else -> controller.get().window.decorView
        }
        // Lets the newly set up activity finish its posted work before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The label follows the same order as the choice of root.
        println("== Screen reached: " + (dialog?.let { "privacy dialog over EnterActivity" } ?: started?.component?.className ?: "EnterActivity"))
        texts(root).forEach { println("  " + it) }
        println("== SMS codes issued by the backend stand-in: " + Backend.smsCodes)
        screenshot(root)
    }

    /**
     * Walks depth-first and skips a hidden view together with everything under it. A TextView
     * subclass such as a Button is read as text. Blank texts are dropped after trimming.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Any failure while drawing or writing is printed instead of failing the test.
     */
    private fun screenshot(root: View) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("== No screenshot: no native graphics here")
        runCatching {
            // A root not laid out yet has size 0, so it falls back to 1080 by 1920.
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/start.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Screenshot: " + file.path)
        }.onFailure { println("== No screenshot: " + it) }
    }
}
