/*
 * Runs the phone-number login screen, where the user asks for an SMS code, ticks the agreement box
 * and submits the code. The send-code button starts a 60-second countdown and calls
 * LoginPresenter.sendVerifyCode; the login button calls LoginPresenter.login. Results come back as
 * tagged EventBus events, which is why initViews registers this activity first. The isLoggingIn
 * flag and the disabled login button are set on submit and cleared by each result handler. The
 * success handlers then open the next screen and finish this one. showDialog separately shows a
 * privacy-policy dialog that either records consent or ends the process.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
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
import com.app.core.utils.StatusBarUtil
import com.app.kangaroo.R
import com.app.kangaroo.adapter.EditViewAdapter
import com.app.kangaroo.presenter.LoginPresenter
import com.hyphenate.easeim.DemoApplication
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setGone
import com.zee.extendobject.setTextColorEx
import com.zee.extendobject.setVisible
import com.zee.extendobject.showToastShort
import com.zee.extendobject.spSaveValue
import com.zee.extendobject.startActivityEx
import com.zee.log.ZLog
import com.zee.utils.UIUtils

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.SubscribeMainThread

class LoginActivity : BaseActivity() {

    companion object {
        /**
         * Opens this screen from whichever activity is current, passing the given value as the
         * "type" extra.
         */
        fun startActivity(type:Int){
            val intent = Intent(curActivityEx(), LoginActivity::class.java)
            intent.putExtra("type",type)
            startActivityEx(intent)
        }
    }
    /**
     * Blocks duplicate submits while a login request is pending; every result handler below resets
     * it to false.
     */
    private var isLoggingIn = false
    /**
     * Toggled by iv_select; login is refused with a toast while this is false.
     */
    var isSelectAgree = false
    var mTimer: CountDownTimer? = null
    /**
     * Preference key that the privacy dialog sets to true when the user accepts.
     */
    var firstLogin = "firstLogin"
    override fun initViews(savedInstanceState: Bundle?) {
        // Registering here, before any request is sent, lets the tagged result events below reach
        // this activity.
        eventBusRegister(this)
        StatusBarUtil.setLightMode(this)
        DemoApplication.instance.initHx()
        // Overwrites the stored access token each time this screen is initialised.
        SharedPreferencesUtils.saveString("access_token", "")

        // Builds the agreement sentence under the login button with two coloured clickable spans,
        // each opening its document in WebViewActivity.
        val builder = SimplifySpanBuild()
        builder.append("请阅读并同意")
            .append(SpecialTextUnit("《用户协议》").setTextColor(UIUtils.getColor(R.color.color_05C))
            .setClickableUnit(SpecialClickableUnit(contentTV, object : OnClickableSpanListener {
                override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                    WebViewActivity.actionStart(this@LoginActivity,"http://terms.example/discuz/news/2022-07-10/e99FHVm5rNj.html")
                }
            })))
            .append("和")
            .append(SpecialTextUnit("《隐私声明》").setTextColor(UIUtils.getColor(R.color.color_05C))
            .setClickableUnit(SpecialClickableUnit(contentTV, object : OnClickableSpanListener {
                override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                    WebViewActivity.actionStart(this@LoginActivity,"http://terms.example/discuz/news/2022-07-10/885kcE321PB.html")
                }
            })))

        contentTV.text = builder.build()

        // The clear icon and send-code button appear only while the phone field has text;
        // INVISIBLE keeps the icon's layout space, while the send-code button is removed entirely
        // with setGone.
        et_tel.addTextChangedListener(object :EditViewAdapter(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    iv_tel_delete.visibility = View.VISIBLE
                    tv_get_newCode.setVisible()
                    tv_get_newCode.setTextColorEx(R.color.color_05C)
                } else {
                    tv_get_newCode.setGone()
                    iv_tel_delete.visibility = View.INVISIBLE
                }
            }
        })

        iv_tel_delete.setOnClickListener {
            et_tel.setText("")
        }

        // Each tap flips the agreement flag, mirrors it onto the login button's selected state and
        // swaps the checkbox image.
        iv_select.setOnClickListener {
            isSelectAgree = !isSelectAgree
            tv_login.isSelected = isSelectAgree
            if (isSelectAgree) {
                iv_select.setImageResource(R.drawable.ic_login_select_yes)
            } else {
                iv_select.setImageResource(R.drawable.ic_login_select_no)
            }
        }

        // An empty phone field is ignored. Otherwise the countdown starts before the request, so
        // the button is locked right away.
        tv_get_newCode.setOnClickListener {
            val phone = et_tel.text
            if (!TextUtils.isEmpty(phone)) {
                startSendCode()
                LoginPresenter().sendVerifyCode(phone.toString())
                tv_get_newCode.isSelected = true
            }
        }

        loginListener()
    }

    private fun loginListener() {
        // The login button starts unselected. From here on, typing in the code field selects it
        // only while the code is non-empty and the agreement is ticked.
        tv_login.isSelected =  false
        et_input_newCode.addTextChangedListener(object :EditViewAdapter(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_login.isSelected =  s != null && s.isNotEmpty() && isSelectAgree
            }
        })

        // The checks run in this order: first the agreement (which shows a toast), then the
        // in-flight guard. Only after both pass is the button disabled and the request sent;
        // loginFailed or a success event re-enables it.
        tv_login.setOnClickListener {
            if (!isSelectAgree) {
                showToastShort("请阅读并同意")
                return@setOnClickListener
            }

            if (isLoggingIn) return@setOnClickListener
            isLoggingIn = true

            tv_login.isEnabled = false
            LoginPresenter().login(et_tel.text.toString(),et_input_newCode.text.toString())
        }
    }

    fun showDialog() {
        ZLog.i("showDialog()")
        // Builds the privacy dialog with the same two clickable document spans.
        // setOutCancel(false) means the user must press one of the two buttons.
        MyDialog.init(object : BindViewAdapter(R.layout.dialog_privacy_policy) {
            override fun initViews(paView: View) {
                val builder = SimplifySpanBuild()
                val tv_content = textViewById(R.id.tv_content)
                builder.append("欢迎使用袋鼠照护，我们非常重视您的个人信息和隐私保护，在您使用“袋鼠照护”服务之前，请您务必审慎阅读")
                    .append(SpecialTextUnit("《用户协议》").setTextColor(UIUtils.getColor(R.color.color_05C))
                        .setClickableUnit(SpecialClickableUnit(tv_content, object : OnClickableSpanListener {
                            override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                                WebViewActivity.actionStart(this@LoginActivity,"http://terms.example/discuz/news/2022-07-10/e99FHVm5rNj.html")
                            } })))
                    .append("和")
                    .append(SpecialTextUnit("《隐私声明》").setTextColor(UIUtils.getColor(R.color.color_05C))
                        .setClickableUnit(SpecialClickableUnit(tv_content, object : OnClickableSpanListener {
                            override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                                WebViewActivity.actionStart(this@LoginActivity,"http://terms.example/discuz/news/2022-07-10/885kcE321PB.html")
                            }
                        })))
                    .append("并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务")
                tv_content.text = builder.build()
                // Declining the policy closes the app
                setOnClickListenerAndDismiss(R.id.tv_no) {
                    // Posts the exitApp tag and then kills this app's own process.
                    eventBusPostTagNoParam("exitApp")
                    Process.killProcess(Process.myPid())
                }
                setOnClickListenerAndDismiss(R.id.tv_yes) {
                    // Accepting stores true under the firstLogin key.
                    spSaveValue(firstLogin, true)
                }
            }
        }).setMarginLeftAndRight(20).setOutCancel(false).show()
    }

    @SubscribeMainThread(tag = "loginSuccess")
    fun onEvenBusLoginSuccess() {
        // Skips everything if the activity is already finishing. Otherwise it clears the guard,
        // re-enables the button, opens MainActivity and closes the login screen.
        if (isFinishing) {
            return
        }
        isLoggingIn = false
        tv_login.isEnabled = true

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    @SubscribeMainThread(tag = "openBabyOnboarding")
    fun onEventOpenBabyOnboarding() {
        if (isFinishing) {
            return
        }
        isLoggingIn = false
        tv_login.isEnabled = true
        startActivity(Intent(this, BabyOnboardingActivity::class.java))
        finish()
    }

    @SubscribeMainThread(tag = "openBabyOnboardingProblem")
    fun onEventOpenBabyOnboardingProblem() {
        if (isFinishing) {
            return
        }
        isLoggingIn = false
        tv_login.isEnabled = true
        // The start_step extra of 2 asks BabyOnboardingActivity to open at a later step.
        startActivity(Intent(this, BabyOnboardingActivity::class.java).putExtra("start_step", 2))
        finish()
    }

    /**
     * Unlike the other handlers, this has no isFinishing check; it only unlocks the form so the
     * user can retry.
     */
    @SubscribeMainThread(tag = "loginFailed")
    fun onEventLoginFailed() {
        isLoggingIn = false
        tv_login.isEnabled = true
    }

    override fun getLayoutID(): Int = R.layout.activity_login

    private fun startSendCode() {
        // Counts down 60000 ms in 1000 ms ticks. Integer division gives the seconds shown, so
        // 45300 ms remaining displays 45. Each tick keeps the button unclickable and greyed.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_newCode.isClickable = false
                tv_get_newCode.setTextColorEx(R.color.color_333_40)
                val countdown = String.format("%s%s%d%s", "重新发送", "(", millisUntilFinished / 1000, ")")
                tv_get_newCode.text = countdown
            }

            // Restores the button so it is clickable, unselected and untagged, and resets its
            // label so a new code can be requested.
            override fun onFinish() {
                tv_get_newCode.isClickable = true
                tv_get_newCode.isSelected = false
                tv_get_newCode.tag = null
                tv_get_newCode.text = "获取验证码"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from updating views after the activity is destroyed.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
    }
}
