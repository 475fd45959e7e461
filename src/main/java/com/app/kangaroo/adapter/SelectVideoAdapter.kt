/*
 * Drives a grid for picking up to nine videos. Each picked video is a VideoBean of type 0, and the
 * list ends with one type 1 bean that serves as the add cell. Tapping the add cell opens the
 * PictureSelector gallery for videos. Picks are inserted before that last bean and the grid is
 * redrawn. A cell's cancel icon removes its bean from the shared pictureList the caller passed in.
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

class SelectVideoAdapter(var pictureList: ArrayList<VideoBean>) : BaseZAdapter<VideoBean>(pictureList) {


    override fun getLayoutResID(): Int {
        return R.layout.item_up_pic
    }

    /**
     * Each bind resets the row's visibility and click. Without this, a view bound earlier as the
     * add cell would carry its gone state or gallery click into a video cell.
     */
    override fun initViews(parentView: View, location: Int) {
        val bean = getBean()
        val view: ImageView = findImageViewById(R.id.iv_pic_1)
        parentView.setVisible()
        parentView.setOnClickListener(null)
        if (bean.type == 1) {
            setInVisible(R.id.iv_pic_1_cancel)
            setInVisible(R.id.iv_pic_1)
            setVisible(R.id.iv_add_pic)
            setVisible(R.id.iv_pic_bg)
            parentView.setOnClickListener {
                // The limit counts the add cell, so two videos (size 3) allow seven more.
                // isPreviewVideo(false) turns off video preview inside the picker.
                PictureSelector.create(UIUtils.getCurActivity() as Context?)
                    .openGallery(SelectMimeType.ofVideo())
                    .isPreviewVideo(false)
                    .setMaxVideoSelectNum(10 - pictureList.size)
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

            // With nine videos and the add cell the size is 10, so the add cell is hidden.
            if (pictureList.size > 9) {
                parentView.setGone()
            }

        } else {
            // Video cells hide the add icon and its background with gone, while the add cell keeps
            // iv_pic_1 only invisible.
            setGone(R.id.iv_pic_bg)
            setGone(R.id.iv_add_pic)
            setVisible(R.id.iv_pic_1_cancel)
            setVisible(R.id.iv_pic_1)
            ImageUtils.loadImage(view, bean.imageUrl)
        }

        setOnClickListener(R.id.iv_pic_1_cancel) {
            if (bean.type != 1) {
                pictureList.removeAt(location)
                notifyDataSetChanged()
            }

        }


    }

}
