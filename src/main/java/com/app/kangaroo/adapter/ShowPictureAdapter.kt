/*
 * Shows read-only image cells. Each list item is itself the image address handed to
 * ImageUtils.loadImage, and no click or editing is set up.
 */
package com.app.kangaroo.adapter

import android.view.View

import com.app.core.utils.ImageUtils
import com.app.kangaroo.R
import com.zee.base.BaseZAdapter

import java.util.ArrayList

class ShowPictureAdapter(list: ArrayList<String>) : BaseZAdapter<String>(list) {

    override fun getLayoutResID(): Int {
        return R.layout.item_show_picture
    }

    override fun initViews(parentView: View, location: Int) {
        ImageUtils.loadImage(findImageViewById(R.id.iv_pic_1), getBean())
    }

}
