/*
 * Fills seven fixed text views through HomeDataUtils and requests the follow-up item for the "id"
 * extra. When a ServicePersonBean tagged "result" arrives, the list is given an adapter over its
 * followup_imgs. Each row shows one image, and the title shows only on the first row. A blank
 * footer is then added below the list.
 */
package com.app.kangaroo.ui.activity.old

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.core.bean.showImage
import com.app.kangaroo.R
import com.app.kangaroo.bean.ServicePersonBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.utils.HomeDataUtils
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxRecyclerView
import org.greenrobot.eventbus.SubscribeMainThread

class VisitRecordActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_visit_record

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("随访记录")
        val id = intent.getStringExtra("id") ?: ""
        eventBusRegister(this)
        // The views are passed in order 0 to 6, so any mapping done by showDataViews follows this
        // order.
        val arrayList = arrayListOf<TextView>(
            findViewById(R.id.temp_id_0_a),
            findViewById(R.id.temp_id_1_a),
            findViewById(R.id.temp_id_2_a),
            findViewById(R.id.temp_id_3_a),
            findViewById(R.id.temp_id_4_a),
            findViewById(R.id.temp_id_5_a),
            findViewById(R.id.temp_id_6_a)
        )
        HomeDataUtils.showDataViews(arrayList)
        // If the intent has no "id", this request is made with an empty string.
        MainPresenter.followUpItem(id)
    }

    @SubscribeMainThread(tag = "result")
    fun onEventBusData(servicePersonBean: ServicePersonBean) {
        // Each event replaces the adapter with a new one built over that event's image list.
        findViewById<ZxRecyclerView>(R.id.recycler_visitor).adapter =
            object : BaseZAdapter<String>(servicePersonBean.followup_imgs) {
                override fun initViews(parentView: View, location: Int) {
                    // The title is visible only when isFirstItem() is true, so it shows once above
                    // the images.
                    setVisibleOrGone(isFirstItem(), com.app.core.R.id.tv_title)
                    findImageViewById(R.id.iv_pic).showImage(getBean())
                }

                override fun getLayoutResID(): Int = R.layout.up_load_img
            }
        // This runs on every event, after the adapter has been set.
        findViewById<ZxRecyclerView>(R.id.recycler_visitor).addFootEmptyView(16)
    }
}
