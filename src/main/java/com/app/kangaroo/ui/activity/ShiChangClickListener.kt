/*
 * Opens the wheel dialog with mode 3 over the names of the options in the shared result reference,
 * in their order. The label's current text is preselected, and a ShiChangOptionSelectListener
 * receives the pick.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.TextView

import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.ResultEntity

import kotlin.jvm.internal.Ref

class ShiChangClickListener(
    private val activity: FeedingRecordsActivity,
    private val shiChangByIdResultEntity: Ref.ObjectRef<ResultEntity>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The options are read from the reference on each click, so the dialog reflects whatever
        // result the reference holds at that moment.
        val options1: List<OptionsEntity> = shiChangByIdResultEntity.element.options
        val options1List: ArrayList<String> = ArrayList()
        for (entity in options1) {
            options1List.add(entity.option_name)
        }

        val s1 = activity.findViewById<TextView>(R.id.weiyan_tag_shichang_text_show)
        val currentValue: String = s1.text.toString()
        val listener = ShiChangOptionSelectListener(activity, options1, shiChangByIdResultEntity)
        activity.showDanwei(3, options1List, currentValue, listener)
    }
}
