/*
 * Shows a wheel pick on its label. It then tags every option with that name with the shared
 * result's subject_id and adds each one to the activity's upload record.
 */
package com.app.kangaroo.ui.activity

import android.widget.TextView

import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.ResultEntity
import com.app.kangaroo.ui.activity.FeedingRecordsActivity.OnSelectListener

import kotlin.jvm.internal.Ref

class ShiChangOptionSelectListener(
    private val activity: FeedingRecordsActivity,
    private val options1: List<OptionsEntity>,
    private val ref: Ref.ObjectRef<ResultEntity>,
): OnSelectListener {
    override fun OnSelec(value: String) {
        val s = activity.findViewById<TextView>(R.id.weiyan_tag_shichang_text_show)
        s.text = value
        // All matches are added, not just the first. A value with no matching option leaves the
        // upload record unchanged.
        for (entity in options1) {
            if (value == entity.option_name){
                entity.subject_id = ref.element.subject_id
                activity.mUploadRecord.AddWYTyoeOption(entity)
            }
        }
    }
}
