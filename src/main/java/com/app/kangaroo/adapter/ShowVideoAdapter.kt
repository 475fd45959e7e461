/*
 * Shows read-only video cells by loading only each VideoInfo's cover_img. It uses the same
 * item_show_picture layout as ShowPictureAdapter, and the video itself is not loaded.
 */
package com.app.kangaroo.adapter

import android.view.View

import com.app.core.utils.ImageUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.VideoInfo
import com.zee.base.BaseZAdapter

import java.util.ArrayList

class ShowVideoAdapter(list: ArrayList<VideoInfo>) : BaseZAdapter<VideoInfo>(list) {

    override fun getLayoutResID(): Int {
        return R.layout.item_show_picture
    }

    override fun initViews(parentView: View, location: Int) {
        ImageUtils.loadImage(findImageViewById(R.id.iv_pic_1), getBean().cover_img)
    }

}
