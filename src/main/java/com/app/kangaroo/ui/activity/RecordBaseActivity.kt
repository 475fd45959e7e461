/*
 * Lets the user fill in a health record of the type passed as the "index" extra, pick its date and
 * time, attach pictures or videos, and submit it. Setup runs in the setContentView override: it
 * registers for EventBus, inflates the layout for that type, wires the buttons and builds the
 * hour/minute picker, then asks MainPresenter for data. Data comes back through the tagged
 * EventBus subscribers below, which build or refresh the RecordAdapter. The submit button may
 * first upload files; their success events then call submitResult. submitResult fills the shared
 * mUploadRecord from the adapter and sends it with MainPresenter.record, and the "upLoadSuccess"
 * event closes the screen.
 */
package com.app.kangaroo.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.app.core.base.BaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.RecordAdapter
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordMedicine
import com.app.kangaroo.bean.ResultEntity
import com.app.kangaroo.bean.ResultRecordDetailEntity
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.UpdateOptions
import com.app.kangaroo.bean.UploadRecord
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.manager.RecordBaseManager
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UpLoadFilePresenter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.CalendarView
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.eventBusUnRegister
import com.zee.extendobject.showToastShort
import com.zee.extendobject.startActivityEx
import com.zee.log.ZLog
import com.zee.utils.ZDateUtil
import com.zee.utils.ZListUtils
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

class RecordBaseActivity : BaseActivity() {

    protected var sTitleTV: TextView? = null
    /**
     * One request object is kept for the whole screen: template_id is set once in setContentView,
     * and each submitResult fills the rest from the adapter again.
     */
    private val mUploadRecord: UploadRecord = UploadRecord()
    lateinit var mRecordBaseManager: RecordBaseManager
    /**
     * Record type from the "index" extra, default 1. It selects the inflated layout in getLayout
     * and is passed to RecordAdapter.
     */
    var mType = 1
    /**
     * Time shown in tv_curTime. It is overwritten from the detail's addtime, and again at submit
     * from the parsed text. It also seeds the hour/minute picker.
     */
    var mDate = Date()
    /**
     * Built once in initTimePicker and reused each time the date dialog's time row is tapped.
     */
    var pvTime: TimePickerView? = null
    /**
     * Date part ("year-month-day", from the calendar's fields without zero padding) that the date
     * dialog's confirm button joins with time_data into tv_curTime.
     */
    var day_data: String? = null
    /**
     * Two-digit "HH:mm" text written by the picker callback in initTimePicker.
     */
    var time_data: String? = null
    var timeTextView: TextView? = null
    /**
     * Assigned only in the date dialog's initViews, so the picker callback that writes it depends
     * on that dialog having been opened first.
     */
    var timeSelectText: TextView? = null               //时间
    var mRecordAdapter: RecordAdapter? = null
    /**
     * Detail of an existing record when editing. When it is non-null, the adapter shows its
     * answers and submitResult builds UpdateOptions.
     */
    var resultRecordDetailEntity: ResultRecordDetailEntity? = null
    /**
     * The setContentView override below ignores its argument and always loads
     * activity_record_base, so this value does not choose the layout.
     */
    override fun getLayoutID(): Int {
        return 0
    }

    /**
     * All setup happens here rather than in initViews. EventBus registration comes first, before
     * getDetailRecordData issues the requests whose replies arrive as events.
     */
    override fun setContentView(layoutResID: Int) {
        eventBusRegister(this)
        super.setContentView(R.layout.activity_record_base)
        mRecordBaseManager = RecordBaseManager()
        //用于区分传录还是服药记录还是其他
        mType = intent.getIntExtra("index", 1)
        // The type also goes into the upload as its template id.
        mUploadRecord.mainItem.template_id = mType
        val title = intent.getStringExtra("title")
        sTitleTV = findViewById(R.id.id_base_title)
        findViewById<View>(R.id.id_left_btn_finish).setOnClickListener { finish() }
        val baseviewStub: ViewStub = findViewById(R.id.base_bar_viewStub)
        // A ViewStub's layoutResource must be set before inflate(); getLayout maps the type to one
        // of three layouts.
        baseviewStub.layoutResource = getLayout(mType)
        baseviewStub.inflate()
        // Only attaches the click listener to tv_upload; nothing is submitted yet.
        submitValue()
        setBarTitle("用药记录")
        val tv_right: TextView = findViewById(R.id.tv_right_txt)
        tv_right.text = "统计"
        tv_right.setTextColor(resources.getColor(R.color.color_05c2cb))
        tv_right.setOnClickListener {
            startActivityEx(MyDataActivity::class.java)
        }
            timeTextView = findViewById(R.id.tv_curTime)
            // submitResult parses this text back with the same YYYY_MM_DD_HH_MM style, so anything
            // written into tv_curTime has to stay parseable that way.
            timeTextView!!.setText(ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM))
            findViewById<RelativeLayout>(R.id.sc_time_re).setOnClickListener {
                showSelectDateDialog()
            }
        // Must run before the date dialog's time row is tapped, because that handler dereferences
        // pvTime with !!.
        initTimePicker()
        getDetailRecordData();
    }

    var record_id: String? = null
    var record_time: Long? = 0
    fun setBarTitle(title: String) {
        if (null != sTitleTV) {
            sTitleTV?.setText(title)
        }
    }

    /**
     * Receives the question list posted under the "record" tag. The first delivery creates the
     * adapter and attaches it to recycler_value; later deliveries append through addAll. If a
     * record detail is already present, it is applied in both cases so its answers show.
     */
    @SubscribeMainThread(tag = "record")
    fun onEventBusData(list: ArrayList<ResultEntity>) {
        if (findViewById<ZxRecyclerView>(R.id.recycler_value).adapter == null) {
            mRecordAdapter = RecordAdapter(list, null, mType)
            if (resultRecordDetailEntity!=null){
                mRecordAdapter?.setResultRecordDetail(resultRecordDetailEntity!!)
            }
            findViewById<ZxRecyclerView>(R.id.recycler_value).adapter = mRecordAdapter
        } else {
            mRecordAdapter?.addAll(list)
            if (resultRecordDetailEntity!=null){
                mRecordAdapter!!.setResultRecordDetail(resultRecordDetailEntity!!)
            }
        }
    }
    //上传图片成功
    @SubscribeMainThread
    fun onEventBusUpPicSuccess(upLoadPicResult: UpLoadPicResult) {
        // Fires for any UpLoadPicResult event. result holds the URLs of the pictures just
        // uploaded. Entries of type 2 already carry an imageUrl, and those are appended after the
        // new ones. For example, two uploads plus one type-2 entry give three URLs, the uploaded
        // ones first.
        var URLS: java.util.ArrayList<String>? = upLoadPicResult.result
        var videoBeans = mRecordAdapter!!.mPictureList.filter {
            it.type == 2
        }
        var arrayList = ArrayList<String>()
        if (!videoBeans.isNullOrEmpty()){
            for (i in videoBeans){
                arrayList.add(i.imageUrl)
            }
        }
        URLS!!.addAll(arrayList)
        mUploadRecord.putImageUrl(URLS)
        // Upload is done, so the record itself is sent now.
        submitResult()
    }

    /**
     * Without a "record_id" extra the screen creates a new record and only fetches the option
     * list. With one, it fetches that record by id and record_time (default 0).
     */
    fun getDetailRecordData() {
        record_id = intent.getStringExtra("record_id")
        record_time = intent.getLongExtra("record_time", 0)
        if (record_id == null) {
            MainPresenter.getData(3)
        } else {
            MainPresenter.getRecordData(record_id!!, record_time!!, 3)
        }
    }

    //记录详情
    @SubscribeSimple("recorddetail")
    fun onEventBusData(recorddetailItem: ResultRecordDetailEntity) {
        ZLog.i("获取详情参数--->>$recorddetailItem")
        resultRecordDetailEntity = recorddetailItem
        MainPresenter.getData(3)
        if (resultRecordDetailEntity != null) {
            // addtime is treated as seconds and multiplied by 1000 for Date's milliseconds; for
            // example, 1500 becomes 1500000 ms. A value of zero or less leaves the current time in
            // place.
            if (resultRecordDetailEntity!!.addtime!!.toLong() > 0) {
                mDate.setTime(resultRecordDetailEntity!!.addtime!!.toLong() * 1000)
                timeTextView!!.setText(ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM))
            }
        }
    }

    @SubscribeMainThread(tag = "video")
    fun onEventBusUpVideoSuccess(videos: String) {
        mUploadRecord.videos = videos
        submitResult()
    }

    /**
     * Submission can take three paths. Pending pictures are uploaded first and the record is sent
     * from onEventBusUpPicSuccess. Otherwise pending videos are uploaded and the record is sent
     * from onEventBusUpVideoSuccess. Otherwise submitResult runs at once.
     */
    fun submitValue() {
        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener {
            if (findViewById<ZxRecyclerView>(R.id.recycler_value).adapter != null) {
                var recordAdapter: RecordAdapter =
                    findViewById<ZxRecyclerView>(R.id.recycler_value).adapter as RecordAdapter
                // Blocks submission until every option group has at least one choice selected.
                if (!recordAdapter.isAllSelect()) {
                    showToastShort("每个选项最少选择一个")
                    return@setOnClickListener
                }
            }
            val recordAdapter = mRecordAdapter
            if (recordAdapter != null) {
                // The picture branch is taken only when the list has more than one entry; the
                // video branch below is reached only when it has at most one.
                if (recordAdapter.mPictureList.size > 1) {
                    // Entries of type 0 are the ones handed to upLoadingPicture.
                    var filter = recordAdapter.mPictureList.filter {
                        it.type == 0
                    }
                    // Nothing needs uploading, so the existing type-2 URLs are used directly and
                    // the record is sent now.
                    if (filter.isNullOrEmpty()) {
                        var arrayList = ArrayList<String>()
                        for (i in recordAdapter.mPictureList) {
                            if (i.type == 2){
                                arrayList.add(i.imageUrl)
                            }
                        }
                        mUploadRecord.putImageUrl(arrayList)
                        submitResult()
                    }else{
                        UpLoadFilePresenter.upLoadingPicture(filter as ArrayList<VideoBean>)
                    }
                } else {
                    // Same more-than-one test as for pictures, applied to the video list.
                    if (recordAdapter.mVideosList.size > 1) {
                        UpLoadFilePresenter.upLoadingVideos(recordAdapter.mVideosList)
                    } else {
                        submitResult()
                    }
                }
            } else {
                submitResult()
            }
        }
    }

    /**
     * 记录提交成功
     */
    @SubscribeMainThread(tag = "upLoadSuccess")
    fun onEventBusUploadSuccess() {
        eventBusPostTagNoParam("updata_child_record")
        showToastShort("提交成功")
        finish()
    }

    fun submitResult() {
        // The record time comes from the visible text, not from mDate, so a choice made in the
        // date dialog is what gets submitted.
        val date = ZDateUtil.StringToDate(timeTextView!!.text.toString(), DateStyle.YYYY_MM_DD_HH_MM)
        mDate = date
        mUploadRecord.setRecorddata(date.getTime()); //记录时间
        val recordAdapter: RecordAdapter =
            (findViewById<ZxRecyclerView>(R.id.recycler_value).adapter as? RecordAdapter) ?: return
        var arrayList:ArrayList<OptionsEntity> = recordAdapter.getOptionList();         //获取所有的自选选项 如大便次数
        var medicineList: ArrayList<RecordMedicine> = recordAdapter.medicineList;    //获取所有的服药记录
        // The answers are gathered anew on each submit, so a retry after a failed one sends them once.
        mUploadRecord.inputs.clear()
        for (optionBeanEntity in arrayList) {                   //把所有的自选选项添加
            mUploadRecord.addOption(optionBeanEntity);
        }
        // 添加其他字段--此处为其他建议
        if (!TextUtils.isEmpty(recordAdapter.advice)){
            mUploadRecord.setOtherText(recordAdapter.advice)
        }
        if (ZListUtils.isNoEmpty(medicineList)) {
            // Medicine entries are added under the adapter's mSubject_id.
            mUploadRecord.addMedicine(medicineList, recordAdapter.mSubject_id);     //水滴种类
        }
        if (ZListUtils.isNoEmpty(recordAdapter.foodList)){    //营养补充种类
            var lis: ArrayList<RecordMedicine> = ArrayList();
            // Food entries are converted to RecordMedicine from input and input_more and added
            // under the same mSubject_id.
            for (inputsEntity in recordAdapter.foodList) {               //添加其他场景不同的字段
                val recordMedicine = RecordMedicine(inputsEntity.input, inputsEntity.input_more)
                lis.add(recordMedicine)
            }
            mUploadRecord.addMedicine(lis, recordAdapter.mSubject_id);
        }
        // Update path: each answer is matched to the stored detail options by subject_id and
        // input. A match carries that option's id into UpdateOptions, and a miss is sent without
        // an id. If there are no answers, or no detail, the record is sent without a record id.
        if (resultRecordDetailEntity!=null){
            var inputs = mUploadRecord.inputs
            if (!inputs.isNullOrEmpty()){
                val inputslist = mUploadRecord.inputslist
                // Cleared first so a repeated submit does not send the list twice.
                inputslist.clear()
                for (inputsEntity in inputs) {
                    var list = resultRecordDetailEntity!!.options.filter {
                        it.subject_id == inputsEntity.subject_id && it.input == inputsEntity.input
                    }
                    // When several stored options match, the first one's id is used.
                    if (list.isNotEmpty()){
                        val UpdateOptions =
                            UpdateOptions(inputsEntity.subject_id, inputsEntity.input,inputsEntity.input_more, list[0].id)
                        inputslist.add(UpdateOptions)
                    }else{
                        val UpdateOptions = UpdateOptions(inputsEntity.subject_id, inputsEntity.input,inputsEntity.input_more)
                        inputslist.add(UpdateOptions)
                    }
                }
                mUploadRecord.inputslist = inputslist
                MainPresenter.record(mUploadRecord,record_id!!);
            }else{
                MainPresenter.record(mUploadRecord);
            }
        }else{
            MainPresenter.record(mUploadRecord);
        }
    }


    /**
     * 显示时间选择器
     */
    private fun showTimePicker() {
        val startDate = Calendar.getInstance()
        val calendar4 = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months count from 0, so this is year 2009, month index 1, day 1.
        calendar4[2009, 1] = 1
        // End is day 31 of the current month. Calendar is lenient, so in a 30-day month this rolls
        // over to the 1st of the next month.
        endDate[startDate[Calendar.YEAR], startDate[Calendar.MONTH]] = 31
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                mUploadRecord.record_date = date.time
                (findViewById<View>(R.id.tv_curTime) as TextView).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
            })
            .setCancelText("取消")
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(startDate)
            .setSubmitText("确定")
            .setRangDate(calendar4, endDate)
            .build()
        pvTime.show()
    }

    /**
     * The adapter gets its own onDestroy after the activity is unregistered from EventBus.
     */
    override fun onDestroy() {
        eventBusUnRegister(this)
        super.onDestroy()
        mRecordAdapter?.onDestroy()
    }


    /**
     * Bottom dialog with a month calendar and a time row. Its confirm button writes the chosen day
     * and time into tv_curTime, and a toast stops it while the time text still shows the "请选择"
     * placeholder.
     */
    fun showSelectDateDialog() {
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_data_calender_setting) {
            var cancelDialog: TextView? = null
            var dialogTitle: TextView? = null
            var sureDialog: TextView? = null
            var calendarView: CalendarView? = null
            var timeRe: RelativeLayout? = null
            var imageTimeShow: ImageView? = null
            var imageArrowShow: ImageView? = null

            override fun initViews(paView: View?) {
                cancelDialog = findViewById(R.id.cancel_dialog)
                dialogTitle = findViewById(R.id.dialog_title)
                sureDialog = findViewById(R.id.sure_dialog)
                calendarView = findViewById(R.id.calendarView)
                timeRe = findViewById(R.id.time_re)
                imageTimeShow = findViewById(R.id.image_time_show)


                imageArrowShow = findViewById(R.id.image_arrow_show)
                // This is where the activity-level timeSelectText is set, which the picker
                // callback in initTimePicker then writes to.
                timeSelectText = findViewById(R.id.time_select_text)
                val currentYear: Int = calendarView!!.curYear
                if (calendarView != null) {
                    dialogTitle!!.setText(currentYear.toString() + "年" + calendarView!!.curMonth + "月")
                }
                calendarView!!.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                        val currentYear: Int = calendarView!!.curYear
                        // The year comes from calendarView.curYear, while month and day come from
                        // the selected calendar.
                        day_data = "$currentYear-" + calendar!!.month.toString() + "-" + calendar.day
                    }
                    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                    }
                })
                calendarView!!.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                    override fun onMonthChange(year: Int, month: Int) {
                        val mYearMonthTextView = dialogTitle
                        val calendar = calendarView!!.selectedCalendar
                        mYearMonthTextView!!.setText("" + year + "年" + month + "月")
                        // Switching months keeps the selected calendar's day number and takes the
                        // new year and month.
                        day_data = "$year-$month-" + calendar.day
                    }
                })

                sureDialog!!.setOnClickListener {
                    if (timeSelectText!!.text.equals("请选择")) {
                        Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        val year =
                            calendarView!!.selectedCalendar.year
                        val month =
                            calendarView!!.selectedCalendar.month
                        val day =
                            calendarView!!.selectedCalendar.day
                        // The day is taken again from the calendar's current selection, replacing
                        // what the listeners stored.
                        day_data = "$year-$month-$day"
                    }

                    // time_data was set by the picker callback, the same step that replaced the
                    // placeholder text checked above.
                    timeTextView!!.setText("$day_data $time_data")
                    dismiss()
                }
                cancelDialog!!.setOnClickListener {
                    dismiss()
                }
                timeRe!!.setOnClickListener {
                    val calendar = Calendar.getInstance()
                    // The picker opens at the time currently held in mDate.
                    calendar.setTime(mDate)

                    pvTime!!.setDate(calendar)
                    pvTime!!.show()
                }
            }

            override fun onDestroy() {
                eventBusUnRegister(this)
            }

        }).show()
    }

    private fun initTimePicker() {

        // Only hour and minute are shown. The callback zero-pads each, so hour 9 and minute 5 give
        // "09:05", which is stored in time_data and shown in timeSelectText.
        pvTime = TimePickerBuilder(this) { date, v ->
            var hours = if (date.hours < 10) "0${date.hours}" else "${date.hours}"
            var minutes = if (date.minutes < 10) "0${date.minutes}" else "${date.minutes}"
            time_data = "$hours:$minutes"
            timeSelectText!!.text = time_data

        }.setLayoutRes(
            R.layout.pickerview_custom_time
        ) { v ->
            val tvSubmit: TextView = v!!.findViewById(R.id.tv_finish)
            val ivCancel: TextView = v.findViewById(R.id.iv_cancel)
            tvSubmit.setOnClickListener {
                // returnData fires the select callback above before the picker is dismissed; the
                // cancel button dismisses it without a callback.
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
            ivCancel.setOnClickListener {
                //关闭PickerView
                pvTime!!.dismiss()
            }
        }
            .setTimeSelectChangeListener { date ->
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
            .isAlphaGradient(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setDividerColor(-0x1)
            .build()

        // getDialog returns a dialog here because the builder was set with isDialog(true).
        val mDialog: Dialog = pvTime!!.getDialog()!!
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        // The picker content spans the full width and sits at the bottom of its dialog.
        pvTime!!.dialogContainerLayout.layoutParams = params
        val dialogWindow: Window? = mDialog.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            // The window behind the picker is dimmed to 0.3.
            dialogWindow.setDimAmount(0.3f)
        }
    }

    /**
     * Type 1 maps to the suckle layout, 3 to medicine and 5 to body sport; any other value falls
     * back to suckle.
     */
    private fun getLayout(index: Int): Int {
        when (index) {
            1 -> return R.layout.activity_record_suckle
            3 -> return R.layout.activity_record_medicine
            5 -> return R.layout.activity_record_body_sport
            else -> return R.layout.activity_record_suckle
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Starts a new record of the given type.
         */
        fun openActivity(index: Int, title: String) {
            val intent = Intent(curActivityEx(), RecordBaseActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("title", title)
            startActivityEx(intent)
        }
        /**
         * Opens an existing record: record_id and record_time put getDetailRecordData on the
         * fetch-by-id path.
         */
        fun openActivity(index: Int, title: String,record_id:String,record_time:Long) {
            val intent = Intent(curActivityEx(), RecordBaseActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("title", title)
            intent.putExtra("record_id", record_id)
            intent.putExtra("record_time", record_time)
            startActivityEx(intent)
        }
    }

}
