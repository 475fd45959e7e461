/*
 * Shows feeding statistics by hosting an EatFragment created with true in this activity's
 * container.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.ui.fragment.EatFragment

class FeedingStatsActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("喂养统计")
        // Only add the fragment on first creation; after recreation the fragment manager restores
        // it, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.feeding_stats_container, EatFragment.newInstance(true))
                .commit()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_feeding_stats
    }

}
