/*
 * Shows growth reminders as a tabbed pager with one page per month entry. The opening intent
 * carries the age and the starting tab as strings. initViews parses them and asks MainPresenter
 * for the month list. The get_remind_month event then builds the adapter, binds the tab strip and
 * moves to the starting tab.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.RemindMonth
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.fragment.GrowthReminderFragment
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.startActivityEx
import kotlinx.android.synthetic.main.activity_growth_reminder.*
import org.greenrobot.eventbus.SubscribeSimple

class GrowthReminderActivity : BarBaseActivity()
{
    override fun getLayoutID(): Int = R.layout.activity_growth_reminder

    private var currentAge: Int= 0
    //当前选择选项
    private var currIndex: Int= 0

    companion object {
        /**
         * Both values are stored as strings and parsed back with toInt in initViews, so they must
         * be numeric text.
         */
        fun openActivity(age: String, index: Int)
        {
            var intent = Intent(curActivityEx(), GrowthReminderActivity::class.java)
            intent.putExtra("current_age", age)
            intent.putExtra("curr_index", index.toString())
            intent.startActivityEx()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("成长提醒")
        eventBusRegister()
        MainPresenter.getRemindMonth()

        var atgeStr= intent.getStringExtra("current_age")
        // A missing extra falls back to "0"; a non-numeric string makes toInt throw
        // NumberFormatException.
        currentAge= (atgeStr?: "0").toInt()

        var currItemStr= intent.getStringExtra("curr_index")
        currIndex= (currItemStr?: "0").toInt()
    }

    @SubscribeSimple("get_remind_month")
    fun onRemindMonth(list: List<RemindMonth>)
    {
        // Each page builds a new fragment from its entry's id and month, and every event replaces
        // the whole adapter.
        viewpage.adapter = object : FragmentStatePagerAdapter(supportFragmentManager)
        {
            override fun getItem(position: Int): Fragment
            {
                var fragment = GrowthReminderFragment.newInstance(list[position].id,list[position].month)
                return fragment
            }

            override fun getCount(): Int
            {
                return list.size
            }
        }

        viewpage.offscreenPageLimit = 3
        tabLayout.setViewPager(viewpage, list)
        // This is applied only after the adapter and tabs are bound, so the pager has pages to
        // move to.
        viewpage.currentItem= currIndex
    }
}
