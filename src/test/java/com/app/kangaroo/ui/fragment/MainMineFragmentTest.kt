package com.app.kangaroo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.EnterActivity
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.activity.MyAboutActivity
import com.app.kangaroo.ui.activity.MyAdviceActivity
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.extendobject.spSaveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mine tab: the baby's summary (B9), switching babies (A11), feedback (I1) and the about page (I2). */
@RunWith(RobolectricTestRunner::class)
class MainMineFragmentTest {

    private lateinit var baby: backend.Baby

    @Before
    fun signIn() {
        baby = SignedIn.baby("13800000041")
        baby.profile.putAll(mapOf("baby_name" to "小满", "birth_date" to 1_700_049_600L, "due_date" to 1_701_000_000L))
    }

    /** From the launcher with the saved session, to the main screen's Mine tab. */
    private fun mineTab(): MainActivity {
        spSaveValue("firstLogin", true)
        val enter = Robolectric.buildActivity(EnterActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(enter).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.tv_main_mine).performClick()
        SignedIn.waitFor { main.findViewById<TextView?>(R.id.tv_baby_name)?.text?.isNotEmpty() == true }
        // The start asks for the user info more than once: all answered, before a test changes the session.
        SignedIn.settleRequests()
        return main
    }

    private fun open(from: Activity, id: Int): Intent {
        from.findViewById<View>(id).performClick()
        return generateSequence { shadowOf(from).nextStartedActivity }.last()
    }

    @Test
    fun mineShowsTheBabysNameBirthdayAndDueDate() {
        val main = mineTab()
        assertEquals("小满", main.findViewById<TextView>(R.id.tv_baby_name).text.toString())
        assertEquals("2023-11-15", main.findViewById<TextView>(R.id.tv_person_info_b).text.toString())
        assertEquals("2023-11-26", main.findViewById<TextView>(R.id.tv_person_info_d).text.toString())
        assertEquals("矫正月龄", main.findViewById<TextView>(R.id.tv_person_info_des).text.toString())
    }

    @Test
    fun pickingTheOtherBabySwitchesTheSessionToItsToken() {
        val twin = Backend.newBaby(baby.account).apply { profile["baby_name"] = "小二" }
        // The baby list as the login keeps it.
        SharedPreferencesUtils.saveString("multiple_baby_list", Backend.json(backend.Profiles.multipleBaby(baby.account)))
        val main = mineTab()
        main.findViewById<View>(R.id.tv_baby_name).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(twin.token, SharedPreferencesUtils.getString("access_token"))
        SignedIn.waitFor { KMConfig.userInfo?.baby_id == twin.id }
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val advice = Robolectric.buildActivity(MyAdviceActivity::class.java, open(mineTab(), R.id.tv_mine_advice)).setup().get()
        // Typed, as the keyboard does: into the field's own text.
        advice.findViewById<EditText>(R.id.tv_content).text.append("希望增加夜间模式")
        advice.findViewById<View>(R.id.tv_submit).performClick()
        SignedIn.waitFor { advice.isFinishing }
        assertEquals(listOf("希望增加夜间模式"), baby.account.feedback)
    }

    @Test
    fun theAboutPagesLinkOpensTheFilingSite() {
        val about = Robolectric.buildActivity(MyAboutActivity::class.java, open(mineTab(), R.id.tv_mine_about)).setup().get()
        val link = about.findViewById<TextView>(R.id.tv_link)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://beian.miit.gov.cn/", web.getStringExtra("url"))
    }
}
