/*
 * Records a child's height, weight and head circumference, either as a new entry or as an edit of
 * an existing record identified by record_id. Intent extras prefill the form. Each row opens a
 * bottom dialog with a vertical scale whose start value comes from the field's current text or
 * from a reference table in assets. A date dialog and an hour/minute picker together rewrite the
 * timestamp text. Upload parses that text back into mDate and calls MainPresenter. The activity
 * then closes when the "record_posture_success" event arrives.
 */
package com.app.kangaroo.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.app.core.base.BarBaseActivity
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.ChildRecordItem
import com.app.kangaroo.bean.JsonData
import com.app.kangaroo.bean.StatisticRecordBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.scaleview.BaseScaleView
import com.app.kangaroo.ui.scaleview.VerticalScaleScrollView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.eventBusUnRegister
import com.zee.extendobject.showToastShort
import com.zee.http.request.GsonTools
import com.zee.utils.FileUtil
import com.zee.utils.ZDateUtil
import com.zee.view.ZxTextView

import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.abs

import org.greenrobot.eventbus.SubscribeSimple

class StatureRecordActivity : BarBaseActivity() {

    /**
     * Selects the asset family in getGrowthData: 0 picks the plain growth files, 1 the "zn_"
     * files. It is recomputed on every call, so its value only reflects the last lookup.
     */
    var dataType = 0
    /**
     * Unpadded "year-month-day" string built by the date dialog and joined with time_data into the
     * timestamp text.
     */
    var day_data: String? = null
    /**
     * Non-empty means upload takes the overload that carries an id. It is filled from whichever
     * intent extra was read last.
     */
    var record_id: String? = null
    var item: ChildRecordItem? = null
    var recordBean: StatisticRecordBean? = null

    /**
     * Backing date for the timestamp. Prefill code mutates it in place through setTime, and upload
     * replaces it with the date parsed from tv_select_time.
     */
    var mDate = Date()


    override fun getLayoutID(): Int {
        return R.layout.activity_stature_record
    }

    /**
     * Returns a reference value for the child's current corrected age, used as the scale's start
     * point when a field is empty or unparsable. mType 1 selects the weight table, 2 the head
     * table, and any other value the height table. On any IO or runtime failure, or a missing row,
     * it returns 0f.
     */
    private fun getGrowthData(mType: Int): Float {
        var realResult = 0.0f;
        // due_date is in seconds, so it is scaled to milliseconds before comparing. A missing due
        // date counts as 0, which makes the current time never earlier and forces dataType 1.
        dataType = if (System.currentTimeMillis() < (KMConfig.userInfo?.due_date ?: 0L) * 1000) {
            0
        } else {
            1
        }
        try {
            // A null sex or sex 1 reads the boy_ files; every other value reads the girl_ files.
            val fileName = when (KMConfig.userInfo?.sex) {
                null, 1 -> {
                    when (mType) {
                        1 ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/boy_weight.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_boy_weight.json")
                            }
                        }
                        2 ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/boy_head.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_boy_head.json")
                            }
                        }
                        else ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/boy_height.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_boy_height.json")
                            }
                        }
                    }

                }
                else -> {
                    when (mType) {
                        1 ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/girl_weight.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_girl_weight.json")
                            }
                        }
                        2 ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/girl_head.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_girl_head.json")
                            }
                        }
                        else ->{
                            if(dataType==0){
                                FileUtil.getAssetsString("growth/girl_height.json")
                            } else {
                                FileUtil.getAssetsString("growth/zn_girl_height.json")
                            }
                        }
                    }
                }
            }
            val allData = GsonTools.getDataList(fileName, JsonData::class.java)
            // Only the fourth entry of the parsed list is used. A file with fewer than four
            // entries yields 0f.
            val top3thData = allData.getOrNull(3) ?: return realResult
            if (top3thData.data.size == 0) return realResult
            // A missing corrected age is treated as 0 months, so the row with the smallest first
            // value wins.
            val babyAgeInMonth = KMConfig.userInfo?.corrected_age_number ?: 0.0
            // Rows are [age, value] pairs, and the row whose age lies nearest the child's age is
            // kept. For example, rows [0,3.3], [1,4.5] and [2,5.6] with age 1.4 give distances
            // 1.4, 0.4 and 0.6, so [1,4.5] is chosen and 4.5f is returned. On a tie, minByOrNull
            // keeps the first row.
            val nearestList = top3thData.data
                .filterIsInstance<List<*>>()// 过滤出 List 类型
                .filter { it.size > 1 && it[0] is Number && it[1] is Number } // 确保每个 List 至少有两个 Number 类型元素
                .minByOrNull { abs((it[0] as Number).toDouble() - babyAgeInMonth) } ?: return realResult

            realResult = nearestList.getOrNull(1).let { value ->
                if (value is Number) value.toFloat() else 0.0f
            }
        }catch (e: IOException){
            e.printStackTrace()
        }catch (e:RuntimeException){
            e.printStackTrace()
        }
        return realResult
    }

    /**
     * The order matters here. initTimePicker must run before the date dialog can open its time
     * row, and getStatisticRecordBean runs after getDetailRecordData, so its values override the
     * earlier ones when both extras are present.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        findViewById<TextView>(R.id.tv_select_time).text =
            ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)

        val spanBuild = SimplifySpanBuild().append("系统会根据记录的数据，周期性的进行生长发育预警，提醒家长要按要求记录，")
            .append(SpecialTextUnit("早产≠足月：错过黄金180天，发育差距恐难逆转。").setTextStyle(Typeface.BOLD))//BOLD 设置字体样式为粗体
            .append(SpecialTextUnit("\n\n"))
            .append(SpecialTextUnit("体重").setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit("是早产儿生命体征的黄金指标，其变化直接映射营养代谢、疾病状态及神经发育潜能，建议"))
            .append(SpecialTextUnit("每天一记录。").setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit("\n\n"))
            .append(SpecialTextUnit("身高").setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit("是评估早产儿营养储备和骨骼发育质量的指标，建议"))
            .append(SpecialTextUnit("3个月内每月一记录。").setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit("\n\n"))
            .append(SpecialTextUnit("头围").setTextStyle(Typeface.BOLD))
            .append(SpecialTextUnit("是评估早产儿神经发育的核心窗口指标，建议"))
            .append(SpecialTextUnit("3个月内每周一记录。").setTextStyle(Typeface.BOLD))
        findViewById<ZxTextView>(R.id.tv_tips).text = spanBuild.build()

        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener {
            // Text that is blank or not a float is sent as an empty string, so each of the three
            // fields is optional on its own.
            val height = findViewById<TextView>(R.id.tv_height).text.toString().takeIf { it.isValidGrowthNumber() } ?: ""
            val weight = findViewById<TextView>(R.id.tv_weight).text.toString().takeIf { it.isValidGrowthNumber() } ?: ""
            val head = findViewById<TextView>(R.id.tv_head).text.toString().takeIf { it.isValidGrowthNumber() } ?: ""

            if (height.isEmpty() && weight.isEmpty() && head.isEmpty()) {
                showToastShort("身高、体重、头围至少填写一个")
                return@setOnClickListener
            }

            // The timestamp text is parsed back with the same minute-precision style it was
            // written in. This means edits made by the date dialog reach the upload only through
            // this text.
            mDate = ZDateUtil.StringToDate(findViewById<TextView>(R.id.tv_select_time).text.toString(), DateStyle.YYYY_MM_DD_HH_MM)
            // An empty record_id is treated like a missing one, so the call without an id is used.
            record_id?.takeIf { it.isNotEmpty() }?.let {
                MainPresenter.record_posture(it,height,weight,head,mDate)
            } ?: MainPresenter.record_posture(height,weight,head,mDate)
        }
        // Each of the three row handlers passes the scale a value in tenths. The field text is
        // used when it parses, and the reference value otherwise. For example, "45.3" becomes
        // round(453.0) = 453, and a blank field with a reference of 4.5 becomes 45.
        findViewById<RelativeLayout>(R.id.sc_re).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_height).text!=null &&
                findViewById<TextView>(R.id.tv_height).text.isNotEmpty()){
                val mHeight=findViewById<TextView>(R.id.tv_height).text.toString()
                try {
                    showSelectDialog(1,Math.round(mHeight.toFloat()*10));
                }catch (e:NumberFormatException){
                    // Non-numeric text falls back to the reference height. Note that the
                    // getGrowthData type (3) differs from the dialog type (1).
                    showSelectDialog(1,Math.round(getGrowthData(3)*10));
                }
            }else{
                showSelectDialog(1,Math.round(getGrowthData(3)*10));
            }

        }
        findViewById<RelativeLayout>(R.id.tz_re).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_weight).text!=null &&
                findViewById<TextView>(R.id.tv_weight).text.isNotEmpty()){
                val mWeight=findViewById<TextView>(R.id.tv_weight).text.toString()
                try {
                    showSelectDialog(2,Math.round(mWeight.toFloat()*10));
                }catch (e:NumberFormatException){
                    // Weight uses reference table 1 but dialog type 2.
                    showSelectDialog(2,Math.round(getGrowthData(1)*10));
                }
            }else{
                showSelectDialog(2,Math.round(getGrowthData(1)*10));
            }

        }
        findViewById<RelativeLayout>(R.id.tw_re).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_head).text!=null &&
                findViewById<TextView>(R.id.tv_head).text.isNotEmpty()){
                val mHead=findViewById<TextView>(R.id.tv_head).text.toString()
                try {
                    showSelectDialog(3,Math.round(mHead.toFloat()*10));
                }catch (e:NumberFormatException){
                    // Head circumference uses reference table 2 but dialog type 3.
                    showSelectDialog(3,Math.round(getGrowthData(2)*10));
                }
            }else{
                showSelectDialog(3,Math.round(getGrowthData(2)*10));
            }

        }
        findViewById<RelativeLayout>(R.id.sc_time_re).setOnClickListener {
            showSelectDateDialog()
        }
        initTimePicker()
        getDetailRecordData()
        getStatisticRecordBean()
    }

    /**
     * Accepts any string that Kotlin's toFloat parses, which includes forms such as "NaN" or
     * "1e2". Blank strings are rejected first.
     */
    private fun String.isValidGrowthNumber(): Boolean{
        if (this.isBlank()) return false
        return try {
            toFloat()
            true
        }catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Prefills the form from an optional serializable extra. record_date is in seconds and is
     * multiplied by 1000 into mDate. The three string fields are copied as they are, so a null
     * field clears its view.
     */
    fun getStatisticRecordBean(){
        recordBean =
            intent.getSerializableExtra("StatisticRecordBean") as StatisticRecordBean?
        if (recordBean != null) {
            mDate.time = recordBean!!.record_date * 1000
            findViewById<TextView>(R.id.tv_select_time).text =
                ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
            record_id = recordBean!!.id
            findViewById<TextView>(R.id.tv_weight).text =
                recordBean!!.weight
            findViewById<TextView>(R.id.tv_height).text =
                recordBean!!.height
            findViewById<TextView>(R.id.tv_head).text =
                recordBean!!.head_circumference
        }
    }

    /**
     * Prefills the form from a ChildRecordItem extra. Each detail's subject_id maps "0" to height,
     * "1" to weight and "2" to head circumference, and any other id is ignored. Only the text
     * before the first space is kept, so "45.2 cm" becomes "45.2".
     */
    fun getDetailRecordData(){
        item =
            intent.getSerializableExtra("childRecordItem") as ChildRecordItem?
        if (item != null) {
            mDate.time = item!!.record_time * 1000
            findViewById<TextView>(R.id.tv_select_time).text =
                ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
            record_id = item!!.record_id
            val detail = item!!.detail
            if (detail != null && detail.isNotEmpty()) {
                for (item2 in detail) {
                    when (item2.subject_id) {
                        "0" -> findViewById<TextView>(R.id.tv_height).text =
                            item2.content.split(" ").get(0)

                        "1" -> findViewById<TextView>(R.id.tv_weight).text =
                            item2.content.split(" ").get(0)
                        "2" -> findViewById<TextView>(R.id.tv_head).text =
                            item2.content.split(" ").get(0)
                    }
                }
            }
        }
    }
    /**
     * Runs when the presenter's success tag is posted. It broadcasts a refresh tag for record
     * lists, shows a toast and closes the screen.
     */
    @SubscribeSimple("record_posture_success")
    fun record_posture_success(){
        eventBusPostTagNoParam("updata_child_record")
        showToastShort("提交成功")
        finish()
    }

    /**
     * type 1 is height, 2 is weight and 3 is head circumference. value is the start position in
     * tenths of a unit. Confirming copies the dialog's readout text into the matching field, and
     * that text is then validated only when upload runs.
     */
    fun showSelectDialog(type: Int, value: Int){
        Log.i("info==",value.toString())
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_sgt_setting) {
            lateinit var canceldialog: TextView
            lateinit var dialogtitle: TextView
            lateinit var suredialog: TextView
            override fun initViews(paView: View?) {
                val verticalScaleScrollView = findViewById<VerticalScaleScrollView>(R.id.verticalScale)
                canceldialog = findViewById<TextView>(R.id.cancel_dialog)
                dialogtitle = findViewById<TextView>(R.id.dialog_title)
                suredialog = findViewById<TextView>(R.id.sure_dialog)
                val scText = findViewById<TextView>(R.id.sc_num_text)
                val danweiTextShow=findViewById<TextView>(R.id.danwei_text_show);
                val danweiImageShow=findViewById<ImageView>(R.id.danwei_image_show);
                // Only the title, the unit label and the unit image differ between types. Type 3
                // and any other value fall into the last branch.
                if (type == 1) {
                    dialogtitle.text = "身长"
                    danweiTextShow.setText("CM");
                    danweiImageShow.setImageResource(R.drawable.lu_back);
                } else if (type == 2) {
                    dialogtitle.text = "体重"
                    danweiTextShow.setText("KG");
                    danweiImageShow.setImageResource(R.drawable.tizhong_back);
                } else {
                    dialogtitle.text = "头围"
                    danweiTextShow.setText("CM");
                    danweiImageShow.setImageResource(R.drawable.touwei_back);
                }

                canceldialog.setOnClickListener { dismiss() }
                suredialog.setOnClickListener {
                    if (type == 1) {
                        this@StatureRecordActivity.findViewById<TextView>(R.id.tv_height).text = scText.text
                    } else if (type == 2) {
                        this@StatureRecordActivity.findViewById<TextView>(R.id.tv_weight).text = scText.text
                    } else {
                        this@StatureRecordActivity.findViewById<TextView>(R.id.tv_head).text = scText.text
                    }
                    dismiss()
                }
                verticalScaleScrollView.setOnScrollListener(object :
                    BaseScaleView.OnScrollListener {
                    // Weight shows exactValue divided by 10 with two decimals, so exactValue 45.3
                    // reads "4.53". The other types use the integer scale, so scale 452 reads
                    // "45.2".
                    override fun onScaleScroll(scale: Int, exactValue: Double) {
                        if (type == 2) {
                            val df = DecimalFormat("#.00")
                            scText.text = "" + df.format(exactValue / 10.0)
                        } else {
                            scText.text = "" + scale / 10.0
                        }
                    }
                })
                // Set after the listener is attached so the readout text can be filled for the
                // start value.
                verticalScaleScrollView.setCurScale(value)
            }
            override fun onDestroy() {
                eventBusUnRegister(this)
            }
        }).show()
    }


    /**
     * Bottom dialog combining a month calendar with a time row. Confirming is refused until the
     * time picker has written into timeSelectText. After that, the selected day and time_data are
     * joined into the activity's timestamp text.
     */
    fun showSelectDateDialog() {
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_data_calender_setting) {
            var cancelDialog: TextView? = null;
            var dialogTitle: TextView? = null;
            var sureDialog: TextView? = null;
            var calendarView: CalendarView? = null;
            var timeRe: RelativeLayout? = null;
            var imageTimeShow:ImageView? = null;
            var imageArrowShow:ImageView? = null;

            // Fields here are looked up in the dialog's own view, while writes to the form go
            // through this@StatureRecordActivity.
            override fun initViews(paView: View?) {
                cancelDialog = findViewById<TextView>(R.id.cancel_dialog)
                dialogTitle = findViewById<TextView>(R.id.dialog_title)
                sureDialog =findViewById<TextView>(R.id.sure_dialog)
                calendarView = findViewById<CalendarView>(com.yubinglabs.kangaroo.R.id.calendarView)
                timeRe = findViewById<RelativeLayout>(R.id.time_re)
                imageTimeShow =findViewById<ImageView>(R.id.image_time_show)
                imageArrowShow =findViewById<ImageView>(R.id.image_arrow_show)
                // Publishes the dialog's time label to the activity so the picker callback in
                // initTimePicker can write the chosen time into it.
                timeSelectText =findViewById<TextView>(R.id.time_select_text)

                val mCurrentYear = calendarView!!.curYear
                if (calendarView != null) {
                    dialogTitle!!.text = mCurrentYear.toString() + "年" + calendarView!!.curMonth + "月"
                }
                calendarView!!.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener{
                    override fun onCalendarOutOfRange(calendar: Calendar?) {
                    }

                    // Each selection rebuilds day_data without zero padding. The confirm button
                    // rebuilds it again from selectedCalendar anyway.
                    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                        day_data = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                    }

                })
                // Keeps the title in step with paging and carries the selected day number into the
                // new month for day_data.
                calendarView!!.setOnMonthChangeListener(object :CalendarView.OnMonthChangeListener{
                    override fun onMonthChange(year: Int, month: Int) {
                        val iday = calendarView!!.selectedCalendar.day //选中天
                        dialogTitle!!.text = year.toString() + "年" + month + "月"
                        day_data = "" + year + "-" + month + "-" + iday
                    }

                })
                sureDialog!!.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // The placeholder text acts as the marker that no time has been picked yet
                        // in this dialog.
                        if (timeSelectText!!.text == "请选择") {
                            Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show()
                            return
                        }
                        day_data = "" + calendarView!!.selectedCalendar.year + "-" + calendarView!!.selectedCalendar.month + "-" + calendarView!!.selectedCalendar.day
                        // The stored string is day plus hour:minute, which upload later parses
                        // with YYYY_MM_DD_HH_MM.
                        this@StatureRecordActivity.findViewById<TextView>(R.id.tv_select_time).text = day_data + " " + time_data
                        dismiss()
                    }

                })
                cancelDialog!!.setOnClickListener { dismiss() }
                timeRe!!.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        val calendar = java.util.Calendar.getInstance()
                        // The picker opens at the timestamp currently held in mDate, not at the
                        // time shown in the label.
                        calendar.time =mDate
                        pvTime!!.setDate(calendar)
                        pvTime!!.show()
                    }

                })
            }
            override fun onDestroy() {
                eventBusUnRegister(this)
            }
        }).show()
    }

    /**
     * "HH:mm" string written by the time picker callback and read by the date dialog's confirm
     * button.
     */
    var time_data: String? = null
    var timeSelectText: TextView? = null
    var pvTime: TimePickerView? = null


    /**
     * Formats a date to second precision with the default locale and time zone, logging its
     * millisecond value first.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }
    /**
     * Builds the shared hour/minute picker once per activity. The select callback pads each part
     * to two digits (9 and 5 become "09:05") and writes the result to time_data and
     * timeSelectText. Only the date dialog opens the picker, and that dialog sets timeSelectText
     * first.
     */
    @SuppressLint("WrongConstant")
    private fun initTimePicker() {
        //时间选择器
        pvTime = TimePickerBuilder(this) { date, v ->
            val mhour = if (date.hours<10) "0"+date.hours else date.hours.toString()
            val mminute=if (date.minutes<10) "0"+date.minutes else date.minutes.toString()
            time_data = "${mhour}:${mminute}"
            timeSelectText!!.text = time_data
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tv_finish =
                    v.findViewById<View>(R.id.tv_finish) as TextView
                val iv_cancel =
                    v.findViewById<View>(R.id.iv_cancel) as TextView
                // returnData delivers the wheel's current time to the select callback, and only
                // then is the picker dismissed.
                tv_finish.setOnClickListener {
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                iv_cancel.setOnClickListener { pvTime!!.dismiss() }
            }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
            .isAlphaGradient(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setDividerColor(-1)
            .build()
        // Makes the picker's dialog container full width and anchored to the bottom. Its window
        // slides in and dims what is behind it by 0.3.
        val mDialog = pvTime!!.dialog
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params
        val dialogWindow =
            mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }



}
