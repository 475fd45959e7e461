/*
 * Runs a form screen that records one entry for template 4, either as a new record or as an edit
 * of an existing one when the intent carries a "record_id" extra. Loading works through event-bus
 * callbacks: getDetailRecordData asks MainPresenter for data, the "recorddetail" reply stores the
 * saved record and then requests the options, and the "record" reply builds the color tags, free
 * text, pictures and option list, prefilling any saved values. On submit, the click handler checks
 * the selections, uploads new pictures through UpLoadFilePresenter and resumes in
 * onEventBusUpPicSuccess, then submitResult fills uploadRecord and sends it; "upLoadSuccess"
 * closes the screen. The record time lives in mDate and the tv_curTime text, which a bottom
 * calendar dialog and an hour/minute picker share through pvTime, time_data, day_data and
 * timeSelectText.
 */
package com.app.kangaroo.ui.activity.old

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.RecordAdapter
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordFoodBean
import com.app.kangaroo.bean.RecordListener
import com.app.kangaroo.bean.ResultEntity
import com.app.kangaroo.bean.ResultRecordDetailEntity
import com.app.kangaroo.bean.ShowInfo
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.UpdateOptions
import com.app.kangaroo.bean.UploadRecord
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UpLoadFilePresenter
import com.app.kangaroo.ui.activity.MyDataActivity
import com.app.kangaroo.utils.TagLayoutUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.CalendarView
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.eventBusUnRegister
import com.zee.extendobject.setVisible
import com.zee.extendobject.showToastShort
import com.zee.extendobject.startActivityEx
import com.zee.log.ZLog
import com.zee.utils.UIUtils
import com.zee.utils.ZDateUtil
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTagLayout
import com.zee.view.ZxTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventParams
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 排便记录：模板id:4
 */
class RecordRelieveOneSelfActivity : BarBaseActivity() {
    /**提交的颜色option*/
    var colorOptionsEntity: OptionsEntity = OptionsEntity()

    /**页面展示不同的option集合，颜色多文本多*/
    var mRecordColorBean: RecordFoodBean? = null

    /**总的图片集合*/
    val mPictureList = arrayListOf(VideoBean(1));

    /**提交总的对象*/
    val uploadRecord: UploadRecord = UploadRecord()
    /**
     * Assigned only when the "record" event arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mResultList: ArrayList<ResultEntity>

    /**
     * Registers with the event bus before getDetailRecordData, so the presenter replies that fill
     * the form can be received; initTimePicker also runs here, before the user can open the date
     * dialog that relies on pvTime.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("排便记录")
        eventBusRegister(this)
        // Set on the main item up front, so both new and edited records are sent with template 4.
        uploadRecord.mainItem.template_id = 4
        initSelectRecyclerView()
        submitValue()
        val dateTxt = findViewById<TextView>(R.id.tv_curTime)
        // mDate is created when the activity is built, so a new record first shows the current
        // time in the YYYY_MM_DD_HH_MM style that submitResult parses back.
        dateTxt.text = ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
        findViewById<View>(R.id.sc_record_time_re).setOnClickListener(View.OnClickListener {
            showSelectDateDialog()
        })
        // The right-hand bar text opens MyDataActivity.
        val view = setRightText("统计")
        view?.setTextColor(resources.getColor(R.color.color_05c2cb))
        view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityEx(MyDataActivity::class.java)
            }
        })
        initTimePicker()
        getDetailRecordData()
    }

    /**
     * A null record_id marks a new record; record_time defaults to 0 when the extra is absent.
     */
    var record_id: String? = null
    var record_time: Long? = 0
    /*获取详情数据*/
    fun getDetailRecordData() {
        record_id = intent.getStringExtra("record_id")
        record_time = intent.getLongExtra("record_time", 0)
        // Without an id only the options are fetched; with an id the saved record is fetched
        // first, and its "recorddetail" handler requests the options afterwards, so the saved
        // values are present when the form is built.
        if (record_id == null) {
            MainPresenter.getData(4)
        } else {
            MainPresenter.getRecordData(record_id!!, record_time!!, 2)
        }
    }

    var resultRecordDetailEntity: ResultRecordDetailEntity? = null
    /**
     * Stores the saved record before asking for the options, so resultRecordDetailEntity is
     * already set when the "record" handler runs initViewsListener.
     */
    @SubscribeSimple("recorddetail")
    fun onEventBusData(recorddetailItem: ResultRecordDetailEntity) {
        ZLog.i("获取详情参数--->>$recorddetailItem")
        resultRecordDetailEntity = recorddetailItem
        MainPresenter.getData(4)
    }

    /**
     * Builds a rounded drawable whose eight radii (x and y for each of four corners) are each half
     * of 32dp, giving round ends to a 32dp-tall shape; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    fun setColor(color: String) {
        val drawable = GradientDrawable()
        drawable?.setCornerRadii(
            floatArrayOf(
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f,
                UIUtils.dpToPx(32) / 2f
            )
        )
        drawable?.setColor(Color.parseColor(color))
    }

    /**
     * Set by the "record" handler; a "selectColor" event before that throws.
     */
    lateinit var colorList: List<OptionsEntity>

    /**加载排便记录*/
    @SubscribeMainThread(tag = "record")
    fun onEventBusData(list: ArrayList<ResultEntity>) {
        mResultList = list
        initViewsListener(list)
        colorList = list.get(0).options!!
        // Copies the subject id onto each color option, so whichever option is chosen can be
        // submitted on its own with the right subject.
        for (data in colorList) {
            data.subject_id = list.get(0).subject_id
        }
        // The subject id is set here while option_id stays null until a color is chosen, which the
        // submit check relies on.
        colorOptionsEntity.subject_id = list.get(0).subject_id
    }

    @SubscribeMainThread(tag = "selectColor")
    fun onEventBusIndex(eventParams: EventParams) {
        // The index picks the color to submit from colorList; the cast of "gd" throws
        // ClassCastException if another type is passed.
        val index = eventParams.getInt("index")
        val gd = eventParams.getObject("gd") as GradientDrawable
        colorOptionsEntity = colorList.get(index)


    }

    /**
     * moldcolorList holds the latest options from the tag layout; mcolorList holds one ShowInfo
     * per option.
     */
    var moldcolorList = ArrayList<OptionsEntity>()
    var mcolorList = ArrayList<ShowInfo>()
    private fun initViewsListener(list: ArrayList<ResultEntity>) {
        mRecordColorBean = RecordFoodBean(list)
        val item = mRecordColorBean!!.getResultEntity()
        if (resultRecordDetailEntity != null) {
            // addtime is in seconds and Date wants milliseconds, so for example 60 becomes 60000
            // before the label is refreshed.
            if (resultRecordDetailEntity!!.addtime!!.toLong() > 0) {
                mDate!!.time = resultRecordDetailEntity!!.addtime!!.toLong() * 1000
                findViewById<TextView>(R.id.tv_curTime).text =
                    ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
            }
        }
        /**prepare type 颜色项*/if (item != null) {
            findViewById<View>(R.id.ll_type_1).setVisible()
            /**1，超出1，多选*/
            if (item.type == 0) {
                // Type 0 shows the plain subject name; any other type appends the "multiple
                // choice" suffix.
                findViewById<TextView>(R.id.tv_color_title).setText(item.subject_name)
            } else {
                findViewById<TextView>(R.id.tv_color_title).setText(item.subject_name + "（多选）")
            }
            // The callback rebuilds mcolorList from the layout's options and makes the first
            // option the default submitted color.
            TagLayoutUtils.initViewsBianColor(findViewById<ZxTagLayout>(R.id.ll_color_tagLayout),
                item,
                object : RecordListener {
                    override fun initDatas(
                        layout: ZxTagLayout,
                        list: ArrayList<OptionsEntity>
                    ) {
                        moldcolorList = list
                        val tempList: ArrayList<ShowInfo> = ArrayList()
                        // The old entries are copied before the clear, so a ShowInfo whose name
                        // still matches an option is reused rather than recreated.
                        if (!mcolorList.isEmpty()) {
                            tempList.addAll(mcolorList)
                        }
                        mcolorList.clear()
                        if (list.isNotEmpty()) {
                            for (item in list!!) {
                                // Matching is by name, and only the first match is kept, so
                                // options that share a name map to the same ShowInfo.
                                val mcolList = tempList.filter { it.name.equals(item.option_name) }
                                if (mcolList.isEmpty()) {
                                    mcolorList.add(ShowInfo(item.option_name, item.option_id, ""))
                                } else {
                                    mcolorList.add(mcolList[0])
                                }
                            }
                        }
                        colorOptionsEntity = moldcolorList[0]
                    }
                }
            )

            // Preselects saved colors: an option matches when its subject_id equals the saved one
            // and its option_id equals the saved input; for options with ids [a, b, c] and a saved
            // input b, doSelect(1) is called.
            if (resultRecordDetailEntity != null && resultRecordDetailEntity!!.options != null && resultRecordDetailEntity!!.options!!.isNotEmpty()) {
                //item.options 所有的
                //resultRecordDetailEntity!!.options 选中的
                for (source in item.options!!) {
                    for (data in resultRecordDetailEntity!!.options!!) {
                        if (source.subject_id==data.subject_id && source.option_id==data.input){
                            //取待show的位置
                            val index: Int = item.options!!.indexOf(source)
                            findViewById<ZxTagLayout>(R.id.ll_color_tagLayout).doSelect(index)
                        }
                    }
                }
            }
        }
        /*others 文本*/
        if (mRecordColorBean!!.isHaveType(2) != null) {
            // Saved free text is put back into the field only when it is non-empty.
            if (resultRecordDetailEntity != null) {
                if (resultRecordDetailEntity!!.additional_text != null&&resultRecordDetailEntity!!.additional_text!!.isNotEmpty()) {
                    findViewById<EditText>(R.id.record_etext_other).setText(resultRecordDetailEntity!!.additional_text)
                }
            }
            findViewById<View>(R.id.ll_type_2).setVisible()
        }
        /*picture 专辑图片类型*/
        if (mRecordColorBean!!.isHavePic() != null) {
            if (resultRecordDetailEntity != null) {
                // pics is one comma-separated string; a trailing comma is trimmed first, so
                // "u1,u2," becomes "u1,u2" and yields two pictures.
                if (resultRecordDetailEntity!!.pics != null && resultRecordDetailEntity!!.pics!!.isNotEmpty()) {
                    var imageStr = resultRecordDetailEntity!!.pics
                    // Safe to take the last character here because the string was just checked to
                    // be non-empty.
                    val str = imageStr!!.substring(imageStr.length - 1, imageStr.length)
                    if (str == ",") {
                        imageStr = imageStr.substring(0, imageStr.length - 1)
                    }
                    if (imageStr.contains(",")) {
                        val strList = imageStr!!.split(",")
                        if (strList.isNotEmpty()) {
                            for (item in strList) {
                                val vBeean = VideoBean(2, null)
                                vBeean.netString = item
                                // mPictureList starts with one type-1 entry, and inserting at size
                                // - 1 keeps that entry last: [add] becomes [u1, add], then [u1,
                                // u2, add].
                                mPictureList.add(mPictureList.size - 1, vBeean)
                            }
                        }
                    } else {
                        val vBeean = VideoBean(2, null)
                        vBeean.netString = imageStr
                        mPictureList.add(mPictureList.size - 1, vBeean)
                    }
                }
            }

            findViewById<View>(R.id.ll_type_3).setVisible()
        }
        // Only the second entry of the list goes to the option adapter; entries after it are not
        // shown.
        val item2 = list[1]
        if (item2 != null) {
            /**颜色以下的几种value排序项*/
            findViewById<View>(R.id.recycler_value).setVisible()
            val tempList = ArrayList<ResultEntity>()
            tempList.add(list[1])
            val mRecordAdapter = RecordAdapter(tempList, null)
            if (resultRecordDetailEntity != null) {
                // Passing the saved record lets the adapter mark the options that were chosen
                // before.
                mRecordAdapter.setResultRecordDetail(resultRecordDetailEntity!!)
            }
            findViewById<ZxRecyclerView>(R.id.recycler_value).adapter = mRecordAdapter
        }


    }

    /**事件总线获取图片*/
    @SubscribeMainThread
    fun onEventBusUpPicSuccess(upLoadPicResult: UpLoadPicResult) {
        // result holds the addresses of the newly uploaded pictures; the imageUrl of every type-2
        // entry is appended, so the record keeps both new and earlier pictures.
        val result = upLoadPicResult.result
        val filterList = mPictureList.filter { it.type == 2 }
        var picList: ArrayList<String> = ArrayList()
        if (filterList != null && !filterList.isEmpty()) {
            for (item in filterList) {
                picList.add(item.imageUrl)
            }
        }
        result.addAll(picList)
        uploadRecord.putImageUrl(result)

        // Resumes the submit that the click handler paused for the upload.
        submitResult()
    }

    /**复用list，单选多选快速处理方案
     * 点击提交，没有选择完整的行，给予提示
     * */
    fun submitValue() {
        // Checks run in order: every adapter row needs a choice, then a color must be chosen, then
        // pictures decide whether an upload comes first.
        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener(View.OnClickListener {

            if (findViewById<ZxRecyclerView>(R.id.recycler_value).adapter != null) {
                val mrecordAdapter = findViewById<ZxRecyclerView>(R.id.recycler_value).adapter as RecordAdapter
                if (!mrecordAdapter.isAllSelect()) {
                    showToastShort("每个选项最少选择一个")
                    return@OnClickListener
                }
            }
            if (colorOptionsEntity.option_id==null){
                showToastShort("请选择便便颜色")
                return@OnClickListener
            }
            // mPictureList starts with one type-1 entry, so a size above 1 means pictures were
            // added.
            if (mPictureList!!.size > 1) {
                //过滤不是图片的路径，剔除，可在最后一个位置添加
                val temlist = mPictureList!!.filter { it.type == 0 }

                if (temlist.isEmpty()) {
                    //说明都是之前的图片，没有新加的图片，
                    val urlStenlist = ArrayList<String>()
                    for (item in mPictureList) {
                        if (item.type == 2) {
                            urlStenlist.add(item.imageUrl)
                        }
                    }
                    uploadRecord.putImageUrl(urlStenlist)
                    submitResult()
                } else {
                    // The upload reply arrives later in onEventBusUpPicSuccess, which then calls
                    // submitResult.
                    UpLoadFilePresenter.upLoadingPicture(temlist as ArrayList<VideoBean>)
                }
            } else {
                submitResult()
            }
        })
    }

    /**上传成功后*/
    @SubscribeMainThread(tag = "upLoadSuccess")
    public fun onEventBusUploadSuccess() {
        // Posts "updata_child_record" to subscribers before closing, then shows the success toast
        // and finishes.
        eventBusPostTagNoParam("updata_child_record")
        showToastShort("提交成功")
        finish()
    }

    private fun submitResult() {
        //遍历出单选多选项所有最后选择的值
        val itemAdapter = findViewById<ZxRecyclerView>(R.id.recycler_value).adapter as RecordAdapter
        for (item in itemAdapter.getOptionList()) {
            uploadRecord.addOption(item, false)
        }

        /*颜色项*/
        if (colorOptionsEntity != null) {
            // colorOptionsEntity is a non-null type, so the color option is always added.
            uploadRecord.addOption(colorOptionsEntity, false)
        }
        /*others*/
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.record_etext_other).getText())) {
            uploadRecord.setOtherText(findViewById<EditText>(R.id.record_etext_other).getText().toString())
        }
        /*时间*/
        val dataText = findViewById<TextView>(R.id.tv_curTime)
        // The displayed text is parsed back into mDate, so whatever the calendar dialog or time
        // picker last wrote to tv_curTime is the time that gets submitted.
        mDate = ZDateUtil.StringToDate(dataText.text.toString(), DateStyle.YYYY_MM_DD_HH_MM)
        uploadRecord.setRecorddata(mDate.time)
        // When editing, each input is paired with the saved option of the same subject and option
        // so its existing id is sent; the call with record_id is made only when there are inputs,
        // otherwise the plain record call is used.
        if (resultRecordDetailEntity != null) {
            val inputs = uploadRecord.inputs
            if (inputs != null && !inputs.isEmpty()) {
                //如果有子集，单双选type类型对应的，都有 “input_more”这个属性值
                val mUpdateOptionSList = uploadRecord.inputslist
                mUpdateOptionSList.clear()
                for (data in inputs) {
                    val updateSourceOptionsList =
                        resultRecordDetailEntity!!.options!!.filter { it.subject_id == data!!.subject_id && it.option_id == data.input }
                    if (updateSourceOptionsList.isNotEmpty()) {
                        mUpdateOptionSList.add(
                            UpdateOptions(
                                data.subject_id,
                                data.input,
                                data.input_more,
                                updateSourceOptionsList[0].id
                            )
                        )
                    } else {
                        mUpdateOptionSList.add(
                            UpdateOptions(
                                data.subject_id,
                                data.input,
                                data.input_more
                            )
                        )
                    }
                }
                uploadRecord.inputslist = mUpdateOptionSList
                MainPresenter.record(uploadRecord, record_id!!)
            } else {
                MainPresenter.record(uploadRecord)
            }
        } else {
            MainPresenter.record(uploadRecord)
        }
    }


    private fun initSelectRecyclerView() {}

    /**
     * Builds a full date-and-time picker; Calendar months are zero-based, so the month argument 1
     * means the second month, and day 31 of a shorter month rolls over under Calendar's default
     * lenient mode.
     */
    private fun showTimePicker() { //时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.set(2009, 1, 1)
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 31)

        val pvTime = TimePickerBuilder(
            this@RecordRelieveOneSelfActivity,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    // On selection the time goes both into record_date and into the tv_curTime
                    // label.
                    uploadRecord.record_date = date.time
                    val mDate = findViewById<TextView>(R.id.tv_curTime)
                    val time =
                        SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
                    mDate.text = time
                }
            }
        )
            .setCancelText("取消")
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(selectedDate)
            .setSubmitText("确定")
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    /*选择时间弹窗*/
    fun showSelectDateDialog() {
        val dialog = MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_data_calender_setting) {
            var cancelDialog: TextView? = null
            var dialogTitle: TextView? = null
            var sureDialog: TextView? = null
            var calendarView: CalendarView? = null
            var timeRe: RelativeLayout? = null
            var imageTimeShow: ImageView? = null
            var imageArrowShow: ImageView? = null

            override fun initViews(paView: View?) {
                cancelDialog = findViewById(R.id.cancel_dialog) as TextView
                dialogTitle = findViewById(R.id.dialog_title) as TextView
                sureDialog = findViewById(R.id.sure_dialog) as TextView
                calendarView = findViewById(R.id.calendarView) as CalendarView
                timeRe = findViewById(R.id.time_re) as RelativeLayout
                imageTimeShow = findViewById(R.id.image_time_show) as ImageView
                imageArrowShow = findViewById(R.id.image_arrow_show) as ImageView
                // Stores the dialog's label in the activity field, so the pvTime callback from
                // initTimePicker can write the chosen time there; that callback needs this dialog
                // to have been opened first.
                timeSelectText = findViewById(R.id.time_select_text) as TextView
                val year = calendarView!!.curYear
                if (calendarView != null) {
                    // The title shows the calendar's current year and month.
                    dialogTitle!!.setText(year.toString() + "年" + calendarView!!.curMonth + "月")
                }
                calendarView?.setOnCalendarSelectListener(object :
                    CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
                    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                        val curYear = calendarView!!.curYear
                        // day_data is built without zero padding, so year, month 3 and day 5 give
                        // a value ending in "-3-5"; the year comes from curYear, not from the
                        // selected calendar.
                        day_data = curYear.toString() + "-" + calendar!!.month + "-" + calendar?.day
                    }
                })
                calendarView?.setOnMonthChangeListener(object :
                    CalendarView.OnMonthChangeListener {
                    override fun onMonthChange(year: Int, month: Int) {
                        val calendar = calendarView!!.selectedCalendar
                        dialogTitle!!.setText(year.toString() + "年" + month + "月")
                        // Changing the month keeps the selected day and rebuilds day_data with the
                        // new year and month.
                        day_data = year.toString() + "-" + month + "-" + calendar.day
                    }
                })
                sureDialog!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) { //判断时间列表的值显示
                        // Confirming is refused while the time label still shows the placeholder
                        // text, which means no hour and minute were chosen.
                        if (timeSelectText!!.text == "请选择") {
                            Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show()
                            return
                        }
                        val year = calendarView!!.selectedCalendar.year
                        val month = calendarView!!.selectedCalendar.month
                        // day_data is rebuilt from selectedCalendar at confirm time, so the result
                        // does not depend on which listener fired last.
                        day_data = year.toString() + "-" + month + "-" + calendarView!!.selectedCalendar.day
                        val mDate = this@RecordRelieveOneSelfActivity.findViewById<TextView>(R.id.tv_curTime)
                        val time_text = "$day_data $time_data"
                        mDate.setText(time_text)
                        dismiss()
                    }
                })
                cancelDialog!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
                timeRe!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val mCaendar = Calendar.getInstance()
                        // The picker opens at mDate, the last time parsed by submitResult or the
                        // time set when the activity was built.
                        mCaendar.time = mDate

                        pvTime!!.setDate(mCaendar)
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
     * Builds the hour-and-minute picker once as a bottom dialog with a custom layout; its callback
     * writes time_data and the dialog's time label.
     */
    private fun initTimePicker() { //Dialog 模式下，在底部弹出
        pvTime = TimePickerBuilder(this@RecordRelieveOneSelfActivity) { date, v ->
            var hours: String = date.hours.toString()
            var minutes: String = date.minutes.toString()
            // Single-digit values get a leading zero, so 9 hours and 5 minutes become "09:05".
            if (date.hours < 10) {
                hours = "0" + hours
            }
            if (date.minutes < 10) {
                minutes = "0" + minutes
            }
            time_data = "$hours:$minutes"
            // timeSelectText is set only inside the date dialog, so this runs only after that
            // dialog has been opened.
            timeSelectText!!.text = time_data
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit =
                    v.findViewById(R.id.tv_finish) as TextView
                val ivCancel =
                    v.findViewById(R.id.iv_cancel) as TextView
                tvSubmit.setOnClickListener(View.OnClickListener {
                    // returnData runs before dismiss, so the select callback receives the wheel
                    // values before the picker closes.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                })
                ivCancel.setOnClickListener { pvTime!!.dismiss() }
            }
            .setTimeSelectChangeListener { date ->
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            //年月日时分秒 的显示与否
            .setType(
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true,
                    true,
                    false
                )
            )
            .isDialog(true)
            .addOnCancelClickListener { v -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
            .isAlphaGradient(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setDividerColor(Color.WHITE).build()
        // With isDialog(true) the picker owns a Dialog; its container is stretched to full width
        // at the bottom and its window gets the slide animation and a 0.3 dim.
        val mDialog: Dialog = pvTime!!.getDialog()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.getDialogContainerLayout().setLayoutParams(params)
        val dialogWindow: Window? = mDialog.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f) //修改背景颜色
        }
    }

    /**
     * time_data and day_data hold the two halves of the text written to tv_curTime by the date
     * dialog.
     */
    var time_data: String? = null
    var day_data: String? = null
    /**
     * Points at the label of the most recently opened date dialog.
     */
    var timeSelectText: TextView? = null
    /**
     * Starts at the moment the activity is created and is replaced when submitResult parses the
     * label.
     */
    var mDate: Date = Date()
    /**
     * Built by initTimePicker and reused each time the date dialog's time row is tapped.
     */
    var pvTime: TimePickerView? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_record_relive_oneself
    }
}
