/*
 * Shows six growth pages in a tabbed pager, with a title-bar button that opens
 * StatureRecordActivity to add a record. Like MyDataActivity, it fills the pager and picks the
 * first page from the EXTRA_INITIAL_TAB extra, clamped into range. It passes one
 * beginGrowthRequest result to followup_appoint, first with 1 and then with 2. The pages are
 * ordered differently from MyDataActivity, so the tab constants of one activity do not fit the
 * other.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.ui.fragment.AnalysisSummaryFragment
import com.app.kangaroo.ui.fragment.CountDataFragment
import com.app.kangaroo.ui.fragment.FeedingChartFragment
import com.app.kangaroo.ui.fragment.WeightRecordListFragment
import com.zee.extendobject.startActivityEx
import kotlinx.android.synthetic.main.activity_my_data2.*

/**
 * 生长发育，包含六个页面
 */
class MyDataActivity2 : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("生长发育")
        setupPager()

        val request = CountDataPresenter.beginGrowthRequest()
        CountDataPresenter.followup_appoint(1, request)
        CountDataPresenter.followup_appoint(2, request)

        setRightText("添加记录").apply {
            setTextColor(resources.getColor(R.color.black))
            // getIdentifier looks the icon up by name at run time; if no such drawable exists it
            // yields 0, which sets no left drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                resources.getIdentifier("ic_title_add", "drawable", packageName), 0, 0, 0
            )
            compoundDrawablePadding = 8
            setOnClickListener {
                startActivityEx(StatureRecordActivity::class.java)
            }
        }
    }

    private fun setupPager() {
        viewpage.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> AnalysisSummaryFragment.newInstance()
                1 -> WeightRecordListFragment.newInstance()
                TAB_FEEDING_STATS -> FeedingChartFragment.newInstance()
                else -> CountDataFragment.newInstance(position - 3)
            }

            override fun getCount(): Int = 6

            override fun getPageTitle(position: Int) = arrayOf("分析总结", "生长记录", "喂养", "体重", "身长", "头围")[position]
        }

        tabLayout.setViewPager(viewpage)

        val requestedTab = intent.getIntExtra(EXTRA_INITIAL_TAB, 0)
        // The range here is 0..5, so an extra of 6 or more opens the last page.
        viewpage.currentItem = requestedTab.coerceIn(0, viewpage.adapter?.count?.minus(1) ?: 0)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_my_data2
    }

    companion object {
        const val EXTRA_INITIAL_TAB = "initial_tab"
        /**
         * Callers that open this activity on the feeding page must use this constant, not the one
         * in MyDataActivity, which is 3.
         */
        const val TAB_FEEDING_STATS = 2
    }

}
