/*
 * Puts a picked choice on the label and turns its position in the shared list into a factor string
 * in item.input_more. For example, the second choice gives "0.5" and the third gives "0.25".
 */
package com.app.kangaroo.ui.activity

import android.widget.TextView

import com.app.kangaroo.bean.ShowInfo
import com.app.kangaroo.ui.activity.FeedingRecordsActivity.OnSelectListener

import kotlin.jvm.internal.Ref

class UnitOptionSelectListener(
    private val weiyanTagTextShow: TextView,
    private val jllist: Ref.ObjectRef<ArrayList<String>>,
    private val item: ShowInfo,
): OnSelectListener {
    override fun OnSelec(value: String) {
        weiyanTagTextShow.text = value
        // The option position maps to the dose factor stored on the item.
        val index = jllist.element.indexOf(value)
        // A value missing from the list gives index -1, which matches no branch. The label still
        // changes, but input_more keeps its previous value.
        when (index) {
            0 -> {
                item.input_more = "1"
            }
            1 -> {
                item.input_more = "0.5"
            }
            2 -> {
                item.input_more = "0.25"
            }
        }
    }
}
