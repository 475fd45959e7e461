/*
 * Offers three fixed literal choices in the wheel dialog with mode 1 and preselects what the given
 * label shows. The pick is then mapped by its position in the list.
 */
package com.app.kangaroo.ui.activity

import android.view.View
import android.widget.TextView

import com.app.kangaroo.bean.ShowInfo

import kotlin.jvm.internal.Ref

class UnitClickListener(
    private val activity: FeedingRecordsActivity,
    private val weiyanTagTextShow: TextView,
    private val item: ShowInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The list sits in a Ref so the select listener looks up indexes in the same instance that
        // the dialog displays.
        val jllist = Ref.ObjectRef<ArrayList<String>>()
        jllist.element = ArrayList()
        jllist.element.add("全剂量强化")
        jllist.element.add("半剂量强化")
        jllist.element.add("四分之一剂量强化")
        val currentValue: String = weiyanTagTextShow.text.toString()
        val listener = UnitOptionSelectListener(weiyanTagTextShow, jllist, item)

        activity.showDanwei(1, jllist.element, currentValue, listener)
    }
}
