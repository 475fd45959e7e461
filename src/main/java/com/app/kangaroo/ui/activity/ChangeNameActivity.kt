/*
 * Lets the user edit the baby's name and sends it to the server through
 * UserPresenter.upDateUserName. The screen closes only when the "upMeName" event arrives, which
 * UserPresenter posts after the server accepts the change. If the update fails, the screen stays
 * open so the user can try again.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.presenter.UserPresenter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setTextColorEx
import com.zee.extendobject.showToastShort
import org.greenrobot.eventbus.SubscribeSimple

class ChangeNameActivity : BarBaseActivity() {
    override fun getLayoutID() = R.layout.activity_change_name

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration is needed for onEventBusChangeName to receive the "upMeName" tag.
        eventBusRegister(this)
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            findViewById<EditText>(R.id.tv_baby_name).setText("")
        }
        setRightText("确定").setTextColorEx("#05C2CB").setOnClickListener {
            val babyName: Editable = findViewById<EditText>(R.id.tv_baby_name).text
            // Only an empty field is rejected; a name of spaces alone still passes.
            if (babyName .isEmpty()) {
                showToastShort("请输入姓名")
                return@setOnClickListener
            }
            UserPresenter.upDateUserName(babyName.toString())
        }
    }

    /**
     * 修改姓名成功
     */
    @SubscribeSimple("upMeName")
    fun onEventBusChangeName() {
        finish()
    }
}
