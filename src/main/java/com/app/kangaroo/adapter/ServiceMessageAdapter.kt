/*
 * Binds one follow-up record row: its time, its message text, and which of two action labels to
 * show, chosen from the isdone and need_img flags. The upload label opens UpLoadReportActivity
 * with the record id and template id. The result label opens VisitRecordActivity with the id only.
 */
package com.app.kangaroo.adapter

import android.content.Intent
import android.view.View

import com.app.kangaroo.bean.ServicePersonBean
import com.app.kangaroo.ui.activity.old.UpLoadReportActivity
import com.app.kangaroo.ui.activity.old.VisitRecordActivity
import com.yubinglabs.kangaroo.R
import com.zee.base.BaseZAdapter

class ServiceMessageAdapter : BaseZAdapter<ServicePersonBean>() {
    override fun getLayoutResID(): Int {
        return com.app.kangaroo.R.layout.item_service_doctor_record
    }

    override fun initViews(parentView: View, location: Int) {
        val bean = getBean()
        // The short R here is the imported com.yubinglabs.kangaroo.R, while other ids come from
        // com.app.kangaroo.R by full name.
        setText(R.id.tv_curTime, bean.showTime())
        setText(com.app.kangaroo.R.id.tv_message, bean.followup_content)

        // Only three flag pairs are handled. For isdone 0 with need_img 1, neither label is
        // changed.
        if (bean.isdone == 1 && bean.need_img == 0) {
            setVisible(com.app.kangaroo.R.id.tv_see_result)
            setGone(R.id.tv_upload)
        } else if (bean.isdone == 1 && bean.need_img == 1) {
            setVisible(R.id.tv_upload)
            setGone(com.app.kangaroo.R.id.tv_see_result)
        } else if (bean.isdone == 0 && bean.need_img == 0) {
            setGone(R.id.tv_upload)
            setGone(com.app.kangaroo.R.id.tv_see_result)
        }


        setOnClickListener(R.id.tv_upload) {
            Intent(context, UpLoadReportActivity::class.java).apply {
                putExtra("id", bean.id)
                putExtra("followup_template_id", bean.followup_template_id)
                startActivity(this)
            }

        }
        setOnClickListener(com.app.kangaroo.R.id.tv_see_result) {
            Intent(context, VisitRecordActivity::class.java).apply {
                putExtra("id", bean.id)
                startActivity(this)
            }

        }
    }
}
