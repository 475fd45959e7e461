/*
 * Shows in-hospital measurement and care records as seven tabbed pages. On start it sets the
 * title, registers on the event bus and calls CountDataPresenter.followup_appoint(). The pager is
 * built only when a "record_posture" event reaches onData. The tab layout is bound to the pager
 * after the adapter is set, so the tab titles come from getPageTitle.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.BodyInfo
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.ui.fragment.CountDataFragment
import com.app.kangaroo.ui.fragment.DefecationFragment
import com.app.kangaroo.ui.fragment.EatFragment
import com.app.kangaroo.ui.fragment.FoodFragment
import com.app.kangaroo.ui.fragment.MedicineFragment
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxTabLayout
import org.greenrobot.eventbus.SubscribeSimple

class CourtDataAllActivity : BarBaseActivity() {

    override fun getLayoutID(): Int = R.layout.activity_court_data_all

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("院内数据")
        // Registration comes before the request below, so an event posted in reply can reach
        // onData.
        eventBusRegister(this)

        CountDataPresenter.followup_appoint()
    }

    @SubscribeSimple("record_posture")
    fun onData(list: List<BodyInfo>) {

        val viewpage = findViewById<ViewPager>(R.id.viewpage)
        viewpage.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                // The count of 7 must match both the title array and the cases in getItem:
                // positions 3 to 6 each get their own fragment, and positions 0 to 2 share
                // CountDataFragment, which receives the position as its argument.
                override fun getCount(): Int = 7

                override fun getPageTitle(position: Int) = arrayOf("体重", "身长", "头围", "喂养", "辅食", "排便", "用药")[position]

                override fun getItem(p0: Int): Fragment {
                    return when (p0) {
                        3 -> {
                            EatFragment.newInstance()
                        }
                        4 -> {
                            FoodFragment()
                        }
                        5 -> {
                            DefecationFragment()
                        }
                        6 -> {
                            MedicineFragment()
                        }
                        else -> {
                            CountDataFragment.newInstance(p0)
                        }
                    }
                }
            }
        findViewById<ZxTabLayout>(R.id.tabLayout).setViewPager(findViewById<ViewPager>(R.id.viewpage))
    }
}
