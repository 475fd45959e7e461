/*
 * Renders the profile page for the signed-in account and sends taps to other screens. The page
 * shows the baby's name, photo and sex, the corrected age, birth date and due date, the membership
 * status and a promotion banner. initViews sets the fixed click handlers, registers with the event
 * bus and draws any cached KMConfig.userInfo. onResume and onHiddenChanged open login when no
 * access_token is stored, and otherwise call UserPresenter.getUserInfoOnly. onEventBusMeInfo is
 * the main renderer and keeps the last user in mUserInfo. Choosing another baby in the popup
 * rewrites KMConfig.userInfo and the stored token, then asks for fresh data.
 */
package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.core.bean.MultipleBaby
import com.app.core.bean.UserInfo
import com.app.core.bean.showImage
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.UserPresenter
import com.app.kangaroo.ui.activity.LoginActivity
import com.app.kangaroo.ui.activity.MyAboutActivity
import com.app.kangaroo.ui.activity.MyAdviceActivity
import com.app.kangaroo.ui.activity.MySystemSettingActivity
import com.app.kangaroo.ui.activity.ShopActivity
import com.app.kangaroo.ui.activity.old.BabyInfoActivity
import com.app.kangaroo.utils.JumpUtils
import com.app.kangaroo.utils.TimeUtils
import com.bumptech.glide.Glide
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.base.BaseZAdapter
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setDrawableRightEx
import com.zee.popupWindow.MyPopupWindow
import com.zee.utils.ZDateUtil
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxRoundImageView
import com.zee.view.ZxTextView
import java.util.Date
import kotlinx.android.synthetic.main.fragment_main_mine.*
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 功能：我的页面
 */
class MainMineFragment : BaseFragment() {

    /**
     * The last UserInfo drawn by onEventBusMeInfo. It stays null until the first render, and while
     * it is null the head and edit taps do nothing.
     */
    var mUserInfo: UserInfo? = null

    /**
     * The hidden flag is never read, so the token check and refresh run both when the page is
     * shown and when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("access_token"))) {
            LoginActivity.startActivity(1)
        } else {
            UserPresenter.getUserInfoOnly()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registers before any render, so onEventBusMeInfo and changeHeadIcon can receive posted
        // events from here on.
        eventBusRegister(this)
        // The head photo and the edit icon do the same thing: they open BabyInfoActivity with the
        // current mUserInfo under the "user" key.
        view!!.findViewById<ZxRoundImageView>(R.id.iv_person_head).setOnClickListener {
            if (mUserInfo != null) {
                val intent = Intent(this.activity, BabyInfoActivity::class.java)
                intent.putExtra("user", mUserInfo)
                this.startActivity(intent)
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            if (mUserInfo != null) {
                val intent = Intent(this.activity, BabyInfoActivity::class.java)
                intent.putExtra("user", mUserInfo)
                this.startActivity(intent)
            }
        }

        // Each tap flips ll_programme between VISIBLE and GONE. The arrow points up while the
        // section is open and down while it is closed.
        view!!.findViewById<TextView>(R.id.tv_programme).setOnClickListener {
            var drawable: Drawable
            if (ll_programme.visibility == View.VISIBLE) {
                ll_programme.visibility = View.GONE
                drawable = resources.getDrawable(R.drawable.ic_vip_arrow_down)
            } else {
                ll_programme.visibility = View.VISIBLE
                drawable = resources.getDrawable(R.drawable.ic_vip_arrow_up)
            }
            // setCompoundDrawables draws a drawable using the bounds it already has, so they are
            // set to the drawable's minimum size first. Without this the arrow would have zero
            // size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_programme.setCompoundDrawables(null, null, drawable, null)
        }

        // Opens ShopActivity with the orders title and an empty jumpUrl.
        view!!.findViewById<ZxTextView>(R.id.tv_mine_order).setOnClickListener {
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("jumpUrl", "")
            intent.putExtra("title", "商城订单")
            startActivity(intent)
        }
        view!!.findViewById<ZxTextView>(R.id.tv_mine_system_setting).setOnClickListener {
            startActivity(MySystemSettingActivity::class.java)
        }
        view!!.findViewById<ZxTextView>(R.id.tv_mine_advice).setOnClickListener {
            startActivity(MyAdviceActivity::class.java)
        }
        view!!.findViewById<ZxTextView>(R.id.tv_mine_about).setOnClickListener {
            startActivity(MyAboutActivity::class.java)
        }
        // Draws the cached user straight away so the page is filled before any refresh. When the
        // cache is null, run is skipped.
        KMConfig.userInfo?.run {
            onEventBusMeInfo(this)
        }
        showAppVersion()
    }

    private fun showAppVersion() {
        // A null context or a null versionName falls back to "", so the label reads just "V". A
        // versionName of "2.3.1" shows as "V2.3.1".
        val packageName = this.context?.packageManager?.getPackageInfo(this.context?.packageName ?: "", 0)?.versionName ?: ""
        view!!.findViewById<TextView>(R.id.tv_app_version).text = "V$packageName"
    }

    override fun onResume() {
        super.onResume()
        // Drawing the cache again on every resume picks up changes other screens made to
        // KMConfig.userInfo, such as a baby switched in the popup.
        KMConfig.userInfo?.run {
            onEventBusMeInfo(this)
        }
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("access_token"))) {
            LoginActivity.startActivity(1)
        } else {
            UserPresenter.getUserInfoOnly()
        }
    }

    /**
     * Handles the "upMeHeadIcon" event by reloading only the head image from KMConfig.userInfo. A
     * null or empty photo leaves the current image in place.
     */
    @SubscribeSimple("upMeHeadIcon")
    fun changeHeadIcon() {
        if (!TextUtils.isEmpty(KMConfig.userInfo?.profile_photo)){
            view!!.findViewById<ImageView>(R.id.iv_person_head).showImage(KMConfig.userInfo?.profile_photo!!)
        }
    }

    /**
     * Called directly and also as an event-bus subscriber. Every view lookup uses view!!, so it
     * may only run while the fragment's view exists.
     */
    @SubscribeMainThread
    fun onEventBusMeInfo(userInfo: UserInfo) {
        // Saved first so the click handlers set below, and the head and edit taps, use this user.
        mUserInfo = userInfo
        tv_baby_name.setText(userInfo.baby_name)
        // Shows the bundled default image when the photo is null or empty. Otherwise the image is
        // loaded through showImage.
        if (userInfo.profile_photo.isNullOrEmpty()) {
            view!!.findViewById<ZxRoundImageView>(R.id.iv_person_head).setImageResource(R.drawable.ic_default)
        } else {
            view!!.findViewById<ImageView>(R.id.iv_person_head).showImage(userInfo.profile_photo!!)
        }

        // curTime is in milliseconds, while due_date, birth_date and inteam_time are in seconds,
        // so each of them is multiplied by 1000 before use.
        val curTime = System.currentTimeMillis()
        val build = userInfo.gestational_age
        val correctedAge = userInfo.corrected_age
        //妊娠阶段为1时隐藏，否则显示
        if (userInfo.pregnancy_stage == 1) {
            view!!.findViewById<LinearLayout>(R.id.ll_body_param_a).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_body_param_b).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_body_param_a).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_body_param_b).visibility = View.VISIBLE
        }

        // corrected_age is shown as given; no conversion is done here.
        view!!.findViewById<TextView>(R.id.tv_person_info_a).setText("$correctedAge")
        // Before the due date the label reads "矫正胎龄"; from the due date on it reads "矫正月龄". A
        // due_date of 0 becomes 0 ms, which is always before now, so the month label is used.
        if (curTime < userInfo.due_date * 1000) {
            view!!.findViewById<TextView>(R.id.tv_person_info_des).setText("矫正胎龄")
        } else {
            view!!.findViewById<TextView>(R.id.tv_person_info_des).setText("矫正月龄")
        }
        //生日
        val bitrh = if (userInfo.birth_date > 0) {
            // A birth_date of 0 or less shows "-" instead of a formatted date.
            ZDateUtil.DateToString(Date(userInfo.birth_date * 1000), DateStyle.YYYY_MM_DD)
        } else {
            "-"
        }
        view!!.findViewById<TextView>(R.id.tv_person_info_b).setText("$bitrh")

        val vip = if (userInfo.inteam_time > 0) {
            ZDateUtil.DateToString(Date(userInfo.inteam_time * 1000), DateStyle.YYYY_MM_DD)
        } else {
            ""
        }
        // The due date is formatted the same way as the birth date, and a value of 0 or less shows
        // "-".
        val dueDate = if (userInfo.due_date > 0) {
            ZDateUtil.DateToString(Date(userInfo.due_date * 1000), DateStyle.YYYY_MM_DD)
        } else {
            "-"
        }
        view!!.findViewById<TextView>(R.id.tv_person_info_d).setText(dueDate)
        //宝宝性别
        view!!.findViewById<TextView>(R.id.tv_baby_name).setDrawableRightEx(
            if (userInfo.sex == 1) {
                // Only sex == 1 gives the boy icon; every other value, including 0, gives the girl
                // icon.
                R.drawable.ic_sex_boy
            } else {
                R.drawable.ic_sex_gril
            }
        )
        //设置vip权限
        when (userInfo.is_member) {
            "0" -> {
                // INVISIBLE keeps the badge's layout space. A value other than "0" to "3" changes
                // nothing, so the badge keeps whatever the last render set.
                view!!.findViewById<LinearLayout>(R.id.ll_vip_expire).visibility = View.INVISIBLE
            }
            "1" -> {
                view!!.findViewById<LinearLayout>(R.id.ll_vip_expire).visibility = View.VISIBLE
                // "1" (in service) and "3" (trial) both show that the service ends at
                // vip_expire_time, and differ only in badge text and background. "2" says the
                // service has already expired.
                view!!.findViewById<TextView>(R.id.tv_vip_expire).setText("服务中")
                view!!.findViewById<TextView>(R.id.tv_vip_expire).background =
                    context!!.getDrawable(R.drawable.shape_vip_inservice)
                val timeToDate = TimeUtils.timeToDate(userInfo.vip_expire_time)
                view!!.findViewById<TextView>(R.id.tv_vip_time).setText("服务将于" + timeToDate + "到期")
            }
            "2" -> {
                view!!.findViewById<LinearLayout>(R.id.ll_vip_expire).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_vip_expire).setText("已过期")
                view!!.findViewById<TextView>(R.id.tv_vip_expire).background =
                    context!!.getDrawable(R.drawable.shape_vip_expire)
                val timeToDate = TimeUtils.timeToDate(userInfo.vip_expire_time)
                view!!.findViewById<TextView>(R.id.tv_vip_time).setText("服务已于" + timeToDate + "过期")
            }

            "3" -> {
                view!!.findViewById<LinearLayout>(R.id.ll_vip_expire).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_vip_expire).setText("体验中")
                view!!.findViewById<TextView>(R.id.tv_vip_expire).background =
                    context!!.getDrawable(R.drawable.shape_vip_experience)
                val timeToDate = TimeUtils.timeToDate(userInfo.vip_expire_time)
                view!!.findViewById<TextView>(R.id.tv_vip_time).setText("服务将于" + timeToDate + "到期")
            }
        }
        //**************后台控制vip权利模块***************
        when (userInfo.vip_promotion_image_type) {
            "2" -> {
                // vip_promotion_image_type decides the banner. "2" hides the ll_vip block and
                // loads the image into iv_understand_us. "1" and "3" show ll_vip and load the
                // image into iv_vip_image. Any other value hides both.
                view!!.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.iv_understand_us).visibility = View.VISIBLE
                Glide.with(context!!).load(userInfo.vip_promotion_image)
                    .into(view!!.findViewById<ImageView>(R.id.iv_understand_us))
            }
            "1", "3" -> {
                view!!.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_understand_us).visibility = View.GONE
                Glide.with(context!!).load(userInfo.vip_promotion_image)
                    .into(view!!.findViewById<ImageView>(R.id.iv_vip_image))
            }
            else -> {
                view!!.findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.iv_understand_us).visibility = View.GONE
            }
        }
        // Listeners are set again on every render. The VIP tap reads mUserInfo when it is clicked,
        // so it always passes the latest user.
        view!!.findViewById<ImageView>(R.id.iv_vip_image).setOnClickListener {
            context?.run {
                JumpUtils.actionVipOpen(this, mUserInfo)
            }
        }
        //跳转网页 权利介绍页
        tv_privilege.setOnClickListener {
            // Both web pages are built on HostCommon.HOST_PATH: "/rights" for the benefits page
            // and "/introduce" for the banner.
            WebViewActivity.actionStart(context, HostCommon.HOST_PATH + "/rights")
        }
        iv_understand_us.setOnClickListener {
            WebViewActivity.actionStart(context,HostCommon.HOST_PATH + "/introduce")
        }
        tv_baby_name.setOnClickListener {
            // Tapping the baby name opens a popup that lists KMConfig.multiple_baby, one row per
            // baby.
            val init = MyPopupWindow.init(object : BindViewAdapter(R.layout.pop_child_list) {
                lateinit var recyclerView: ZxRecyclerView
                override fun initViews(paView: View) {
                    recyclerView = paView.findViewById(R.id.recycler)
                    recyclerView.adapter = object : BaseZAdapter<MultipleBaby>() {
                        override fun getLayoutResID(): Int {
                            return R.layout.pop_child_list_item
                        }

                        override fun initViews(parentView: View, location: Int) {
                            var bean = bean
                            setText(R.id.tv_baby, bean.baby_name)
                            // In this list sex == 2 shows the girl icon and any other value shows
                            // the boy icon.
                            setImageResource(
                                R.id.iv_user,
                                if (bean.sex == 2) R.drawable.ic_home_user_girl else R.drawable.ic_home_user
                            )
                            // The check mark is matched by baby_name, so two babies with the same
                            // name would both show as selected.
                            setVisibility(
                                R.id.iv_user_select,
                                if (bean.baby_name == KMConfig.userInfo?.baby_name) View.VISIBLE else View.GONE
                            )
                            parentView.setOnClickListener {
                                // The selected baby's name, sex and photo are written into the
                                // shared KMConfig.userInfo. If that is null these writes are
                                // skipped, but the header below still changes.
                                KMConfig.userInfo?.baby_name = bean.baby_name
                                KMConfig.userInfo?.sex = bean.sex
                                KMConfig.userInfo?.profile_photo = bean.profile_photo
                                tv_baby_name.setText(bean.baby_name)
                                if (bean.profile_photo != null) {
                                    var imageView: ImageView = iv_person_head
                                    imageView.showImage(bean.profile_photo)
                                } else {
                                    var imageView: ImageView = iv_person_head
                                    imageView.showImage("")
                                }
                                // Rebinds the rows so the check mark moves to the chosen baby.
                                recyclerView.notifyItemChanged()
                                // The chosen baby's token and name are saved before the two
                                // requests below are sent, so those requests are made after the
                                // switch.
                                SharedPreferencesUtils.saveString("access_token", bean.access_token)
                                SharedPreferencesUtils.saveString("multiple_baby_select_name", bean.baby_name)
                                UserPresenter.getUserInfoOnly()
                                CountDataPresenter.followup_appoint()
                                dismiss()
                            }
                        }

                    }
                    // Fills the list once each time the popup is created, from the current
                    // KMConfig.multiple_baby.
                    recyclerView.setList(KMConfig.multiple_baby)
                    recyclerView.notifyItemChanged()
                }
            }).setBgAlpha(1.0f)

            // showCenter is given tv_baby_name as its anchor view.
            init.showCenter(view!!.findViewById<TextView>(R.id.tv_baby_name))
        }
    }

    /**
     * Supplies the layout that holds every view id looked up in this fragment.
     */
    override fun getLayoutID(): Int {
        return R.layout.fragment_main_mine
    }
}
