/*
 * Each test starts from a reset backend, logs in through the real login screen with the SMS code
 * the backend issued, and rebuilds whichever activity the login started from its intent. The
 * helpers then act as the user: confirmPicker accepts the latest date dialog, and pickFirst taps
 * the first row of a region list. The framework does not deliver the results of the province, city
 * and district screens here. The test therefore hands each screen's result intent back to the
 * screen that opened it, innermost first. Assertions then read the backend's baby profiles or the
 * shared preferences the screens wrote.
 */
package com.app.kangaroo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.SignedIn
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Onboarding after the first login: the baby form with the region pickers (B1, B4), skipping (B2), the problem step (B3). */
@RunWith(RobolectricTestRunner::class)
class BabyOnboardingActivityTest {

    /**
     * Phone used for every login here; the backend's account and SMS code are both looked up by
     * it.
     */
    private val phone = "13800000031"

    @Before
    fun startBackend() {
        // Runs before every test, so each login starts from the backend's initial state.
        SignedIn.freshStart()
    }

    /** Logs in through the login screen and opens the screen it starts. */
    private fun loginAndOpen(): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_tel).setText(phone)
        login.findViewById<View>(R.id.tv_get_newCode).performClick()
        // The code field is filled only once the backend has recorded a code for this phone, and
        // the value is read back from it.
        SignedIn.waitFor { Backend.smsCode(phone) != null }
        login.findViewById<EditText>(R.id.et_input_newCode).setText(Backend.smsCode(phone))
        login.findViewById<View>(R.id.iv_select).performClick()
        login.findViewById<View>(R.id.tv_login).performClick()
        // Login answers asynchronously, so the next started activity is only peeked until it is
        // present, then consumed.
        SignedIn.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        // Which screen login opens depends on the account, so the class is resolved from the
        // intent's component name and built with that intent; callers cast the result.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Confirms the date picker the last click opened, on its preset day. */
    private fun confirmPicker() {
        // Runs pending main-thread work so the dialog the click posted is showing before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when the latest dialog has no 确定 text view.
        find(root)!!.performClick()
    }

    /** Opens a region list, waits for its rows and taps the first; returns the screen it starts. */
    private fun pickFirst(from: Activity, listId: Int): Intent? {
        val list = from.findViewById<RecyclerView>(listId)
        SignedIn.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // A detached RecyclerView has no children until it is measured and laid out; without this
        // step findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Returns the intent the tap started, or null when the tap only set a result, as the
        // district list's tap does.
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun savingTheFormStoresEachBabyThroughItsOwnTokenAfterPickingTheRegion() {
        val account = Backend.account(phone)
        // A second baby gives the form the second child the loop fills, and gives account.babies
        // the two entries destructured below.
        Backend.newBaby(account)
        val activity = loginAndOpen() as BabyOnboardingActivity

        activity.findViewById<View>(R.id.tv_due_date).performClick(); confirmPicker()
        activity.findViewById<RadioButton>(R.id.rb_multiple).performClick()
        // The region: province, city, district lists, each result handed back to the screen before it.
        activity.findViewById<View>(R.id.tv_city).performClick()
        val province = Robolectric.buildActivity(ProvinceListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val city = Robolectric.buildActivity(CityListActivity::class.java, pickFirst(province, R.id.recycler)!!).setup().get()
        val district = Robolectric.buildActivity(CountryListActivity::class.java, pickFirst(city, R.id.recycler_city)!!).setup().get()
        pickFirst(district, R.id.recycler_country)
        val picked = shadowOf(district).resultIntent
        // The result travels up by hand: city gets the district result as an OK reply, then
        // province gets city's result, then onboarding gets province's.
        shadowOf(city).receiveResult(Intent(city, CountryListActivity::class.java), Activity.RESULT_OK, picked)
        shadowOf(province).receiveResult(Intent(province, CityListActivity::class.java), Activity.RESULT_OK, shadowOf(city).resultIntent)
        shadowOf(activity).receiveResult(Intent(activity, ProvinceListActivity::class.java), Activity.RESULT_OK, shadowOf(province).resultIntent)
        // The shown region is the province, city and district names of the first row in each list,
        // joined without separators.
        assertEquals("北京市北京市东城区", activity.findViewById<TextView>(R.id.tv_city).text.toString())
        // Index 1 of the registration-source spinner, which the first profile must store as
        // hospital.
        activity.findViewById<Spinner>(R.id.sp_registration_source).setSelection(1)

        val forms = activity.findViewById<ViewGroup>(R.id.layout_baby_forms)
        listOf("大宝" to R.id.rb_boy, "二宝" to R.id.rb_girl).forEachIndexed { i, (name, sex) ->
            val form = forms.getChildAt(i)
            form.findViewById<EditText>(R.id.et_baby_name).setText(name)
            form.findViewById<RadioButton>(sex).performClick()
            form.findViewById<View>(R.id.tv_birth_date).performClick(); confirmPicker()
            // Weights become 2.1 and 2.2 for i 0 and 1, and are checked as strings in each
            // profile.
            form.findViewById<EditText>(R.id.et_birth_weight).setText("2.${i + 1}")
        }
        // Flushes work posted by the form inputs before the save tap.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tv_save_info).performClick()

        // Saving moves onboarding to its problem step, so the profiles are read only after that
        // panel is visible.
        SignedIn.waitFor { activity.findViewById<View>(R.id.layout_step_problem).visibility == View.VISIBLE }
        val (first, second) = account.babies.map { it.profile }
        // The first profile carries the region and source entered once on the form, as well as its
        // own name, sex and weight.
        assertEquals(listOf("大宝", 1, "2.1", "hospital", "110101"), listOf(first["baby_name"], first["sex"], first["born_weight"], first["registration_source"], first["district_id"]))
        assertEquals(listOf("二宝", 2, "2.2"), listOf(second["baby_name"], second["sex"], second["born_weight"]))
        // Both babies carry the same positive due date from the single due-date picker, and the
        // second also has a birth date from its own picker.
        assertTrue((first["due_date"] as Long) > 0 && first["due_date"] == second["due_date"] && (second["birth_date"] as Long) > 1)
    }

    @Test
    fun skippingOpensTheMainScreenAndIsRemembered() {
        val activity = loginAndOpen() as BabyOnboardingActivity
        activity.findViewById<View>(R.id.tv_skip_info).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The skip flag lives under a preferences key derived from the user_id that login saved.
        assertTrue(SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.onboardingSkippedKey(SharedPreferencesUtils.getString("user_id"))))
    }

    @Test
    fun theProblemStepOpensTheConsultChatWithTheProblemsWritten() {
        // A baby with its dates whose problem step is still pending: the login opens onboarding on step 2.
        val account = Backend.account(phone)
        account.babies.first().profile.putAll(mapOf("due_date" to 1_700_000_000L, "birth_date" to 1_690_000_000L))
        // Set before login, so the onboarding screen already sees the pending problem step when it
        // is created.
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingPendingProblemKey(account.userId), true)
        val activity = loginAndOpen() as BabyOnboardingActivity
        val tags = activity.findViewById<ViewGroup>(R.id.grid_problem_tags)
        (0 until tags.childCount).map { tags.getChildAt(it) as CheckBox }.first { it.text == "湿疹" }.isChecked = true
        activity.findViewById<EditText>(R.id.et_problem_desc).setText("夜里哭闹")
        activity.findViewById<View>(R.id.tv_save_consult).performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chat: Intent? = null
        // The chat may be started from the application context rather than the activity. Each
        // round therefore advances the main looper 100 ms, drains the application's started
        // intents and keeps any ChatActivity one.
        SignedIn.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == ChatActivity::class.java.name) chat = it }
            chat != null
        }
        // The message is the fixed prefix and the checked tags, then a newline and the
        // description.
        assertEquals("宝宝遇到的问题：湿疹\n夜里哭闹", chat!!.getStringExtra("messageText"))
    }
}
