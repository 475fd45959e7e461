/*
 * Holds general settings: two rows open web pages in WebViewActivity, one button signs the user
 * out, and another cancels the account after a confirm dialog. The sign-out button is shown only
 * while KMConfig.userInfo is set. Both paths end by posting the "exit_login" event, clearing the
 * stored access token, opening the login screen and finishing this activity. They do these steps
 * in different orders and with different amounts of local cleanup.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.core.base.BarBaseActivity
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.presenter.ChatPresenter
import com.app.kangaroo.presenter.UserPresenter
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.setGone
import com.zee.extendobject.setOnNoDoubleClickListener
import com.zee.extendobject.setVisible
import kotlinx.android.synthetic.main.activity_mine_system_setting.*

/**
 * 我的，系统设置界面
 */
class MySystemSettingActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("通用设置")

        // Visibility is set only once, here in initViews; a change to userInfo while the screen is
        // open does not update it.
        if (KMConfig.userInfo != null) {
            tv_exit_app.setVisible()
        } else {
            tv_exit_app.setGone()
        }
        layout_user_proto.setOnNoDoubleClickListener {
            WebViewActivity.actionStart(this,"http://docs.portal.example/discuz/news/2022-07-10/e99FHVm5rNj.html",true)
        }
        layout_user_privacy_policy.setOnNoDoubleClickListener {
            WebViewActivity.actionStart(this,"http://docs.portal.example/discuz/news/2022-07-10/885kcE321PB.html",true)
        }
        tv_exit_app.setOnClickListener {
            // The token, the user info and the stored baby list are cleared first, then the chat
            // session is closed, and only after that is the login screen launched.
            SharedPreferencesUtils.saveString("access_token", "")
            KMConfig.userInfo = null
            SharedPreferencesUtils.saveString("multiple_baby_list", "")
            ChatPresenter.logoutChat()
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so
            // pressing Back on the login screen cannot return to the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            eventBusPostTagNoParam("exit_login")
            finish()
        }

        tv_log_off.setOnClickListener {
            MyDialog.init(object : BindViewAdapter(R.layout.dialog_log_off) {
                override fun initViews(paView: View) {
                    // The no button only dismisses the dialog and changes nothing else.
                    setOnClickListenerAndDismiss(R.id.tv_no) {
                    }
                    setOnClickListenerAndDismiss(R.id.tv_yes) {
                        eventBusPostTagNoParam("exit_login")
                        UserPresenter.logOffUser()
                        SharedPreferencesUtils.saveString("access_token", "")
                        // The login screen is opened through LoginActivity.startActivity with 1
                        // rather than through an Intent built here, so the back-stack flags used
                        // on sign-out do not apply on this path.
                        LoginActivity.startActivity(1)
                        finish()
                    }

                }

            }).setMarginLeftAndRight(20)
                .setOutCancel(false)
                .show()
        }
    }

    override fun getLayoutID() = R.layout.activity_mine_system_setting

}
