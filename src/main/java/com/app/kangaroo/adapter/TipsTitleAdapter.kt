/*
 * Renders tip headings as period_day followed by date in full-width parentheses. The selected
 * TipsTitle is drawn bold and every other row in the default typeface.
 */
package com.app.kangaroo.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.app.kangaroo.R
import com.app.kangaroo.bean.TipsTitle
import com.zee.base.BaseZAdapter

import java.util.ArrayList

class TipsTitleAdapter(var list: ArrayList<TipsTitle>) : BaseZAdapter<TipsTitle>(list) {

    override fun getLayoutResID(): Int {
        return R.layout.item_tips_title
    }

    override fun initViews(parentView: View?, location: Int) {
        val bean = getBean()

        val view = parentView!!.findViewById<TextView>(R.id.tv_tip)
        setText(R.id.tv_tip, "${getBean().period_day}（${getBean().date}）")
        // Both branches set the typeface, so a reused view never keeps bold from an earlier item.
        if (getBean().isSelect) {
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.typeface = Typeface.DEFAULT
        }

    }

}
