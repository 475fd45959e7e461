package com.app.kangaroo.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Data
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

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
        baby.profile["birth_date"] = now - 60 * 86400L
        baby.profile["due_date"] = now - 30 * 86400L
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun homeTabShowsTheBabyTodaysWeightAndCarePlan() {
        // Two weighings: one yesterday, one today.
        val now = System.currentTimeMillis() / 1000
        baby.insert("postures", mapOf("weight" to "3.90", "record_date" to now - 86400L))
        baby.insert("postures", mapOf("weight" to "4.05", "record_date" to now))

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single()
        val root = fragment.requireView()

        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_weight).text.toString() == "4.05kg" }
        // The previous weight is the last one before today, picked by the backend.
        assertEquals("3.90kg", root.findViewById<TextView>(R.id.tv_last_weight).text.toString())
        // The weight chart plots today at one month of corrected age (due 30 days ago), not two months since birth.
        SignedIn.waitFor { CountDataPresenter.sBodyInfoList?.lastOrNull()?.weight == 4.05 }
        assertEquals(0.99, CountDataPresenter.sBodyInfoList!!.last().seriesX, 0.01)
        // The title bar's own tv_title (the plan rows have one too), from the profile the backend keeps.
        val title = (root as ViewGroup).children.first { it.id == R.id.tv_title } as TextView
        SignedIn.waitFor { title.text.toString() == "小满" }
        // Today's care plan: every task of the plan, none done yet.
        val tasks = Data.list("care_plan_tasks.json").size
        SignedIn.waitFor { root.findViewById<RecyclerView>(R.id.recycler_plan).adapter!!.itemCount == tasks }
        assertEquals(tasks, fragment.planAdapter!!.list.count { (it as com.app.kangaroo.bean.CarePlanTasksBean).is_done == 0 })
    }

    @Test
    fun homeTabOfAPregnancyShowsTodaysTip() {
        // Due in 100 days: day 180 of the pregnancy.
        val now = System.currentTimeMillis() / 1000
        baby.profile["pregnancy_stage"] = 1
        baby.profile["birth_date"] = 0L
        baby.profile["due_date"] = now + 100 * 86400L

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = controller!!.get().supportFragmentManager.fragments.filterIsInstance<MainServiceFragment>().single()
        val root = fragment.requireView()

        SignedIn.waitFor { root.findViewById<TextView>(R.id.tv_tips).text.toString() == "距离宝宝出生还有100天" }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cl_pregnancy).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cl_chart).visibility)
        // The tip titles around today, today's selected.
        val titles = root.findViewById<RecyclerView>(R.id.rv_titles).adapter!!
        assertEquals(7, titles.itemCount)
    }
}
