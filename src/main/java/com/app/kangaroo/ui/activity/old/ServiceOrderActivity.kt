/*
 * Shows a booking screen whose start button calls MainPresenter.followupAppoint. The screen closes
 * itself when an event tagged "followupAppoint" comes back on the bus.
 */
package com.app.kangaroo.ui.activity.old

import android.os.Bundle
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.presenter.MainPresenter
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxTextView
import org.greenrobot.eventbus.SubscribeMainThread

class ServiceOrderActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_service_order

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("预约")
        eventBusRegister(this)

        findViewById<TextView>(R.id.iv_order_time).setOnClickListener {
        }

        findViewById<ZxTextView>(R.id.tv_order_start_order).setOnClickListener {
            MainPresenter.followupAppoint()
        }
    }

    /**
     * Takes no argument, so only the tag "followupAppoint" decides when this runs, and it closes
     * the screen.
     */
    @SubscribeMainThread(tag = "followupAppoint")
    fun onEventBus() {
        finish()
    }
}
