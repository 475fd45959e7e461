/*
 * Shows a bottom dialog of six color swatches built from the first six OptionsEntity entries, lets
 * the user pick one, and posts the pick on the event bus on confirm. Each swatch's click handler
 * writes into one shared EventParams, so the last tap before confirm wins. The sure button
 * dismisses the dialog and posts that EventParams under the tag selectColor. Cancel only
 * dismisses.
 */
package com.app.kangaroo.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.setInVisible
import com.zee.extendobject.setVisible
import com.zee.utils.UIUtils
import com.zee.view.ZxTextView
import org.greenrobot.eventbus.EventParams

class ShitManager {

    fun showColorSelectDialog(colorList: List<OptionsEntity>) {
        //弹出dialog选择颜色
        val dialog = MyDialog.initBottom(
                object : BindViewAdapter(R.layout.dialog_record_select_color) {
                    override fun initViews(dialogView: View?) {
                        val viewList = java.util.ArrayList<View?>()
                        viewList.add(findViewById(R.id.tv_dialog_color_0))
                        viewList.add(findViewById(R.id.tv_dialog_color_1))
                        viewList.add(findViewById(R.id.tv_dialog_color_2))
                        viewList.add(findViewById(R.id.tv_dialog_color_3))
                        viewList.add(findViewById(R.id.tv_dialog_color_4))
                        viewList.add(findViewById(R.id.tv_dialog_color_5))
                        val params = EventParams()
                        // colorList must hold at least six entries, one per swatch, or indexing
                        // throws; each option_name is parsed as a color string, and a malformed
                        // one throws IllegalArgumentException.
                        for ((index, view) in viewList.withIndex()) {
                            val tv_color = view as ZxTextView
                            //根据原始data数据 设置颜色
                            val gd = GradientDrawable()
                            // All eight radii, an x and a y value for each of the four corners,
                            // are half of 32dp, which fully rounds the ends of the swatch when it
                            // is 32dp tall.
                            gd.cornerRadii = floatArrayOf(UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F,
                                    UIUtils.dpToPx(32) / 2F)
                            /*第一步设置颜色*/
                            gd.setColor(Color.parseColor(colorList[index].option_name))
                            // The background is applied 200 ms after posting, on the view's
                            // thread.
                            tv_color.postDelayed({ tv_color.background = gd }, 200)
                            //设置选中图标
                            val selectImageV = ArrayList<ImageView>()
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_0))
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_1))
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_2))
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_3))
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_4))
                            selectImageV.add(findImageViewById(R.id.iv_dialog_color_select_5))
                            // Hiding every check icon first leaves exactly one visible; index and
                            // gd are captured per swatch, so the stored values match the tapped
                            // one.
                            tv_color.setOnClickListener {
                                selectImageV.forEach { it.setInVisible() }//所有选中图标先隐藏
                                selectImageV[index].setVisible()

                                params["index"] = index//存颜色选中的是第几个
                                params["gd"] = gd//存选中的颜色
                            }
                        }
                        this.setOnClickListenerAndDismiss(R.id.tv_color_select_cancel)
                        // If no swatch was tapped, params is posted empty, so receivers see no
                        // index or gd entry.
                        this.setOnClickListenerAndDismiss(R.id.tv_color_select_sure) {
                            eventBusPost(params, "selectColor")
                        }
                    }
                })
        dialog.show()
    }
}
