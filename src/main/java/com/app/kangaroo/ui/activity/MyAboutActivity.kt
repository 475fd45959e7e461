/*
 * Shows the about page with a single text line whose link portion is underlined, blue and
 * tappable, opening the link in WebViewActivity. The span range starts after the five-character
 * prefix and ends at the string's last character.
 */
package com.app.kangaroo.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.hyphenate.easeim.section.base.WebViewActivity

import kotlinx.android.synthetic.main.activity_mine_about.*

class MyAboutActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("关于我们")

        val ss = SpannableString("查询链接：https://beian.miit.gov.cn/")
        // Offsets 5 to 31 skip the five-character prefix and cover the 26-character link, which is
        // the rest of the string.
        ss.setSpan(UnderlineSpan(), 5, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.actionStart(this@MyAboutActivity, "https://beian.miit.gov.cn/", true)
            }
            // Forces the underline and blue colour regardless of the theme's link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = Color.BLUE
            }
        }, 5, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView would draw the ClickableSpan but never deliver
        // taps to it.
        tv_link.movementMethod = LinkMovementMethod.getInstance()
        tv_link.text = ss
    }


    override fun getLayoutID(): Int = R.layout.activity_mine_about

}
