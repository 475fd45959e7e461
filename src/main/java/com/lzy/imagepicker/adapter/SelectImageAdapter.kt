/*
 * Binds each image folder to a list row with its cover thumbnail, name and image count, and a
 * check mark on the selected row. Tapping a row passes its position to
 * setSelectItemAndNotifyDataSetChanged, so the check mark moves to the tapped folder.
 */
package com.lzy.imagepicker.adapter

import android.view.View
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.util.Utils
import com.zee.base.Z1RecyclerAdapter
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.setOnNoDoubleClickListener
import com.zee.extendobject.setVisibleOrGone
import com.zee.libs.R
import com.zee.utils.UIUtils
import com.lzy.imagepicker.bean.ImageFolder

/**
 * 选择图片文件夹的RV适配器
 */
class SelectImageAdapter : Z1RecyclerAdapter<ImageFolder>(R.layout.adapter_folder_list_item) {

    /**
     * Side length of the square cover image, computed once from the current activity when the
     * adapter is created.
     */
    var width: Int =
            Utils.getImageItemWidth(curActivityEx())

    override fun initViews(parentView: View, location: Int, bean: ImageFolder) {
        val imageLoader = ImagePicker.getInstance().imageLoader
        imageLoader.displayImage(
                curActivityEx(),
                bean.cover.path,
                imageViewById(R.id.iv_cover),
                width,
                width
        )
        setText(R.id.tv_folder_name, bean.name)
        val curActivity = UIUtils.getCurActivity()
        setText(R.id.tv_image_count, curActivity.getString(R.string.zee_str_ip_folder_image_count, bean.images.size))
        // Only the row whose position equals selectItemIndex shows the check icon, and every other
        // row hides it.
        viewById(R.id.iv_folder_check).setVisibleOrGone(selectItemIndex == location)
        parentView.setOnNoDoubleClickListener {
            setSelectItemAndNotifyDataSetChanged(location)
        }
    }

}
