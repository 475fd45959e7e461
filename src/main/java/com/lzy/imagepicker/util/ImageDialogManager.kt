/*
 * Shows a bottom dialog that lists image folders, with the folder at index already marked. Picking
 * a folder posts its position on the event bus under the "select_item" tag and then closes the
 * dialog. The dialog uses one fixed tag and is sized to the full screen width and half the screen
 * height, converted to dp.
 */
package com.lzy.imagepicker.util

import com.lzy.imagepicker.adapter.SelectImageAdapter
import com.lzy.imagepicker.bean.ImageFolder
import com.zee.adapter.OnItemClickListener
import com.zee.dialog.MyDialogK
import com.zee.libs.R
import com.zee.utils.UIUtils
import com.zee.utils.ZScreenUtils
import com.zee.extendobject.eventBusPost
import com.zee.view.ZxRecyclerView

class ImageDialogManager {

    /**
     * 显示选项框
     */
    fun showSelectFieldDialog(index: Int, list: List<ImageFolder>) {
        MyDialogK.initBottom(R.layout.lib_dialog_folder) {
            val pictureRV: ZxRecyclerView = recyclerViewById(R.id.pictureRV)
            val mAdapter = SelectImageAdapter()
            pictureRV.setAdapter(mAdapter)
            mAdapter.setList(list)
            // Marks the incoming index after the list is set, so the check mark starts on the
            // current folder.
            mAdapter.setSelectItemAndNotifyDataSetChanged(index)
            mAdapter.setItemClickListener(object : OnItemClickListener<ImageFolder> {
                override fun onItemClick(bean: ImageFolder, position: Int) {
                    mAdapter.notifyItemChanged(position + 1)
                    eventBusPost(position, "select_item")
                    dismiss()
                }
            })
        }.showOnlyOneTag("ImageDialogManager_showDialog")
                .setSize(ZScreenUtils.getScreenWidth(), UIUtils.pxToDp(ZScreenUtils.getScreenHeight() / 2))
                .show()
    }
}
