/*
 * Sets up one question's chips in a ZxTagLayout the same way as the plain initViews of
 * TagLayoutUtils: a type 0 question is capped at one choice, each option becomes an
 * item_select_tag chip showing its option name, and selection swaps the chip's background and text
 * color. onResult hands its list to the optional RecordListener together with the layout.
 */
package com.app.kangaroo.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordListener
import com.app.kangaroo.bean.ResultEntity
import com.zee.adapter.TagAdapter
import com.zee.extendobject.setTextColorEx
import com.zee.view.ZxTagLayout

/**
 * 类描述：Tag 删选。
 */

object TagNewLayoutUtils {
    /**
     * Tag Project 初始化
     */
    fun initViews(tagLayout: ZxTagLayout, resultEntity: ResultEntity) {
        // Passes no listener, so selections change the styling but are never reported.
        initViews(tagLayout, resultEntity, null)
    }

    /**
     * Tag Project 初始化
     */
    fun initViews(tagLayout: ZxTagLayout, resultEntity: ResultEntity, recordListener: RecordListener?) {
        val projectList = resultEntity.options
        if (resultEntity.type == 0) {
            //单选题
            tagLayout.setMaxSelectCount(1)
        }
        tagLayout.setAdapter(object : TagAdapter<OptionsEntity>(projectList) {
            override fun getView(parent: ZxTagLayout, position: Int, t: OptionsEntity): View {
                // Writes subject_id into each option while its chip is built, so options handed to
                // onResult carry their question's id.
                t.subject_id = resultEntity.subject_id
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_tag, null)
                val name = view.findViewById<TextView>(R.id.item_option)
                name.text = t.option_name
                return view
            }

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
                if (recordListener != null) {
                    recordListener.initDatas(tagLayout,list)
                }
            }
        })
    }



}
