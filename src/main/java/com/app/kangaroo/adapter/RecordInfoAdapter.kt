/*
 * Lists record entries with their abstract, extra text and a three-column grid of media
 * thumbnails, posting the tapped record over the event bus under recordItem.
 */
package com.app.kangaroo.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.core.utils.ImageUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.RecordItem
import com.app.kangaroo.bean.VideoInfo
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.setVisible
import com.zee.view.ZxRecyclerView

class RecordInfoAdapter(list:ArrayList<RecordItem>) : BaseZAdapter<RecordItem>(list) {
	@set:JvmName("setList")
	var list_2 = list
	override fun initViews(parentView: View, location: Int) {
		val item = getBean()
		setText(R.id.tv_info, item.getInfo())
		setText(R.id.tv_info,item.record_abstract)
		setText(R.id.other_adv_b,item.additional_text)
		// Pictures take precedence: a record with both pictures and videos shows only pictures,
		// and one with neither hides the grid.
		if (item.pics.isNotEmpty()) {
			showPicInfo(findViewById(R.id.recycler_data_pic), item.pics)
		}
		else if (item.videos.isNotEmpty()){
			showVideoInfo(findViewById(R.id.recycler_data_pic), item.videos)
		}
		else {
			setGone(R.id.recycler_data_pic)
		}
		parentView.setOnClickListener {
			item.eventBusPost("recordItem")
		}
	}

	private fun showPicInfo(recycler: ZxRecyclerView, pics: ArrayList<String>) {
		recycler.setVisible()
		// A new layout manager and adapter are set on every bind, so a recycled row never keeps
		// the previous record's media.
		recycler.layoutManager=GridLayoutManager(recycler.context,3)
		recycler.adapter = object :BaseZAdapter<String>(pics){
			override fun initViews(parentView: View?, location: Int) {
				ImageUtils.loadImage(findImageViewById(R.id.iv_image_head),getBean())
			}

			override fun getLayoutResID()=R.layout.item_record_item_pic
		}
	}

	private fun showVideoInfo(recycler: ZxRecyclerView, videos: ArrayList<VideoInfo>) {
		recycler.setVisible()
		recycler.layoutManager=GridLayoutManager(recycler.context,3)
		// Video entries reuse the picture cell and show only their cover image as the thumbnail.
		recycler.adapter=object :BaseZAdapter<VideoInfo>(videos){
			override fun initViews(parentView: View, location: Int) {
				val bean=getBean()
				ImageUtils.loadImage(findImageViewById(R.id.iv_image_head),bean.cover_img)
			}

			override fun getLayoutResID()=R.layout.item_record_item_pic
		}
	}

	override fun getLayoutResID() = R.layout.activity_data_info_item

}
