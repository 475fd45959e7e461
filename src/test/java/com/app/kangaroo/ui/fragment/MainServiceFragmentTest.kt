/*
 * Robolectric tests of the home tab of MainActivity. Each test seeds the signed-in test baby's
 * backend records, launches the activity, takes its one MainServiceFragment and checks what the
 * fragment's views show or start. @Before gives every test a baby with a name, a birth date 60
 * days back and a due date 30 days back, and single tests overwrite these before launching.
 * Loading is asynchronous, so each check first polls with SignedIn.waitFor until a view or a
 * presenter's static field holds the expected value, and only then asserts the rest. Every test
 * stores controller so @After can tear the activity down.
 */
package com.app.kangaroo.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Data
import backend.Home
import backend.Tasks
import backend.Team
import backend.text
import backend.maps
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.SignedIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainServiceFragmentTest {

    private lateinit var baby: backend.Baby
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun signIn() {
        baby = SignedIn.baby("13900000031")
        val now = System.currentTimeMillis() / 1000
        baby.profile["baby_name"] = "小满"
        baby.profile["sex"] = 2
        // Dates are epoch seconds, on the same scale as the now computed above.
        baby.profile["birth_date"] = now - 60 * 86400L
        baby.profile["due_date"] = now - 30 * 86400L
    }

    @After
    fun close() {
        // Safe calls, since a test that fails before launching leaves controller null.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun homeTabShowsTheBabyTodaysWeightAndCarePlan() {
        // Two weighings: one yesterday, one today.
        val now = System.currentTimeMillis() / 1000
        // record_date is in epoch seconds, so 86400 s back is yesterday: 3.90 is the earlier
        // weighing and 4.05 the latest.
        baby.insert("postures", mapOf("weight" to "3.90", "record_date" to now - 86400L))
        baby.insert("postures", mapOf("weight" to "4.05", "record_date" to now))

        // setup() runs the activity through create, start, resume and visible, so the fragment's
        // view exists; single() fails if there is no MainServiceFragment or more than one.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single()
        val root = fragment.requireView()

        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_weight).text.toString() == "4.05kg" }
        // The previous weight is the last one before today, picked by the backend.
        assertEquals("3.90kg", root.findViewById<TextView>(R.id.tv_last_weight).text.toString())
        // The weight chart plots today at one month of corrected age (due 30 days ago), not two months since birth.
        SignedIn.waitFor { CountDataPresenter.sBodyInfoList?.lastOrNull()?.weight == 4.05 }
        // With a tolerance of 0.01, any x from 0.98 to 1.00 passes, which is about one month.
        assertEquals(0.99, CountDataPresenter.sBodyInfoList!!.last().seriesX, 0.01)
        // The title bar's own tv_title (the plan rows have one too), from the profile the backend keeps.
        val title = root.findViewById<View>(R.id.container_title).findViewById<TextView>(R.id.tv_title)
        SignedIn.waitFor { title.text.toString() == "小满" }
        // Today's care plan: every task of the plan, none done yet.
        val tasks = Data.list("care_plan_tasks.json").size
        SignedIn.waitFor { root.findViewById<RecyclerView>(R.id.recycler_plan).adapter!!.itemCount == tasks }
        // Counts the adapter's rows whose is_done is 0; a count equal to the number of tasks means
        // no task starts done.
        assertEquals(tasks, fragment.planAdapter!!.list.count { (it as com.app.kangaroo.bean.CarePlanTasksBean).is_done == 0 })
    }

    @Test
    fun homeTabOfAPregnancyShowsTodaysTip() {
        // Due in 100 days: day 180 of the pregnancy.
        val now = System.currentTimeMillis() / 1000
        baby.profile["pregnancy_stage"] = 1
        // A birth_date of 0 replaces the date set in signIn, and the due date is moved 100 days
        // ahead.
        baby.profile["birth_date"] = 0L
        baby.profile["due_date"] = now + 100 * 86400L

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single()
        val root = fragment.requireView()

        // The countdown counts whole days to due_date: 100 * 86400 s ahead shows 100.
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_tips).text.toString() == "距离宝宝出生还有100天" }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cl_pregnancy).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cl_chart).visibility)
        // The tip titles around today, today's selected.
        val titles = root.findViewById<RecyclerView>(R.id.rv_titles).adapter!!
        assertEquals(7, titles.itemCount)
    }

    /**
     * Launches MainActivity and returns the home fragment's view, storing controller for close().
     */
    private fun home(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single().requireView()
    }

    @Test
    fun tickingACarePlanTaskMarksItDoneAndATapOpensIt() {
        val root = home()
        val plan = root.findViewById<RecyclerView>(R.id.recycler_plan)
        // Waits until every task row is laid out as a child, not just counted by the adapter, so
        // that getChildAt can reach the rows.
        SignedIn.waitFor { plan.childCount == Data.list("care_plan_tasks.json").size }
        val first = Data.list("care_plan_tasks.json").first()
        // While no task is done, row 0 is the first task of care_plan_tasks.json.
        plan.getChildAt(0).findViewById<CheckBox>(R.id.btn_radio).performClick()
        // The tick is sent 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Checks the backend record, matched by id, rather than the view.
        SignedIn.waitFor { Tasks.carePlan(baby).first { it["id"] == first["id"] }["is_done"] == 1 }
        // Done tasks go last.
        SignedIn.waitFor { plan.getChildAt(plan.childCount - 1).findViewById<TextView>(R.id.tv_title).text.toString() == first["title"] }
        // After the reorder, row 0 holds another task: the one the URL below expects with id 2.
        plan.getChildAt(0).performClick()
        // nextStartedActivity is the intent Robolectric recorded for the started activity; the !!
        // fails the test if it has no url extra.
        val url = shadowOf(controller!!.get()).nextStartedActivity.getStringExtra("url")!!
        assertTrue(url, url.endsWith("/h5/plan/task?id=2&token=" + baby.token))
    }

    @Test
    fun teamCodeJoinsTheCareTeam() {
        val root = home()
        // Not in a team yet, as the backend tells (the code dialog is for babies without a doctor).
        SignedIn.waitFor { MainPresenter.teamBean != null && MainPresenter.teamBean!!.doctor_info == null }
        root.findViewById<View>(R.id.container_doctor).performClick()
        // getLatestDialog gives the dialog that the tap just showed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_inteam_code).setText("90118")
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_doctor_a_name).text.toString() == "王敏" }
        // team_id is stored as the string that was typed.
        assertEquals("90118", baby.profile["team_id"])
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun careTeamShowsItsDoctorAndCaregivers() {
        // The baby joins before launch, so the first load already has the team.
        Team.join(baby, "68029")
        val root = home()
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_doctor_b_name).text.toString() == "周琳" }
        assertEquals("赵宁", root.findViewById<TextView>(R.id.tv_doctor_a_name).text.toString())
        assertEquals("儿童医院新生儿科", root.findViewById<TextView>(R.id.tv_doctor_reminder).text.toString())
        // Only doctor slots a and b are filled; the third name is hidden, and so is the new-user
        // call tip.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_doctor_c_name).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_call_new_user_tip).visibility)
    }

    @Test
    fun homeShowsBannersRightsTheMonthsNoteAndTheRecordMenu() {
        // A home visit booked for tomorrow, in epoch seconds, is inserted before launch.
        baby.insert("door_services", mapOf("reservation_time" to System.currentTimeMillis() / 1000 + 86400L, "time_range_type" to "1", "address" to "幸福路1号"))
        val root = home()
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_new_user_tip_2).text.toString() == "上门服务剩余2次" }
        assertEquals("在线咨询剩余30次", root.findViewById<TextView>(R.id.tv_new_user_tip_1).text.toString())
        // One month of corrected age: that month's note.
        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_ass).text.toString() == Home.note(baby).text("note") }
        // The banners, each opening its article.
        val banners = root.findViewById<ViewGroup>(R.id.banner_news).getChildAt(0) as ViewPager
        // Waits for both banner pages and at least one laid-out page view, since the click needs a
        // child.
        SignedIn.waitFor { banners.adapter?.count == 2 && banners.childCount > 0 }
        banners.getChildAt(0).performClick()
        val url = shadowOf(controller!!.get()).nextStartedActivity.getStringExtra("url")!!
        // assertTrue takes the url as its message, so a failure prints it.
        assertTrue(url, url.endsWith("/h5/article/kangaroo-care"))
        // The menu of the record classes, today's growth record not yet made.
        val menu = root.findViewById<RecyclerView>(R.id.recycler_data)
        // The row count follows the menu list of home.json, so adding a menu entry there needs no
        // change here.
        SignedIn.waitFor { menu.childCount == Data.obj("home.json").maps("menu").size }
        assertEquals("喂养记录", menu.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
