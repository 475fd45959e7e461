/*
 * Collects feedback text, sends it through MinePresenter.deedBack and closes the screen when the
 * feedbackSuccess event arrives.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle

import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.presenter.MinePresenter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.showToastShort

import kotlinx.android.synthetic.main.activity_mine_advice.*

import org.greenrobot.eventbus.SubscribeSimple

class MyAdviceActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("意见反馈")

        // Registration is needed for onSuccess to receive feedbackSuccess.
        eventBusRegister(this)
        val text = tv_content.text

        tv_submit.setOnClickListener {
            // A null or empty value both fail this check, show a toast and skip the request.
            if (text?.isEmpty() != false) {
                showToastShort("请输入反馈意见")
                return@setOnClickListener
            }

            MinePresenter.deedBack(tv_content.text.toString())
        }

    }

    /**
     * Closes the screen only after the feedbackSuccess event arrives, not when submit is pressed.
     */
    @SubscribeSimple("feedbackSuccess")
    fun onSuccess() {
        finish()
    }

    override fun getLayoutID(): Int = R.layout.activity_mine_advice

}
