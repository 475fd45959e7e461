/*
 * Shows the service detail screen by inflating a fixed layout, with no view setup of its own.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle

import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R

class ServiceItemDetailActivity: BarBaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_service_detail
    }
}
