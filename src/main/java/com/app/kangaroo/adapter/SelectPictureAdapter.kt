/*
 * Drives a grid for picking up to nine images. Each picked image is a VideoBean of type 0, and the
 * list ends with one type 1 bean that serves as the add cell. Tapping the add cell opens the
 * PictureSelector gallery. Picks are inserted just before that last bean and the grid is redrawn.
 * Each picture's cancel icon removes its bean. The adapter edits the same pictureList it was built
 * with, so the caller sees every change.
 */
package com.app.kangaroo.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.app.core.utils.ImageUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.presenter.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zee.base.BaseZAdapter
import com.zee.extendobject.setGone
import com.zee.extendobject.setVisible
import com.zee.utils.UIUtils
import com.zee.utils.ZListUtils

import java.util.ArrayList

class SelectPictureAdapter(var pictureList: ArrayList<VideoBean>) : BaseZAdapter<VideoBean>(pictureList) {


    override fun getLayoutResID(): Int {
        return R.layout.my_item_up_pic
    }

    /**
     * Each bind first resets the row's visibility and click. Without this, a view bound earlier as
     * the add cell would keep its gone state or its gallery click when shown as a picture.
     */
    override fun initViews(parentView: View, location: Int) {
        val bean = getBean()
        val view: ImageView = findImageViewById(R.id.iv_pic_1)
        parentView.setVisible()
        parentView.setOnClickListener(null)
        if (bean.type == 1) {
            setInVisible(R.id.iv_pic_1_cancel)
            setVisible(R.id.image_po)
            setInVisible(R.id.iv_pic_1)
            parentView.setOnClickListener {
                if (bean.type == 1) {
                    // The pick limit is 10 minus the current size, with the add cell counted. With
                    // three pictures the size is 4, so six more may be chosen, which brings the
                    // total to nine.
                    PictureSelector.create(UIUtils.getCurActivity() as Context?)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(10 - pictureList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object :
                            OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (ZListUtils.isNoEmpty(result)) {
                                    result.forEach {
                                        // insert before the trailing "add" item
                                        pictureList.add(pictureList.size - 1, VideoBean(0, it))
                                    }
                                    notifyDataSetChanged()
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }

            }

            // Nine pictures plus the add cell give a size of 10, so the add cell hides once the
            // limit is reached.
            if (pictureList.size > 9) {
                parentView.setGone()
            }

        } else {
            setVisible(R.id.iv_pic_1_cancel)
            setInVisible(R.id.image_po)
            setVisible(R.id.iv_pic_1)
            ImageUtils.loadImage(view, bean.imageUrl)
        }

        setOnClickListener(R.id.iv_pic_1_cancel) {
            // The add cell is never removed, which keeps it as the last element that the insert
            // index size - 1 relies on.
            if (bean.type != 1) {
                pictureList.removeAt(location)
                notifyDataSetChanged()
            }

        }


    }

}
