/*
 * Shows seven out-of-hospital data pages in a tabbed pager and starts the data loads when the
 * screen opens. initViews builds the pager first. It then creates one request with
 * CountDataPresenter.beginGrowthRequest and hands that same object to followup_appoint twice,
 * first with 1 and then with 2. The page shown first comes from the EXTRA_INITIAL_TAB intent
 * extra, clamped into the page range.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.ui.fragment.CountDataFragment
import com.app.kangaroo.ui.fragment.DefecationFragment
import com.app.kangaroo.ui.fragment.FeedingChartFragment
import com.app.kangaroo.ui.fragment.FoodFragment
import com.app.kangaroo.ui.fragment.MedicineFragment
import kotlinx.android.synthetic.main.activity_my_data.*

/**
 * 我的，我的资料
 */
class MyDataActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("院外数据")
        setupPager()
        val request = CountDataPresenter.beginGrowthRequest()
        CountDataPresenter.followup_appoint(1, request)
        CountDataPresenter.followup_appoint(2, request)
    }

    private fun setupPager() {
        viewpage.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Positions 0 to 2 go to CountDataFragment with the position itself as its argument;
            // positions 3 to 6 each get their own fragment type.
            override fun getItem(position: Int): Fragment = when (position) {
                TAB_FEEDING_RECORD -> FeedingChartFragment.newInstance()
                4 -> FoodFragment()
                5 -> DefecationFragment()
                6 -> MedicineFragment()
                else -> CountDataFragment.newInstance(position)
            }

            override fun getCount(): Int = 7

            // The title array must follow the same order as getItem and hold as many entries as
            // getCount, or a position will throw or show the wrong title.
            override fun getPageTitle(position: Int) = arrayOf("体重", "身长", "头围", "喂养", "辅食", "排便", "用药")[position]
        }

        tabLayout.setViewPager(viewpage)

        val requestedTab = intent.getIntExtra(EXTRA_INITIAL_TAB, 0)
        // With 7 pages the range is 0..6, so an extra of 9 opens page 6 and an extra of -1 opens
        // page 0.
        viewpage.currentItem = requestedTab.coerceIn(0, viewpage.adapter?.count?.minus(1) ?: 0)
    }

    companion object {
        const val EXTRA_INITIAL_TAB = "initial_tab"
        const val TAB_FEEDING_RECORD = 3
        /**
         * This has the same value as TAB_FEEDING_RECORD, so either name opens the feeding chart
         * here; MyDataActivity2 gives this name the value 2.
         */
        const val TAB_FEEDING_STATS = TAB_FEEDING_RECORD
    }
    override fun getLayoutID(): Int {
        return R.layout.activity_my_data
    }

}
