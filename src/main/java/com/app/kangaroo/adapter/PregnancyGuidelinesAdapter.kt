/*
 * Shows week titles, drawing the selected one bold in the accent colour, and forwards row taps to
 * an optional listener by index.
 */
package com.app.kangaroo.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.app.kangaroo.R
import com.app.kangaroo.bean.GuidelinesTitleBean
import com.zee.base.BaseZAdapter

class PregnancyGuidelinesAdapter(list: ArrayList<GuidelinesTitleBean>) : BaseZAdapter<GuidelinesTitleBean>(list) {
	@set:JvmName("setList")
	var list_2 = list
	var listener: OnItemClickListener? = null

	override fun initViews(parentView: View?, location: Int) {
		val week= parentView!!.findViewById<TextView>(R.id.tv_week)
		// Rows read list_2 by position, so setNewData is the way to change what they display.
		week.text = list_2[location].week
		if (list_2[location].isSelect){
			week.setTextColor(Color.parseColor("#05C2CB"))
			week.typeface = Typeface.DEFAULT_BOLD
		}else{
			week.setTextColor(Color.parseColor("#000000"))
			week.typeface = Typeface.DEFAULT
		}
		parentView.setOnClickListener {
			// Taps do nothing until a listener is set through setOnItemClickListener or the
			// listener property.
			listener?.onItemClick(location)
		}
	}

	fun setNewData(list: ArrayList<GuidelinesTitleBean>) {
		list_2 = list
		notifyDataSetChanged()
	}

	interface OnItemClickListener {
		fun onItemClick(index: Int)
	}
	fun setOnItemClickListener(listener: OnItemClickListener) {
		this.listener = listener
	}

	override fun getLayoutResID()=R.layout.item_guidelines_title
}
