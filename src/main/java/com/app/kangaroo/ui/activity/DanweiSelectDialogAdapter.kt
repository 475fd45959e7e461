/*
 * Binds a non-cyclic wheel dialog over a string list. The wheel starts at the entry equal to
 * selectValue and tracks scrolling into a holder. The confirm button passes the held entry to the
 * listener, and both buttons dismiss the dialog.
 */
package com.app.kangaroo.ui.activity

import android.view.View

import com.app.kangaroo.R
import com.app.kangaroo.ui.activity.FeedingRecordsActivity.OnSelectListener
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.zee.dialog.BindViewAdapter

import kotlin.jvm.internal.Ref

class DanweiSelectDialogAdapter(
    private val list: ArrayList<String>,
    private val selectValue: String,
    private val onselect: OnSelectListener,
) : BindViewAdapter(R.layout.dialog_select_value_unit) {

    override fun initViews(paView: View) {
        val wheelView = findViewById<WheelView>(R.id.wheelviewC)
        val select = Ref.ObjectRef<String>()
        // The holder defaults to the first entry, so an empty list throws here. If selectValue
        // matches nothing, confirming without scrolling returns list[0].
        select.element = list[0]
        if (selectValue.isNotEmpty()) {
            for (s in list) {
                if (selectValue == s) {
                    select.element = s
                    wheelView.currentItem = list.indexOf(s)
                    break
                }
            }
        }
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(list)
        // Each scroll overwrites the holder, so confirm reports the last item the wheel settled
        // on.
        wheelView.setOnItemSelectedListener { index -> select.element = list[index] }
        setOnClickListenerAndDismiss(R.id.tv_cancel)
        setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) { v ->
            onselect.OnSelec(select.element)
        }
    }
}
