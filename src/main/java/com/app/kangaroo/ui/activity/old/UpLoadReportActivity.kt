/*
 * Lets the user pick pictures in a four-column grid and uploads them through UpLoadFilePresenter.
 * The UpLoadPicResult that comes back on the bus is joined into one string and sent with the two
 * ids from the intent to MainPresenter.followupRecord. A "recordSuccess" event then shows a toast
 * and closes the screen.
 */
package com.app.kangaroo.ui.activity.old

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.SelectPictureAdapter
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UpLoadFilePresenter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.showToastShort
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTextView
import org.greenrobot.eventbus.SubscribeMainThread

class UpLoadReportActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_upload_report
    /**
     * This single list object is given to both SelectPictureAdapter and upLoadingPicture, and it
     * starts with one VideoBean built from 1.
     */
    val mPictureList: ArrayList<VideoBean> =
        arrayListOf(VideoBean(1))
    var id: String = ""
    var followup_template_id: String = ""
    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("上传报告")
        eventBusRegister(this)
        // Missing extras become empty strings, and those empty strings are passed on unchanged to
        // followupRecord.
        id = intent.getStringExtra("id") ?: ""
        followup_template_id = intent.getStringExtra("followup_template_id") ?: ""

        findViewById<ZxRecyclerView>(R.id.recycler_upLoad_pic).run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = SelectPictureAdapter(mPictureList)
        }

        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener {
            UpLoadFilePresenter.upLoadingPicture(mPictureList)
        }
    }

    @SubscribeMainThread
    fun onEventBusUpPicSuccess(pics: UpLoadPicResult) {
        val result = pics.result
        val builder = StringBuilder()
        // Each entry is followed by a comma, so ["a","b"] becomes "a,b," and an empty result
        // becomes "".
        result.forEach {
            builder.append(it)
            builder.append(",")
        }
        MainPresenter.followupRecord(id, builder.toString(), followup_template_id)
    }

    @SubscribeMainThread(tag = "recordSuccess")
    fun onEventBus() {
        showToastShort("提交成功")
        finish()
    }
}
