/*
 * Base row adapter for home task cards that binds a MainItem's title and, when the item has
 * records, a nested list of record summaries in place of the add prompt. Subclasses supply
 * initViewsItem for their own views, which runs after this shared binding, and may override the
 * two navigation methods. Tapping the more-info view or any nested record opens the record detail
 * list for the card's item.
 */
package com.app.kangaroo.adapter

import android.content.Intent
import android.view.View
import com.app.kangaroo.R
import com.app.kangaroo.bean.MainItem
import com.app.kangaroo.bean.RecordItem
import com.app.kangaroo.ui.activity.RecordBaseActivity
import com.app.kangaroo.ui.activity.old.RecordDetailListActivity
import com.zee.base.BaseZAdapter
import com.zee.bean.MultiItemAdapter
import com.zee.utils.ZListUtils
import com.zee.view.ZxRecyclerView

abstract class HomeItemAdapter : MultiItemAdapter<MainItem>() {

	override fun initViews(parentView: View, location: Int, item: MainItem) {
		val image = imageViewById(R.id.iv_icon)
		setText(com.app.core.R.id.tv_title, item.task_classname)
		setVisibleOrGone(ZListUtils.isNoEmpty(item.records), R.id.recycler_message)
		// With no records only the add view is made visible; otherwise the nested list is filled,
		// the alert and add views are hidden and the icon is marked selected.
		if (ZListUtils.isEmpty(item.records)) {
			setVisible(R.id.linLayout_add)
		}
		else {
			initInfo(findViewById(R.id.recycler_message), item.records, item)
			setGone(R.id.tv_alert_info)
			setGone(R.id.linLayout_add)
			image.isSelected = true
		}
		// Runs after the shared fields, so a subclass can overwrite any view set above.
		initViewsItem(parentView, location)
		setOnClickListener(com.yubinglabs.kangaroo.R.id.tv_more_info) {
			openInfoActivity(item)
		}
	}

	private fun initInfo(recycler: ZxRecyclerView, info: List<RecordItem>, item: MainItem) {
		// The nested adapter is built once per recycler and then only given new data; the current
		// item is kept on the recycler so a reused row opens the task it is bound to.
		recycler.setTag(R.id.recycler_message, item)
		when (val adapter = recycler.adapter) {
			null -> {
				recycler.adapter = object : BaseZAdapter<RecordItem>(info) {
					override fun initViews(parentView: View, location: Int) {
						setText(R.id.id_info, getBean().getInfo())
						parentView.setOnClickListener {
							// Reads the tag at click time instead of capturing item, because this
							// listener belongs to the first adapter built for the recycler and
							// must follow later rebinds.
							openInfoActivity(recycler.getTag(R.id.recycler_message) as MainItem)
						}
					}

					override fun getLayoutResID() = R.layout.item_home_suckle_item
				}
			}
			else -> (adapter as BaseZAdapter<RecordItem>).setList(info)
		}
	}

	abstract fun initViewsItem(parentView: View, location: Int)

	open fun openInfoActivity(item: MainItem) {
		val intent = Intent(context, RecordDetailListActivity::class.java)
		intent.putExtra("data", item)
		startActivity(intent)
	}

	/**
	 * Opens the record entry screen for item, adding info as the item extra only when it is
	 * non-null.
	 */
	open fun startActivity(item: MainItem, info: RecordItem?) {
		val intent = Intent(context, RecordBaseActivity::class.java)
		intent.putExtra("data", item)
		if (info != null) {
			intent.putExtra("item", info)
		}
		startActivity(intent)
	}

	override fun getLayoutResID() = R.layout.item_home_base_item
}
