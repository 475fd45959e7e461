/*
 * Lists a record's medicine entries with name and amount, and reports delete and edit taps over
 * the event bus by row position.
 */
package com.app.kangaroo.adapter

import android.view.View
import com.app.kangaroo.R
import com.app.kangaroo.bean.RecordMedicine
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusPost
import org.greenrobot.eventbus.EventParams

class MedicineUseAdapter(list: ArrayList<RecordMedicine>) : BaseZAdapter<RecordMedicine>(list) {
	@set:JvmName("setList")
	var list_2 = list

	override fun initViews(parentView: View, location: Int) {
		// The section title appears only above the first row.
		setVisibleOrGone(isFirstItem(), R.id.rl_title)
		val item = getBean()
		setText(R.id.tv_input_name, item.input)
		val number_text = item.input_more
		val index = number_text.indexOf("+ ")
		setText(R.id.tv_input_number, item.input_more)
		setOnClickListener(R.id.tv_delete) {
			// Posts only the row position, under deleteMedicine.
			location.eventBusPost("deleteMedicine")
		}
		// Looks up the entry at location when tapped and posts its name, amount and index under
		// addMedicineDialog.
		parentView.setOnClickListener {
			val item_new = get(location)
			val params = EventParams()
			params.put("name", item_new.input)
			params.put("number", item_new.input_more)
			params.put("index", location)
			params.eventBusPost("addMedicineDialog")
		}
	}

	override fun getLayoutResID() = R.layout.item_record_medicine_use
}
