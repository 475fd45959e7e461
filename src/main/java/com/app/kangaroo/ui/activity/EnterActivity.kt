/*
 * Decides where the app goes when it starts and shows a first-run agreement dialog. If the stored
 * firstLogin flag is false, it shows a dialog that cannot be cancelled by tapping outside it.
 * Accepting the dialog saves the flag and opens login. Declining it posts an exit event and kills
 * the process. On later launches, a stored access token leads to the main screen, after the
 * messaging layer is set up and user info is requested. Without a token, the user goes to login.
 * Each path that leaves this screen calls finish(), so this activity does not stay behind the next
 * screen.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.app.core.base.BaseActivity
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.presenter.UserPresenter
import com.hyphenate.easeim.DemoApplication
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.spGetBooleanValue
import com.zee.extendobject.spSaveValue
import com.zee.log.ZLog
import com.zee.utils.UIUtils

class EnterActivity : BaseActivity() {

    /**
     * Preference key used both by the read in initViews and by the write when the user accepts.
     * Both must use the same value, or the dialog will show on every launch.
     */
    var firstLogin = "firstLogin"

    override fun getLayoutID(): Int {
        return R.layout.activity_enter
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // The flag is checked before the token, so a stored token is ignored until the dialog has
        // been accepted once.
        if (!spGetBooleanValue(firstLogin)) {
            showDialog()
        } else if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("access_token"))) {
            // Messaging setup and the user-info request are both started before MainActivity is
            // launched.
            DemoApplication.instance.initHx()

            UserPresenter.getUserInfo()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            LoginActivity.startActivity(1)
            finish()
        }


    }


    fun showDialog() {
        ZLog.i("showDialog()")
        // setOutCancel(false) stops the dialog closing on an outside tap, so the user has to press
        // one of its two buttons to dismiss it.
        MyDialog.init(object : BindViewAdapter(R.layout.dialog_privacy_policy) {
            override fun initViews(paView: View) {
                val spanBuild = SimplifySpanBuild()
                val tvContent = textViewById(com.app.core.R.id.tv_content)

                // The message is built as plain text, then two coloured clickable units joined by
                // plain text, then closing plain text. Each clickable unit is bound to tvContent,
                // which is the view that receives its clicks.
                spanBuild.append("欢迎使用袋鼠照护，我们非常重视您的个人信息和隐私保护，在您使用“袋鼠照护”服务之前，请您务必审慎阅读")
                    .append(
                        SpecialTextUnit("《用户协议》")
                            .setTextColor(UIUtils.getColor(R.color.color_05C))
                            .setClickableUnit(
                                SpecialClickableUnit(
                                    tvContent,
                                    object :
                                        OnClickableSpanListener {
                                        override fun onClick(
                                            tv: TextView,
                                            clickableSpan: CustomClickableSpan
                                        ) {
                                            val url =
                                                "http://portal.example/discuz/news/2022-07-10/e99FHVm5rNj.html"
                                            // this@EnterActivity is needed here because a bare
                                            // this would refer to the anonymous listener.
                                            WebViewActivity.actionStart(this@EnterActivity, url)
                                        }
                                    })
                            )
                    ).append("和")
                    .append(
                        SpecialTextUnit("《隐私声明》")
                            .setTextColor(UIUtils.getColor(R.color.color_05C))
                            .setClickableUnit(
                                SpecialClickableUnit(
                                    tvContent,
                                    object : OnClickableSpanListener {
                                        override fun onClick(
                                            tv: TextView,
                                            clickableSpan: CustomClickableSpan
                                        ) {
                                            val url =
                                                "http://portal.example/discuz/news/2022-07-10/885kcE321PB.html"
                                            WebViewActivity.actionStart(this@EnterActivity, url)

                                        }
                                    })
                            )
                    )
                    .append("并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务")

                tvContent.text = spanBuild.build()

                // The exit tag is posted before killProcess, because nothing in this process runs
                // after the kill.
                setOnClickListenerAndDismiss(R.id.tv_no) {
                    eventBusPostTagNoParam("exitApp")
                    Process.killProcess(Process.myPid())
                }
                setOnClickListenerAndDismiss(R.id.tv_yes) {
                    // The flag is saved before navigation, so the next launch skips the dialog and
                    // goes straight to the token check.
                    spSaveValue(firstLogin, true)
                    LoginActivity.startActivity(1)
                    finish()
                }
            }
        })
            .setMarginLeftAndRight(20)
            .setOutCancel(false)
            .show()

    }


}
