/*
 * Lets the user book or change a follow-up appointment by picking a day and a half-day slot on a
 * calendar. On start it registers for events and asks MainPresenter for the next follow-up record
 * and the list of bookable slots. The replies arrive through the SubscribeSimple handlers, which
 * store them in the fields and re-initialise the calendar. The calendar's day callback marks the
 * booked day and the original follow-up day and dims days that have no slot. Tapping a day with a
 * slot shows the morning/afternoon picker, and the confirm button sends the chosen slot's
 * schedule_id with the record id.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.ServiceCanYus
import com.app.kangaroo.bean.ServiceRecord
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.utils.TimeUtils
import com.othershe.calendarview.listener.DateChangeListener
import com.othershe.calendarview.listener.OnPagerChangeListener
import com.othershe.calendarview.utils.CalendarUtil
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setGone
import com.zee.extendobject.setTextColorEx
import com.zee.extendobject.setVisible
import com.zee.log.ZLog
import com.zee.popupWindow.MyPopupWindow
import com.zee.utils.ZDateUtil
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_flowup_subscribe.*
import org.greenrobot.eventbus.SubscribeSimple

class FlowUpSubscribeActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_flowup_subscribe

    //原定随访时间
    var shoutDate:Date?= null
    //选中的日期
    var selectDate:Date?= null
    //已预约的随访时间
    var alreadyDate:Date?= null
    //当前时间
    var curDate:Date= Date()

    // 最后选中的内容
    var mServiceCanYus: ServiceCanYus?= null

    //随访记录
    lateinit var mServiceRecord: ServiceRecord

    //可选时间列表
    var mCanSelectList: List<ServiceCanYus>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes before the two presenter requests, whose results come back as the
        // SubscribeSimple events handled further down.
        eventBusRegister()
        MainPresenter.next_followup()
        MainPresenter.canfollowup_date()
        setBarTitle("挂号时间")
        // At this point the record and slot list are still unset, so the calendar is first drawn
        // without marks and is redrawn once the replies arrive.
        initTimeData()
        // The arrow buttons only page the calendar; the month label is updated by the pager
        // listener set in initTimeData.
        iv_right.setOnClickListener {
            calendarView.nextMonth()
        }
        iv_left.setOnClickListener {
            calendarView.lastMonth()
        }
        tv_time_select.setOnClickListener {
            // tv_morning is made visible when the selected day has a time_range_type 1 slot with
            // seats left, and tv_afternoon likewise for type 2. Tapping either one fills the
            // label, reveals the confirm button and keeps the first matching slot in
            // mServiceCanYus for the booking request.
            MyPopupWindow.init(object : BindViewAdapter(R.layout.pop_time_select) {
                override fun initViews(paView: View) {
                    // isGetList already drops slots whose rest_diagnosis_num is 0, so the seat
                    // checks below repeat that filter.
                    val getList= isGetList(selectDate!!)
                    if (selectDate!= null) {
                        if (getList != null) {
                            getList.forEach{
                                if (it.time_range_type == 1) {
                                    if (it.rest_diagnosis_num> 0)
                                        setVisible(R.id.tv_morning)
                                }

                                if (it.time_range_type == 2) {
                                    if (it.rest_diagnosis_num> 0)
                                    setVisible(R.id.tv_afternoon)
                                }
                            }
                        }
                    }
                    setOnClickListenerAndDismiss(R.id.tv_morning) {
                        tv_time_select.text= "上午"
                        tv_sure.setVisible()
                        mServiceCanYus= getList?.filter {
                            return@filter it.time_range_type== 1
                        }!![0]
                    }
                    setOnClickListenerAndDismiss(R.id.tv_afternoon) {
                        tv_time_select.text= "下午"
                        tv_sure.setVisible()
                        mServiceCanYus= getList?.filter {
                            return@filter it.time_range_type== 2
                        }!![0]
                    }
                }
            }).showAutoLocation(tv_time_select)
        }
    }

    /**
     * This runs from initViews and again each time the slot list arrives, so every listener is set
     * again and the calendar is re-initialised from the current fields.
     */
    private fun initTimeData() {
        val date= CalendarUtil.getCurrentDate()
        calendarView.setDateChangeListener(object: DateChangeListener {
            // Checks are taken in order. A day matching alreadyDate returns true. A day matching
            // shoutDate returns false even if it has a slot. Any other day returns whether isHave
            // finds a slot, and a slotless day gets text colour #EDEEEF.
            override fun onLunarDayTextView(date: Date,
                                            solarDayTV: TextView,
                                            lunarDayTV: TextView): Boolean {
                alreadyDate?.let {
                    if (TimeUtils.isSameDay(alreadyDate, date)) {
                        lunarDayTV.setVisible()
                        lunarDayTV.text= "随访期"
                        solarDayTV.setTextColorEx("#0091FF")
                        (lunarDayTV.parent as View).setBackgroundResource(R.drawable.bg_color_oval_already)
                        return@onLunarDayTextView true
                    }
                }
                shoutDate?.let {
                    if (TimeUtils.isSameDay(shoutDate, date)) {
                        lunarDayTV.setVisible()
                        lunarDayTV.text= "原定"
                        solarDayTV.setTextColorEx("#0091FF")
                        (lunarDayTV.parent as View).setBackgroundResource(R.drawable.bg_color_oval_already)
                        return@onLunarDayTextView false
                    }
                }
                val   i= isHave(date)
                if (i== null) {
                    solarDayTV.setTextColorEx("#EDEEEF")
                }
                return@onLunarDayTextView (i!= null)
            }
        })

        calendarView.setOnPagerChangeListener(object : OnPagerChangeListener{
            override fun onPagerChanged(date: IntArray) {
                val calendar = Calendar.getInstance()
                // The pager reports month as the calendar library's 1-based value while
                // Calendar.MONTH is 0-based, so one is taken off; the day is set last so the
                // month is fixed before it is applied.
                calendar[Calendar.YEAR] = date[0]
                calendar[Calendar.MONTH] = date[1] - 1
                calendar[Calendar.DAY_OF_MONTH] = date[2]
                // The header label shows the pager's year and month formatted with
                // DateStyle.YYYY_MM_CN.
                tv_vur_date.text = ZDateUtil.DateToString(calendar.time, DateStyle.YYYY_MM_CN)
            }
        })
        //设置日期属性
        calendarView.setStartEndDate("2021.12","2058.12")
            .setInitDate("${date[0]}.${date[1]}")
            .setSingleDate("${date[0]}.${date[1]}.${date[2]}")
            .init()
        //单选--------------------------
        calendarView.setOnSingleChooseListener { view, bean ->
            if (bean.type == 1) {
                // For a tapped day of type 1, the day is rebuilt as a Date at 00:00:00. The
                // library's month is 1-based, so solar [2022, 3, 15] becomes Calendar month 2,
                // which is 15 March.
                val ca = Calendar.getInstance()
                ca.set(Calendar.YEAR, bean.solar[0])
                ca.set(Calendar.MONTH, bean.solar[1] - 1)
                ca.set(Calendar.DAY_OF_MONTH, bean.solar[2])
                //时分秒
                ca[Calendar.HOUR_OF_DAY] = 0
                ca[Calendar.SECOND] = 0
                ca[Calendar.MINUTE] = 0

                selectDate = ca.time
                ZLog.i(
                    "当前选中的日期1：" + ZDateUtil.DateToString(
                        selectDate,
                        DateStyle.YYYY_MM_DD_HH_MM_SS_CN1
                    )
                )
                // A day with a slot shows the time row, reset to "未选择", and keeps the confirm
                // button hidden until a half-day is picked. A day without a slot hides the whole
                // row.
                isHave(selectDate!!).let {
                    if (it!= null) {
                        rl_root_time.setVisible()
                        tv_time_select.text= "未选择"
                        tv_sure.setGone()
                    } else {
                        tv_sure.setGone()
                        rl_root_time.setGone()
                    }
                }
            }
        }

        // A null or empty schedule_id on the record means no appointment exists yet, so the
        // first-booking call is used; otherwise the change call is used. mServiceRecord must
        // already have been set by service_next_followup, and selectDate and mServiceCanYus by a
        // day tap and a half-day pick.
        tv_sure.setOnClickListener {
            if (mServiceRecord.schedule_id.isNullOrEmpty()) {
                MainPresenter.firstFollowup_appoint(selectDate!!,
                    mServiceRecord.id, mServiceCanYus!!.schedule_id)
            } else {
                MainPresenter.followup_appoint(selectDate!!,
                    mServiceRecord.id, mServiceCanYus!!.schedule_id)
            }
        }
    }

    /**
     * The upDateTimeSuccess event simply closes the screen.
     */
    @SubscribeSimple("upDateTimeSuccess")
    fun upDateSuccess() {
        finish()
    }

    /**
     * Scans the list in order and returns the first slot on the same calendar day, whatever its
     * remaining seats. It returns null when the list has not arrived or nothing matches.
     */
    fun isHave(date: Date): ServiceCanYus? {
        if (mCanSelectList != null) {
            mCanSelectList!!.forEach {
                if (TimeUtils.isSameDay(it.getTime(), date)) {
                    ZLog.i("时间:"+ it.getTime())
                    return it
                }
            }
        }
        return null
    }

    /**
     * Unlike isHave, this returns every slot on that day with rest_diagnosis_num above 0. It
     * returns null only when the list is not loaded, and an empty list when no slot qualifies.
     */
    fun isGetList(date: Date): List<ServiceCanYus>? {
        var ix:List<ServiceCanYus>? = null
        if (mCanSelectList != null) {
            ix= mCanSelectList?.filter {
                return@filter (TimeUtils.isSameDay(it.getTime(), date)&& it.rest_diagnosis_num > 0)
            }
        }
        return ix
    }

    @SubscribeSimple("service_next_followup")
    fun service_next_followup(serviceRecord: ServiceRecord) {
        mServiceRecord= serviceRecord
        // Both dates come in seconds and are turned into milliseconds; multiplying by 1000L makes
        // the product a Long, e.g. 1640995200 becomes 1640995200000.
        alreadyDate= Date(serviceRecord.appoint_date* 1000L)
        shoutDate= Date(serviceRecord.followup_date* 1000L)

        // Uses the same schedule_id test as the confirm handler, so the label matches the request
        // that will be sent.
        if (!mServiceRecord.schedule_id.isNullOrEmpty()) {
            tv_sure.text= "确定更改挂号时间"
        } else {
            tv_sure.text= "预约"
        }

        val date= CalendarUtil.getCurrentDate()

        // Re-initialising makes the day callback run again with the new alreadyDate and shoutDate.
        calendarView.setStartEndDate("2021.1","2058.12")
            .setInitDate("${date[0]}.${date[1]}")
            .setSingleDate("${date[0]}.${date[1]}.${date[2]}")
            .init()
    }

    @SubscribeSimple("canfollowup_date")
    fun onCanfollowup_date(list:List<ServiceCanYus>) {
        mCanSelectList= list
        // The calendar is rebuilt so every visible day is redrawn against the new slot list.
        initTimeData()
    }

}
