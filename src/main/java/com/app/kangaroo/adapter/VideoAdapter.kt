/*
 * Lists video documents as rows with a cover image and a title. Tapping a row hands playback
 * elsewhere instead of playing in the list.
 */
package com.app.kangaroo.adapter

import android.view.View

import com.app.core.utils.ImageUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.Documents
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusPost

import java.util.ArrayList

class VideoAdapter(var list: ArrayList<Documents>) : BaseZAdapter<Documents>(list) {


    override fun getLayoutResID(): Int {
        return R.layout.item_record_video
    }

    override fun initViews(parentView: View, location: Int) {
        val bean = getBean()
        ImageUtils.loadImage(findImageViewById(R.id.iv_video), bean.cover_img)
        setText(com.app.core.R.id.tv_title, bean.document_title)
        // A tap passes the item's document_url to eventBusPost with the "playVideo" tag. The bean
        // is read again at tap time.
        parentView.setOnClickListener {
            getBean().document_url.eventBusPost("playVideo")
        }
    }

}
