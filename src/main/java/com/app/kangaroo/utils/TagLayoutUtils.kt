/*
 * Builds the option chips of one question inside a ZxTagLayout by installing an anonymous
 * TagAdapter over the question's options. Each entry point first limits a type 0 question to one
 * choice, then hands the adapter to the layout. The layout calls getView to build each chip,
 * onSelected and unSelected to restyle a chip at a position, and onResult with a list of options,
 * which is passed on to the optional RecordListener together with the layout. The three variants
 * share this flow and differ only in the chip layout they inflate and in how selection is drawn:
 * text and background colors, per-option icons swapped by option_id, or overlay images shown and
 * hidden.
 */
package com.app.kangaroo.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordListener
import com.app.kangaroo.bean.ResultEntity
import com.zee.adapter.TagAdapter
import com.zee.extendobject.setGone
import com.zee.extendobject.setTextColorEx
import com.zee.extendobject.setVisible
import com.zee.view.ZxTagLayout

/**
 * 类描述：Tag 删选。
 *
 */
object TagLayoutUtils {
    /**
     * Tag Project 初始化
     */
    fun initViews(tagLayout: ZxTagLayout, resultEntity: ResultEntity) {
        // Delegates with no listener, so the chips are still styled and selectable but onResult
        // reports to nobody.
        initViews(tagLayout, resultEntity, null)
    }

    /**
     * Tag Project 初始化
     */
    fun initViews(tagLayout: ZxTagLayout, resultEntity: ResultEntity, recordListener: RecordListener?) {
        val projectList = resultEntity.options
        // setMaxSelectCount is called only for type 0, which caps the layout at one selection; for
        // any other type it is not called here, leaving whatever limit the layout already has.
        if (resultEntity.type == 0) {
            //单选题
            tagLayout.setMaxSelectCount(1)
        }
        tagLayout.setAdapter(object : TagAdapter<OptionsEntity>(projectList) {
            override fun getView(parent: ZxTagLayout, position: Int, t: OptionsEntity): View {
                // Stamps the question's subject_id onto each option as its chip is built, so
                // options later handed to onResult can be tied back to their question; this writes
                // into the option objects held by the ResultEntity itself.
                t.subject_id = resultEntity.subject_id
                // With a null parent the inflater ignores layout_ attributes on the item's root
                // view.
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_tag, null)
                val name = view.findViewById<TextView>(R.id.item_option)
                name.text = t.option_name
                return view
            }

            // The view passed in is the one getView returned, so item_option is looked up again on
            // it rather than kept in a field.
            override fun unSelected(position: Int, view: View) {
                val name = view.findViewById<TextView>(R.id.item_option)
                name.setBackgroundResource(R.drawable.bg_color_normal)
                name.setTextColorEx(R.color.color_333)
            }

            override fun onSelected(position: Int, view: View) {
                val name = view.findViewById<TextView>(R.id.item_option)
                name.setBackgroundResource(R.drawable.bg_color_select)
                name.setTextColorEx(R.color.color_43b)
            }

            override fun onResult(list: java.util.ArrayList<OptionsEntity>) {
                // Without a listener the result is dropped; initDatas also receives the layout,
                // which lets one listener shared by several question layouts tell them apart.
                if (recordListener != null) {
                    recordListener.initDatas(tagLayout,list)
                }
            }
        })
    }

    /**
     * Tag Project 初始化
     */
    fun initViewsFuShi(tagLayout: ZxTagLayout, resultEntity: ResultEntity, recordListener: RecordListener?) {
        // Same flow as initViews, but each chip from item_select_fushi_tag carries an icon chosen
        // by option_id that is redrawn in selected and unselected form.
        val projectList = resultEntity.options
        if (resultEntity.type == 0) {
            //单选题
            tagLayout.setMaxSelectCount(1)
        }
        tagLayout.setAdapter(object : TagAdapter<OptionsEntity>(projectList) {
            override fun getView(parent: ZxTagLayout, position: Int, t: OptionsEntity): View {
                t.subject_id = resultEntity.subject_id

                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_fushi_tag, null)
                val name = view.findViewById<TextView>(R.id.item_option)
                val fushi_icon = view.findViewById<ImageView>(R.id.image_fushi_icon_show)
                // option_id is compared as a string against "1" to "8"; any other value matches no
                // branch, and the icon stays as the inflated layout defines it.
                val select_id = t .option_id
                when(select_id){
                    "1"->{
                        fushi_icon.setImageResource(R.drawable.gushu_unselect_icon)
                    }
                    "2"->{
                        fushi_icon.setImageResource(R.drawable.doulei_unselect_icon)
                    }
                    "3"->{
                        fushi_icon.setImageResource(R.drawable.shucai_unselect_icon)
                    }
                    "4"->{
                        fushi_icon.setImageResource(R.drawable.shuiguo_unselect_icon)
                    }
                    "5"->{
                        fushi_icon.setImageResource(R.drawable.jianguo_unselect_icon)
                    }
                    "6"->{
                        fushi_icon.setImageResource(R.drawable.xurou_unselect_icon)
                    }
                    "7"->{
                        fushi_icon.setImageResource(R.drawable.qinrou_unselect_icon)
                    }
                    "8"->{
                        fushi_icon.setImageResource(R.drawable.shuichan_unselect_icon)
                    }
                }
                name.text = t.option_name

                return view
            }

            // Resets both the text view's background and its enclosing item_option_lin background,
            // then puts back the unselected icon for this option.
            override fun unSelected(position: Int, view: View) {
                val name = view.findViewById<TextView>(R.id.item_option)
                val name_view = view.findViewById<LinearLayout>(R.id.item_option_lin)
                val fushi_icon = view.findViewById<ImageView>(R.id.image_fushi_icon_show)
                name.setBackgroundResource(R.drawable.bg_color_normal)
                name.setTextColorEx(R.color.color_333)
                name_view.setBackgroundResource(R.drawable.bg_color_normal)

                // The option is read from projectList by position instead of being passed in, so
                // position must index the same list the adapter was built with; an out-of-range
                // position throws.
                val select_id = projectList[position].option_id
                when(select_id){
                    "1"->{
                        fushi_icon.setImageResource(R.drawable.gushu_unselect_icon)
                    }
                    "2"->{
                        fushi_icon.setImageResource(R.drawable.doulei_unselect_icon)
                    }
                    "3"->{
                        fushi_icon.setImageResource(R.drawable.shucai_unselect_icon)
                    }
                    "4"->{
                        fushi_icon.setImageResource(R.drawable.shuiguo_unselect_icon)
                    }
                    "5"->{
                        fushi_icon.setImageResource(R.drawable.jianguo_unselect_icon)
                    }
                    "6"->{
                        fushi_icon.setImageResource(R.drawable.xurou_unselect_icon)
                    }
                    "7"->{
                        fushi_icon.setImageResource(R.drawable.qinrou_unselect_icon)
                    }
                    "8"->{
                        fushi_icon.setImageResource(R.drawable.shuichan_unselect_icon)
                    }
                }
            }

            // Selected styling goes on item_option_lin and on the text color; the text view's own
            // background is not changed here.
            override fun onSelected(position: Int, view: View) {

                val name = view.findViewById<TextView>(R.id.item_option)
                val name_view = view.findViewById<LinearLayout>(R.id.item_option_lin)
                val fushi_icon = view.findViewById<ImageView>(R.id.image_fushi_icon_show)
                name.setTextColorEx(R.color.color_43b)
                name_view.setBackgroundResource(R.drawable.bg_color_select)

                val select_id = projectList[position].option_id

                // Same id-to-icon mapping as getView but with the select drawables; an id outside
                // "1" to "8" matches nothing, so that chip's icon does not change on selection.
                when(select_id){
                    "1"->{
                        fushi_icon.setImageResource(R.drawable.gushu_select_icon)
                    }
                    "2"->{
                        fushi_icon.setImageResource(R.drawable.doulei_select_icon)
                    }
                    "3"->{
                        fushi_icon.setImageResource(R.drawable.shucai_select_icon)
                    }
                    "4"->{
                        fushi_icon.setImageResource(R.drawable.shuiguo_select_icon)
                    }
                    "5"->{
                        fushi_icon.setImageResource(R.drawable.jianguo_select_icon)
                    }
                    "6"->{
                        fushi_icon.setImageResource(R.drawable.xurou_select_icon)
                    }
                    "7"->{
                        fushi_icon.setImageResource(R.drawable.qinrou_select_icon)
                    }
                    "8"->{
                        fushi_icon.setImageResource(R.drawable.shuichan_select_icon)
                    }
                }


            }

            override fun onResult(list: java.util.ArrayList<OptionsEntity>) {
                // Forwards the list unchanged, as in initViews.
                if (recordListener != null) {
                    recordListener.initDatas(tagLayout,list)
                }
            }
        })
    }


    /**
     * Tag Project 初始化
     */
    fun initViewsBianColor(tagLayout: ZxTagLayout, resultEntity: ResultEntity, recordListener: RecordListener?) {
        // Same flow with item_select_bian_color_tag: each option shows a color image picked by
        // option_id, and selection is shown by two overlay images instead of by recoloring.
        val projectList = resultEntity.options
        if (resultEntity.type == 0) {
            //单选题
            tagLayout.setMaxSelectCount(1)
        }
        tagLayout.setAdapter(object : TagAdapter<OptionsEntity>(projectList) {
            override fun getView(parent: ZxTagLayout, position: Int, t: OptionsEntity): View {
                t.subject_id = resultEntity.subject_id

                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_bian_color_tag, null)
                val bian_select_huan = view.findViewById<ImageView>(R.id.bian_select_huan)
                val bian_color_image = view.findViewById<ImageView>(R.id.bian_color_image)
                val bian_color_image_dui = view.findViewById<ImageView>(R.id.bian_color_image_dui)

                val select_id = t .option_id
                // Only ids "1" to "6" are mapped here; any other id leaves bian_color_image as
                // inflated.
                when(select_id){
                    "1"->{
                        bian_color_image.setImageResource(R.drawable.bian_b7b7b7_icon)
                    }
                    "2"->{
                        bian_color_image.setImageResource(R.drawable.bian_89c24f_icon)
                    }
                    "3"->{
                        bian_color_image.setImageResource(R.drawable.bian_f79317_icon)
                    }
                    "4"->{
                        bian_color_image.setImageResource(R.drawable.bian_c17114_icon)
                    }
                    "5"->{
                        bian_color_image.setImageResource(R.drawable.bian_623703_icon)
                    }
                    "6"->{
                        bian_color_image.setImageResource(R.drawable.bian_d62828_icon)
                    }
                }
                // Both overlays start hidden, so a freshly built chip looks unselected until the
                // layout reports it as selected.
                bian_select_huan.setGone()
                bian_color_image_dui.setGone()

                return view
            }

            override fun unSelected(position: Int, view: View) {
                val bian_select_huan = view.findViewById<ImageView>(R.id.bian_select_huan)
                val bian_color_image = view.findViewById<ImageView>(R.id.bian_color_image)
                val bian_color_image_dui = view.findViewById<ImageView>(R.id.bian_color_image_dui)

                bian_select_huan.setGone()
                bian_color_image_dui.setGone()

                // The color image gets the same drawable as in getView; between the two states
                // only the overlays' visibility differs.
                val select_id = projectList[position].option_id
                when(select_id){
                    "1"->{
                        bian_color_image.setImageResource(R.drawable.bian_b7b7b7_icon)
                    }
                    "2"->{
                        bian_color_image.setImageResource(R.drawable.bian_89c24f_icon)
                    }
                    "3"->{
                        bian_color_image.setImageResource(R.drawable.bian_f79317_icon)
                    }
                    "4"->{
                        bian_color_image.setImageResource(R.drawable.bian_c17114_icon)
                    }
                    "5"->{
                        bian_color_image.setImageResource(R.drawable.bian_623703_icon)
                    }
                    "6"->{
                        bian_color_image.setImageResource(R.drawable.bian_d62828_icon)
                    }
                }
            }

            override fun onSelected(position: Int, view: View) {
                val bian_select_huan = view.findViewById<ImageView>(R.id.bian_select_huan)
                val bian_color_image = view.findViewById<ImageView>(R.id.bian_color_image)
                val bian_color_image_dui = view.findViewById<ImageView>(R.id.bian_color_image_dui)

                // Showing both overlays is what marks the chip as selected; unSelected hides
                // exactly these two.
                bian_select_huan.setVisible()
                bian_color_image_dui.setVisible()

                val select_id = projectList[position].option_id

                when(select_id){
                    "1"->{
                        bian_color_image.setImageResource(R.drawable.bian_b7b7b7_icon)
                    }
                    "2"->{
                        bian_color_image.setImageResource(R.drawable.bian_89c24f_icon)
                    }
                    "3"->{
                        bian_color_image.setImageResource(R.drawable.bian_f79317_icon)
                    }
                    "4"->{
                        bian_color_image.setImageResource(R.drawable.bian_c17114_icon)
                    }
                    "5"->{
                        bian_color_image.setImageResource(R.drawable.bian_623703_icon)
                    }
                    "6"->{
                        bian_color_image.setImageResource(R.drawable.bian_d62828_icon)
                    }
                }
            }

            override fun onResult(list: java.util.ArrayList<OptionsEntity>) {
                // Same forwarding as the other two variants.
                if (recordListener != null) {
                    recordListener.initDatas(tagLayout,list)
                }
            }
        })
    }


}
