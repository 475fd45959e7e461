/*
 * Binds MainBean rows of the home list, setting the task title, doctor advice text and a class
 * logo loaded through ImageUtils.
 */
package com.app.kangaroo.adapter

import android.view.View
import android.widget.ImageView
import com.app.core.R
import com.app.core.utils.ImageUtils
import com.app.kangaroo.bean.MainBean
import com.zee.base.BaseZAdapter

class HomeAdapter : BaseZAdapter<MainBean>() {

	override fun initViews(parentView: View?, location: Int) {
		val item = getBean()
		setText(R.id.tv_title, item.task_classname)
		setText(com.app.kangaroo.R.id.tv_advice, item.doctor_advice)
		ImageUtils.loadImage(findViewById<ImageView>(com.app.kangaroo.R.id.iv_icon), item.task_classlogo)
		// The divider shows under every row except the last; with three items, location 2 equals
		// size minus one, so it is hidden.
		setVisibleOrGone(location != list.size - 1, com.app.kangaroo.R.id.divider)
	}

	override fun getLayoutResID() = com.app.kangaroo.R.layout.item_main_home_item
}
