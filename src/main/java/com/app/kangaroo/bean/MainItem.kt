/*
 * Serializable list entry for a plan's task class that carries advice and records, and supplies
 * its own adapter view type.
 */
package com.app.kangaroo.bean

import com.zee.adapter.MultiItemType

import java.io.Serializable

class MainItem : Serializable, MultiItemType {
    var template_id: Int = 0
    var plan_id: String = ""
    var doctor_advice: String = ""
    var task_classname: String = ""
    var records: ArrayList<RecordItem> = arrayListOf()

    /**
     * Items with equal template_id share a layout; unset items all use type 0.
     */
    override fun getItemViewType(): Int {
        return template_id
    }
}
