/*
 * Opens the activity's wheel dialog over the options held in the shared result reference. Their
 * names are collected in order, the label's current text becomes the preselection, and a
 * ChiNaiFaOptionSelectListener with the same options applies the pick.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.TextView

import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.ResultEntity

import kotlin.jvm.internal.Ref

class ChiNaiFaClickListener(
    private val activity: FeedingRecordsActivity,
    private val chiNaiFaByIdResultEntity: Ref.ObjectRef<ResultEntity>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The reference is read at click time, so options stored into it after this listener was
        // created are the ones shown.
        val options1: List<OptionsEntity> = chiNaiFaByIdResultEntity.element.options
        val options1List: ArrayList<String> = ArrayList()
        for (entity in options1) {
            options1List.add(entity.option_name)
        }

        val s1 = activity.findViewById<TextView>(R.id.weiyan_fn_tag_text_show)
        val currentValue: String = s1.text.toString()
        val listener = ChiNaiFaOptionSelectListener(activity,options1,chiNaiFaByIdResultEntity)
        activity.showDanwei(4, options1List, currentValue, listener)
    }
}
