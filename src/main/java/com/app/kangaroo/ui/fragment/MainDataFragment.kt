/*
 * Builds the data tab. Setup registers for events, calls CountDataPresenter.followup_appoint and
 * sizes the title bar to the status bar. A "record_posture" event then installs a seven-page pager
 * and binds the tab layout to it. The BodyInfo list in that event is not read; its arrival only
 * triggers building the pages.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.core.base.BaseFragment
import com.app.kangaroo.R
import com.app.kangaroo.bean.BodyInfo
import com.app.kangaroo.presenter.CountDataPresenter
import com.zee.extendobject.eventBusRegister
import com.zee.utils.ZStatusBarUtils
import com.zee.view.ZxTabLayout
import org.greenrobot.eventbus.SubscribeSimple

class MainDataFragment : BaseFragment() {

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister()
        CountDataPresenter.followup_appoint()
        // Gives the title bar exactly the status bar's height, so it reserves the space under the
        // status bar.
        view?.findViewById<TextView>(R.id.id_new_title_bar)!!.layoutParams.height =
            ZStatusBarUtils.getStatusBarHeight(context)
    }

    @SubscribeSimple("record_posture")
    fun onData(list: List<BodyInfo>) {
        // Every "record_posture" event sets a new adapter on the pager.
        view?.findViewById<ViewPager>(R.id.viewpage)!!.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                //设置条目内容
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        3 -> {
                            FeedingRecordFragment.newInstance(false)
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
                            // Positions 0 to 2 each get a CountDataFragment built with its own
                            // position.
                            CountDataFragment.newInstance(position)
                        }
                    }
                }

                override fun getCount(): Int {
                    return 7
                }
            }
        // The tabs are bound only after the adapter is set, so they reflect its seven pages.
        view?.findViewById<ZxTabLayout>(R.id.tabLayout)!!
            .setViewPager(view?.findViewById(R.id.viewpage))
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_main_data
    }
}
