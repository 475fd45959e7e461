package com.app.kangaroo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.fragment.MainChildFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test helper: the way a user reaches a record screen, the baby tab's 记录 button and MainActivity's quick-add sheet. */
object RecordSheet {

    /** Taps the sheet's row (again, until it starts something) and gives the intent of the screen it starts. */
    fun open(row: Int): Intent {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            main.findViewById<View>(R.id.tv_main_baobao).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val tab = main.supportFragmentManager.fragments.filterIsInstance<MainChildFragment>().single().requireView()
            var started: Intent? = null
            SignedIn.waitFor {
                tab.findViewById<View>(R.id.tv_record).performClick()
                ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
                started = shadowOf(main).nextStartedActivity
                started != null
            }
            return started!!
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Starts the screen the sheet's row opens, hands it to the test and destroys it after, so that it leaves no bus subscriber behind. */
    fun <T : Activity> use(type: Class<T>, row: Int, test: (T) -> Unit) {
        val controller = Robolectric.buildActivity(type, open(row)).setup()
        try {
            test(controller.get())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Taps 提交 while the session is refused (the session ran out), then, signed in again, once more. */
    fun submitAfterARefusedOne(activity: Activity, token: String) {
        SharedPreferencesUtils.saveString("access_token", "expired")
        activity.findViewById<View>(R.id.tv_upload).performClick()
        SignedIn.waitFor { ShadowToast.showedToast("提交失败") }
        SharedPreferencesUtils.saveString("access_token", token)
        activity.findViewById<View>(R.id.tv_upload).performClick()
    }

    /** Lays a list out so that its rows exist. */
    fun rows(list: ViewGroup): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, list.measuredHeight.coerceAtLeast(2000))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun textView(root: View, text: String): TextView = find(root) { it is TextView && it.text.toString() == text } as TextView

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), match)?.let { return it } }
        return null
    }
}
