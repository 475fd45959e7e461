/*
 * Province picker rows that show each region's name with a tick on the selected one.
 */
package com.app.kangaroo.adapter

import android.view.View
import com.app.kangaroo.R
import com.app.kangaroo.bean.RegionBean
import com.zee.base.BaseZAdapter

class ProvinceListAdapter : BaseZAdapter<RegionBean>() {
	var selected_id= ""
	override fun initViews(parentView: View?, location: Int) {
		val data = getBean()
		// Matches by id; a change to selected_id reaches rows only when they are rebound.
		if (selected_id == data.id){
			setVisible(R.id.tv_select)
		}else{
			setGone(R.id.tv_select)
		}
		setText(R.id.tv_name,data.name)
	}

	override fun getLayoutResID() = R.layout.item_province_list
}
