/*
 * Lists the planned home-care visits for one service and lets the user book, change, review or ask
 * about each visit. openActivity passes a DoorServiceDetailsBean through the intent, and initViews
 * reads it, derives the free-visit count, registers on the event bus and requests the plan list.
 * When the "door_services_plan" event delivers the list, door_services_plan builds a recycler
 * adapter, appends a contact-only row for non-members and hands the list over. Each row's button
 * label and its click action are chosen by the same priority: done, then booked, then free, then
 * member.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.app.core.base.BarBaseActivity
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.DoorServiceDetailsBean
import com.app.kangaroo.bean.DoorServicesPlan
import com.app.kangaroo.presenter.AppointVisitPresenter
import com.app.kangaroo.ui.activity.old.AppointVisitActivity
import com.app.kangaroo.utils.JumpUtils
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.base.Z1RecyclerAdapter
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.startActivityEx
import com.zee.utils.UIUtils
import com.zee.view.ZxRecyclerView
import org.greenrobot.eventbus.SubscribeSimple

class DoorListActivity : BarBaseActivity() {

    override fun getLayoutID(): Int {
        return R.layout.activity_door_service_list
    }

    /**上门服务详情*/
    var doorServiceDetailsBean: DoorServiceDetailsBean? = null
    /**
     * Free-visit count shown in the free row's label; for example, door_service_number "3" yields
     * "免费3次上门服务". It stays "1" when the bean or its number is null.
     */
    var number: String = "1"
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        // as? leaves the bean null when the extra is missing or of another type, and the address
        // and time extras later sent to AppointVisitActivity are then all null.
        doorServiceDetailsBean = (intent.getSerializableExtra("door_service_details_bean")
            as? DoorServiceDetailsBean)
        number = doorServiceDetailsBean?.door_service_number ?: "1"
        setBarTitle("上门照护计划")

        // Registration happens before this request, so a "door_services_plan" event posted in
        // reply can be received.
        AppointVisitPresenter.getDoorServicesPlan()
    }

    @SubscribeSimple("door_services_plan")
    fun door_services_plan(list: List<DoorServicesPlan>) {
        val adapter = object : Z1RecyclerAdapter<DoorServicesPlan>(R.layout.item_door_service_list) {
            override fun initViews(parentView: View, location: Int, bean: DoorServicesPlan) {
                // A recycled view may come from either kind of row, so the plan content is shown or
                // hidden on every bind.
                val planVisibility = if (bean.order == "extra_button") View.GONE else View.VISIBLE
                parentView.findViewById<LinearLayout>(R.id.linear_layout_with_icon)?.visibility = planVisibility
                parentView.findViewById<TextView>(R.id.tv_rights_tips)?.visibility = planVisibility
                parentView.findViewById<ConstraintLayout>(R.id.layout_demonstration)?.visibility = planVisibility
                parentView.findViewById<TextView>(R.id.tv_new_user_rights_tips)?.visibility = planVisibility
                // This is the synthetic row appended for non-members. Its plan content is hidden
                // above and it only offers the contact action, so it returns before any plan
                // fields are read.
                if (bean.order == "extra_button") {
                    val doorService = parentView.findViewById<TextView>(R.id.tv_door_service)
                    doorService.text = "开启计划，安心可预期"
                    doorService.setTextColor(UIUtils.getColor(R.color.white))
                    doorService.setBackgroundResource(R.drawable.shape_solid_05c2cb)
                    doorService.visibility = View.VISIBLE
                    doorService.setOnClickListener {
                        JumpUtils.actionContact(this@DoorListActivity)
                    }
                    return
                }
                // Orders "1" to "6" map to fixed ordinal wording. Any other value is placed into
                // the template as is, so order "7" shows "第7次上门".
                parentView.findViewById<TextView>(R.id.tv_service_title).text =
                    when (bean.order) {
                        "1" -> "首次上门"
                        "2" -> "第二次上门"
                        "3" -> "第三次上门"
                        "4" -> "第四次上门"
                        "5" -> "第五次上门"
                        "6" -> "第六次上门"
                        else -> "第${bean.order}次上门"
                    }
                setText(R.id.tv_rights_tips, bean.default_display)
                // The tip line is built as a red "重点：" prefix followed by the keynote in the
                // default color.
                setText(
                    R.id.tv_new_user_rights_tips,
                    SimplifySpanBuild().append(
                        SpecialTextUnit(
                            "重点："
                        ).setTextColor(
                            UIUtils.getColor(R.color.color_f23c3c)
                        )
                    )
                        .append(
                            "${bean.keynote}"
                        ).build()
                )

                // Only the first four tags have a view to fill, so a fifth or later tag is not
                // shown.
                bean.tags.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            setVisibleOrGone(true, R.id.tv_demonstration_1)
                            setText(R.id.tv_demonstration_1, s)
                        }
                        1 -> {
                            setVisibleOrGone(true, R.id.tv_demonstration_2)
                            setText(R.id.tv_demonstration_2, s)
                        }
                        2 -> {
                            setVisibleOrGone(true, R.id.tv_demonstration_3)
                            setText(R.id.tv_demonstration_3, s)
                        }
                        3 -> {
                            setVisibleOrGone(true, R.id.tv_demonstration_4)
                            setText(R.id.tv_demonstration_4, s)
                        }
                    }
                }


                val doorService = parentView.findViewById<TextView>(R.id.tv_door_service)

                // The white-on-teal style is reset on every bind. A done row switches this same
                // view to black on grey, and a recycled view would otherwise keep that look.
                doorService.setTextColor(UIUtils.getColor(R.color.white))
                doorService.setBackgroundResource(R.drawable.shape_solid_05c2cb)
                // The first matching case wins: a row with is_done 1 and is_appointment "1" shows
                // the finished label, not the change-booking one. Rows that match none of the
                // cases hide the button.
                if (bean.is_done == 1){
                    doorService.setTextColor(UIUtils.getColor(R.color.black))
                    doorService.setBackgroundResource(R.drawable.shape_corner_e7e7e7)
                    doorService.text = "已完成，查看上门总结"
                    doorService.visibility = View.VISIBLE
                }else if (TextUtils.equals("1", bean.is_appointment)){
                    doorService.text = "更改预约（提前1天）"
                    doorService.visibility = View.VISIBLE
                }else if (bean.is_free == "1"){
                    //免单次数
                    doorService.text = "免费${number}次上门服务"
                    doorService.visibility = View.VISIBLE
                }else if (KMConfig.userInfo?.is_member == "1") {
                    //付费
                    doorService.text = "预约上门服务"
                    doorService.visibility = View.VISIBLE
                }else{
                    doorService.visibility = View.GONE
                }
                // The click branches follow the same order as the label branches above, so the
                // action always matches the text shown, and a hidden button does nothing.
                findViewByIdK<View>(R.id.tv_door_service).setOnClickListener {
                    if(doorService.visibility  == View.GONE){
                        return@setOnClickListener
                    }
                    if (bean.is_done == 1){
                        //点击查看上门总结
                        WebViewActivity.actionStart(this@DoorListActivity,bean.summary_url)
                    }else if (TextUtils.equals("1", bean.is_appointment)
                        || bean.is_free == "1") { //预约上门 包括免单次数
                        // Booked and free visits both open the booking screen with extras taken
                        // from the detail bean: region ids and names, address, id, reservation
                        // time and time range.
                        val intent = Intent(this@DoorListActivity, AppointVisitActivity::class.java)
                        intent.putExtra("province_id", doorServiceDetailsBean?.province_id)
                        intent.putExtra("city_id", doorServiceDetailsBean?.city_id)
                        intent.putExtra("district_id", doorServiceDetailsBean?.district_id)
                        intent.putExtra("province_name", doorServiceDetailsBean?.province_name)
                        intent.putExtra("city_name", doorServiceDetailsBean?.city_name)
                        intent.putExtra("district_name", doorServiceDetailsBean?.district_name)
                        intent.putExtra("address", doorServiceDetailsBean?.address)
                        intent.putExtra("id", doorServiceDetailsBean?.id)
                        intent.putExtra("reservation_time", doorServiceDetailsBean?.reservation_time)
                        intent.putExtra("time_range_type", doorServiceDetailsBean?.time_range_type)
                        startActivity(intent)
                    } else if (KMConfig.userInfo?.is_member == "1") {
                        // A paying member with no booking and no free visit opens the booking
                        // screen with no extras.
                        startActivity(Intent(this@DoorListActivity, AppointVisitActivity::class.java))
                    } else {
                        JumpUtils.actionContact(this@DoorListActivity)
                    }
                }
            }
        }
        findViewById<ZxRecyclerView>(R.id.recycler_door_list).adapter = adapter
        // The incoming list is copied so the extra row can be appended without changing the
        // event's list.
        val listTemp = list.toMutableList()
        if (KMConfig.userInfo?.is_member != "1") {
            // Non-members get one extra row, always last, built with the "extra_button" marker
            // that initViews checks. Its empty tags and blank fields are never read, because that
            // branch returns early.
            listTemp.add(
                DoorServicesPlan(
                    "extra_button",
                    "",
                    "",
                    "extra_button",
                    listOf(),
                    "",
                    0,
                    "",
                    ""
                )
            )
        }
        adapter.list = listTemp
    }

    companion object {
        /**
         * Starts this screen from the current activity. The extra key must match the one read in
         * initViews, or the bean arrives as null.
         */
        fun openActivity(bean: DoorServiceDetailsBean) {
            val intent = Intent(curActivityEx(), DoorListActivity::class.java)
            intent.putExtra("door_service_details_bean", bean)
            startActivityEx(intent)
        }
    }
}
