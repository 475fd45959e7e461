/*
 * Records a complementary-food entry: it loads a question template and, when editing, a saved
 * record, shows each chosen food as a row with a typed amount, and submits the result. Data
 * arrives through event bus handlers: a "recorddetail" event stores the saved record and requests
 * the template, and a "record" event then builds the tag selector, the food rows and the optional
 * text and picture sections, prefilled from any stored detail. The upload button checks the rows,
 * gathers the inputs into mUploadRecord, uploads new pictures first if there are any, and then
 * calls submitResult, which sends either an update or a new record. A save confirmed by
 * "upLoadSuccess" notifies other screens and closes the activity.
 */
package com.app.kangaroo.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.EditViewAdapter
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordFoodBean
import com.app.kangaroo.bean.RecordListener
import com.app.kangaroo.bean.RecordMedicine
import com.app.kangaroo.bean.ResultEntity
import com.app.kangaroo.bean.ResultRecordDetailEntity
import com.app.kangaroo.bean.ShowInfo
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.UpdateOptions
import com.app.kangaroo.bean.UploadRecord
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.manager.RecordBaseManager
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UpLoadFilePresenter
import com.app.kangaroo.utils.TagLayoutUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.zee.base.BaseZAdapter
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setVisible
import com.zee.extendobject.showToastShort
import com.zee.log.ZLog
import com.zee.utils.ZDateUtil
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTagLayout
import com.zee.view.ZxTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

class RecordFoodActivity : BarBaseActivity() {
    /**
     * Request body built up by submitValue and the picture upload handler, then sent by
     * submitResult; its inputs are rebuilt on every submit.
     */
    private val mUploadRecord = UploadRecord()

    var pvTime: TimePickerView? = null
    var timeTextView: TextView? = null
    var timeSelectText: TextView? = null
    var time_data: String? = null
    var day_data: String? = null
    var resultRecordDetailEntity: ResultRecordDetailEntity? = null
    lateinit var mRecordBaseManager: RecordBaseManager
    /**
     * Starts with one type-1 entry that is kept last; loaded or picked pictures are inserted
     * before it, so a size above 1 means at least one real picture is present.
     */
    val mPictureList = arrayListOf(
        VideoBean(1)
    )
    /**
     * Chosen foods shown as rows; each entry's input_more holds the amount typed into its row and
     * survives later tag changes as long as the same option name stays selected.
     */
    var selectFoodList = arrayListOf<ShowInfo>()
    var mSubject_id: String = ""
    /**
     * Date and time of the record; it is seeded from the intent or the saved record, and on submit
     * it is re-read from the time label.
     */
    var mDate: Date = Date()
    var record_id: String? = null
    var record_time: Long? = 0
    var mRecordFoodBean: RecordFoodBean? = null
    private var nativeSource: String = ""
    override fun initViews(savedInstanceState: Bundle?) {
        // Registration must come before any presenter call below, because the results come back
        // only as event bus events handled by this activity.
        eventBusRegister(this)
        super.setContentView(R.layout.activity_record_assist_food)
        mRecordBaseManager = RecordBaseManager()
        mUploadRecord.mainItem.template_id = 2
        nativeSource = intent.getStringExtra("native_source") ?: ""
        val intentRecordTime = intent.getLongExtra("record_time", 0)
        // The intent carries seconds, so a value of 90 becomes 90000 ms; with 0 or no extra, mDate
        // keeps the current time.
        if (intentRecordTime > 0) mDate.time = intentRecordTime * 1000
        // Only wires the upload button; nothing is sent until it is tapped.
        submitValue()
        setRightText("统计").apply {
            setTextColor(resources.getColor(R.color.color_05c2cb))
            setOnClickListener(initViewsClickListener())
        }
        setBarTitle("辅食记录")
        timeTextView = findViewById<View>(com.yubinglabs.kangaroo.R.id.tv_curTime) as TextView?
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val curDate: String = formatter.format(Date())
        timeTextView!!.text = ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
        findViewById<RelativeLayout>(R.id.sc_food_time_re).setOnClickListener { showSelectDateDialog() }
        // Builds pvTime here, before any tap on the time row can reach showSelectDateDialog, which
        // dereferences pvTime with !!.
        initTimePicker()
        loadInitialRecordData()
    }

    private fun initViewsClickListener(): View.OnClickListener = View.OnClickListener { }

    /**
     * Picks how the screen is filled: a TCM study entry without a record id looks up the record
     * for mDate, and every other entry goes to getDetailRecordData.
     */
    private fun loadInitialRecordData() {
        record_id = intent.getStringExtra("record_id")
        record_time = intent.getLongExtra("record_time", 0)
        if (nativeSource == "tcm_study" && record_id.isNullOrBlank()) {
            // If a record already exists for the day, its id and time are kept so that a later
            // submit updates it instead of creating a second one; otherwise only the blank
            // template is requested.
            MainPresenter.findComplementaryFoodRecord(mDate) { latest ->
                if (latest != null) {
                    record_id = latest.record_id
                    record_time = latest.record_time
                    MainPresenter.getRecordData(latest.record_id, latest.record_time, 2)
                } else {
                    MainPresenter.getData(2)
                }
            }
            return
        }
        getDetailRecordData()
    }

    /**
     * 获取详情
     */
    fun getDetailRecordData() {
        record_id = intent.getStringExtra("record_id")
        record_time = intent.getLongExtra("record_time", 0)
        // With a record id, the saved record is requested, and its "recorddetail" handler asks for
        // the template afterwards; without one, only the template is requested.
        record_id?.let { MainPresenter.getRecordData(it, record_time!!, 2) }
            ?: MainPresenter.getData(2)
    }

    @SubscribeSimple("recorddetail")
    fun onEventBusData(recorddetailItem: ResultRecordDetailEntity) {
        ZLog.i("获取详情参数--->>$recorddetailItem")
        this.resultRecordDetailEntity = recorddetailItem
        // The template is requested only after the detail is stored, so the "record" handler can
        // prefill from resultRecordDetailEntity.
        MainPresenter.getData(2)
    }

    @SubscribeSimple("record")
    fun onEventBusData(list: ArrayList<ResultEntity>) {
        // Builds the whole form from the template list; it runs once per "record" event.
        mRecordFoodBean = RecordFoodBean(list)
        val entity = mRecordFoodBean!!.getResultEntity()
        mSubject_id = entity.subject_id
        if (entity != null) {
            //设置初始时间
            if (resultRecordDetailEntity != null && resultRecordDetailEntity!!.addtime!!.toLong() > 0) {
                // addtime is in seconds as well, so it is multiplied by 1000 before it replaces
                // mDate and the shown time.
                mDate.setTime(resultRecordDetailEntity!!.addtime!!.toLong() * 1000)
                timeTextView!!.text = ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
            }
            findViewById<ZxRecyclerView>(R.id.recycler_food_record).layoutManager =
                recordFoodLayoutManager(baseContext)
            findViewById<ZxRecyclerView>(R.id.recycler_food_record).adapter = recordFoodAdapter()
            if (entity.type == 0) {
                //单选
                (findViewById<View>(R.id.tv_title) as TextView).text =
                    entity.subject_name + "（单选）"
            } else {
                //多选
                (findViewById<View>(R.id.tv_title) as TextView).text =
                    entity.subject_name + "（多选）"
            }
            TagLayoutUtils.initViewsFuShi(
                findViewById(R.id.ll_tagLayout),
                entity,
                object : RecordListener {
                    // Called with the options currently selected in the tag layout; it syncs
                    // selectFoodList by option name without losing amounts already typed. Example:
                    // rows A("50g"),B and selection A,B,C gives A("50g"),B,C; then selection B,C
                    // drops A.
                    override fun initDatas(layout: ZxTagLayout, list: ArrayList<OptionsEntity>) {
                        if (selectFoodList.size == 0) {
                            for (options in list) {
                                selectFoodList.add(
                                    ShowInfo(
                                        options.option_name,
                                        options.option_id,
                                        ""
                                    )
                                )
                            }
                        } else {
                            for (options in list) {
                                // Adds only names not yet listed, which keeps the existing
                                // ShowInfo and its typed input_more.
                                if (selectFoodList.filter { it.name == options.option_name }
                                        .isEmpty()) {
                                    selectFoodList.add(
                                        ShowInfo(
                                            options.option_name,
                                            options.option_id,
                                            ""
                                        )
                                    )
                                }
                            }
                        }

                        //如果有需要删除的子项
                        val filterList = arrayListOf<ShowInfo>()
                        // Removals are collected first and removed afterwards, since removing
                        // while iterating selectFoodList would throw.
                        for (info in selectFoodList) {
                            if (list.filter { it.option_name == info.name }.isEmpty()) {
                                filterList.add(info)
                            }
                        }
                        selectFoodList.removeAll(filterList)
                        // The row list is hidden when nothing is selected and refreshed otherwise.
                        if (selectFoodList.isEmpty()) {
                            findViewById<ZxRecyclerView>(R.id.recycler_food_record).visibility =
                                View.GONE
                        } else {
                            findViewById<ZxRecyclerView>(R.id.recycler_food_record).visibility =
                                View.VISIBLE
                            findViewById<ZxRecyclerView>(R.id.recycler_food_record).setList(
                                selectFoodList
                            )
                        }
                    }
                }
            )
            //显示上一次的内容
            if (resultRecordDetailEntity != null) {
                val options = resultRecordDetailEntity!!.options
                if (options?.isNotEmpty() == true) {
                    val list = entity.options
                    for (options1 in list) {
                        for (item in options) {
                            // A saved option matches a template option when the subject ids are
                            // equal and the saved input equals the template option_id; a match
                            // restores its amount and marks the tag as selected.
                            if (options1.subject_id.equals(item.subject_id) && options1.option_id.equals(
                                    item.input
                                )
                            ) {
                                selectFoodList.add(
                                    ShowInfo(
                                        item.option_name,
                                        item.option_id,
                                        item.input_more
                                    )
                                )
                                findViewById<ZxTagLayout>(R.id.ll_tagLayout).doSelect(list.indexOf(options1))
                            }
                        }
                    }
                    findViewById<ZxRecyclerView>(R.id.recycler_food_record).setList(selectFoodList)
                }
            }
        }

        // Shows the free-text section only when the template has a type-2 subject, filling it from
        // the saved record when editing.
        mRecordFoodBean!!.isHaveType(2)?.let {
            if (resultRecordDetailEntity != null) {
                findViewById<EditText>(R.id.etext_other).setText(resultRecordDetailEntity!!.additional_text!!)
            }
            findViewById<View>(R.id.ll_type_2).setVisible()
        }

        mRecordFoodBean!!.isHavePic()?.let {
            if (resultRecordDetailEntity != null) {
                var pics = resultRecordDetailEntity!!.pics
                if (pics != null && pics.isNotEmpty()) {
                    // A trailing comma is removed first, so "a,b," becomes "a,b" and splits into
                    // two URLs instead of leaving an empty last entry.
                    val subStr = pics.substring(pics.length - 1, pics.length)
                    if (subStr == ",") pics = pics.substring(0, pics.length - 1)
                    if (pics.contains(",")) {
                        val split = pics.split(",")
                        if (split.isNotEmpty()) {
                            for (string in split) {
                                val videoBean = VideoBean(2, null)
                                videoBean.netString = string
                                // Inserts before the last element, keeping the type-1 entry at the
                                // end: "a,b" gives [a, b, type-1].
                                mPictureList.add(mPictureList.size - 1, videoBean)
                            }
                        }
                    } else {
                        val videoBean = VideoBean(2, null)
                        videoBean.netString = pics
                        mPictureList.add(mPictureList.size - 1, videoBean)
                    }
                }
            }
            findViewById<View>(R.id.ll_type_3).setVisible()
        }
    }

    private fun recordFoodLayoutManager(context: Context): RecyclerView.LayoutManager =
        object : LinearLayoutManager(context) {
            // Vertical scrolling is turned off, so the rows do not scroll inside the list itself.
            override fun canScrollVertically(): Boolean = false
        }

    /** One row a chosen food: tv_food_name shows it, what is typed in tv_food_value is kept as its input_more. */
    private fun recordFoodAdapter(): RecyclerView.Adapter<*> = object : BaseZAdapter<ShowInfo>() {
        override fun getLayoutResID(): Int = R.layout.activity_record_assist_food_item

        override fun initViews(parentView: View, location: Int) {
            val bean = getBean()
            // The header block is shown on the first row only.
            setVisibleOrGone(isFirstItem(), R.id.rl_root_title)
            setText(R.id.tv_food_name, bean.name)
            val value = findViewById<EditText>(R.id.tv_food_value)
            (value.tag as? TextWatcher)?.let { value.removeTextChangedListener(it) }
            value.setText(bean.input_more)
            // The new watcher is stored in tag and added only after setText, so filling in the
            // saved value does not fire it.
            value.tag = object : EditViewAdapter() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    bean.input_more = s.toString()
                }
            }.also { value.addTextChangedListener(it) }
        }
    }

    @SubscribeMainThread
    fun onEventBusUpPicSuccess(upLoadPicResult: UpLoadPicResult) {
        // Pictures that were just uploaded are merged with the type-2 entries already on the
        // server, so the record keeps old and new images.
        val result = upLoadPicResult.result
        val arrayList: ArrayList<String> = arrayListOf()
        mPictureList.filter { it.type == 2 }.forEach {
            arrayList.add(it.imageUrl)
        }
        result.addAll(arrayList)
        mUploadRecord.putImageUrl(result)
        // Submission goes on here once the upload has finished, after the picture branch of
        // submitValue handed off.
        submitResult()
    }

    fun submitValue() {
        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener {
            // At least one food must be selected before anything is gathered.
            if (selectFoodList.isEmpty()) {
                showToastShort("每个选项最少选择一个")
                return@setOnClickListener
            }
            //取出时间的字符串再次转为date
            val timeTextView = timeTextView!!
            // The label is the single source of the record time, because both pickers only rewrite
            // its text; parsing it back keeps mDate in step with what the user sees.
            mDate = ZDateUtil.StringToDate(timeTextView.text.toString(), DateStyle.YYYY_MM_DD_HH_MM)
            mUploadRecord.setRecorddata(mDate.time)
            //取出当前展示的所有选项
            val datas =
                findViewById<ZxRecyclerView>(R.id.recycler_food_record).baseRVAdapter.getList() as ArrayList<ShowInfo>
            val medicineList = arrayListOf<RecordMedicine>()
            for (data in datas) {
                // Stops at the first row with no amount and names that food in the toast, so
                // nothing is sent while a row is blank.
                if (data.input_more.isEmpty()) {
                    showToastShort("请完善${data.name}")
                    return@setOnClickListener
                } else {
                    medicineList.add(RecordMedicine(data.input, data.input_more))
                }
            }
            // Gathered anew on each submit, so a retry after a failed one sends each food once.
            mUploadRecord.inputs.clear()
            mUploadRecord.addMedicine(medicineList, mSubject_id)

            //是否需要 “其它”文案
            if (mRecordFoodBean != null && mRecordFoodBean?.isHaveType(2) != null) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etext_other).text))
                    mUploadRecord.setOtherText(
                        findViewById<EditText>(R.id.etext_other).text.toString())
            }

            //是否需要上传图片
            if (mRecordFoodBean?.isHavePic() != null && mPictureList.size > 1) {
                // Type-0 entries still need uploading; if there are none, the existing URLs are
                // sent at once, otherwise the upload runs first and onEventBusUpPicSuccess
                // finishes the submit.
                val filterUpPicList = mPictureList.filter { it.type == 0 }
                if (filterUpPicList.isEmpty()) {
                    val netList = arrayListOf<String>()
                    for (videoBean in mPictureList) {
                        if (videoBean.type == 2) {
                            netList.add(videoBean.imageUrl)
                        }
                    }
                    mUploadRecord.putImageUrl(netList)
                    submitResult()
                } else {
                    UpLoadFilePresenter.upLoadingPicture(filterUpPicList as ArrayList<VideoBean>)
                }
            } else {
                submitResult()
            }
        }
    }

    @SubscribeMainThread(tag = "upLoadSuccess")
    fun onEventBusUploadSuccess() {
        // Tells other screens to refresh their child records before this one closes.
        eventBusPostTagNoParam("updata_child_record")
        postTcmRecordSavedIfNeeded()
        showToastShort("提交成功")
        finish()
    }

    private fun postTcmRecordSavedIfNeeded() {
        // Only entries opened from the TCM study flow report back; other sources return here.
        if (nativeSource != "tcm_study") return
        // LinkedHashMap keeps the keys in insertion order in the JSON; record_date comes from
        // mDate, which submitValue set from the label.
        val payload = LinkedHashMap<String, Any?>().apply {
            put("success", true)
            put("record_date", SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mDate))
            put("source", "native")
            put("type", "complementary_food")
        }
        LiveDataBus.get().with("tcm_native_record_saved").postValue(Gson().toJson(payload))
        eventBusPostTagNoParam("tcm_study_progress_refresh")
    }

    /**
     * 向后台提交数据
     */
    fun submitResult() {
        // An update is sent only when editing an existing record with inputs; otherwise a new
        // record is created.
        if (resultRecordDetailEntity != null && !mUploadRecord.inputs.isNullOrEmpty()) {
            val inputs = mUploadRecord.inputs
            val inputslist = mUploadRecord.inputslist
            inputslist.clear()
            for (recordMedicine in inputs!!) {
                val optionList = resultRecordDetailEntity!!.options
                // Each input is matched to the saved option row with the same subject and option
                // id; its id is passed so that the row is updated, and inputs with no match are
                // sent without an id as new rows.
                val filter = optionList.filter {
                    it.subject_id == recordMedicine.subject_id && it.option_id == recordMedicine.input
                }
                if (filter.isNotEmpty()) {
                    inputslist.add(
                        UpdateOptions(
                            recordMedicine.subject_id,
                            recordMedicine.input,
                            recordMedicine.input_more,
                            filter[0].id
                        )
                    )
                } else {
                    inputslist.add(
                        UpdateOptions(
                            recordMedicine.subject_id,
                            recordMedicine.input,
                            recordMedicine.input_more
                        )
                    )
                }
            }
            mUploadRecord.inputslist = inputslist
            MainPresenter.record(mUploadRecord, record_id!!)
        } else {
            MainPresenter.record(mUploadRecord)
        }
    }

    /**
     * 设置日期时间选择器data
     */
    private fun showTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months start at zero, so this sets the earliest date to 1 February 2009.
        startDate[2009, 1] = 1
        // The latest date is day 31 of the current month and year.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = 31
        TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v ->
                mUploadRecord.record_date = date.time
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                findViewById<TextView>(com.yubinglabs.kangaroo.R.id.tv_curTime).text = format.format(date)
            })
            .setCancelText("取消")
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            )
            .setDate(selectedDate)
            .setSubmitText("确定")
            .setRangDate(startDate, endDate)
            .build()
            .show()
    }

    /**
     * Opens a bottom dialog whose view setup shows pvTime, so pvTime must already exist.
     */
    fun showSelectDateDialog() {
        MyDialog.initBottom(selectDateAdapter(this)).show()
    }

    private fun selectDateAdapter(activity: RecordFoodActivity): BindViewAdapter =
        object : BindViewAdapter(R.layout.pickerview_custom_time) {
            override fun initViews(view: View) {
                activity.pvTime!!.show()
            }
        }

    //时间选择
    private fun initTimePicker() { //Dialog 模式下，在底部弹出
        pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            val hours = date!!.hours
            val minutes = date.minutes
            // Pads single digits, so 9 becomes "09" and the text can still be parsed as yyyy-MM-dd
            // HH:mm on submit.
            val t_hours: String = if (hours < 10) "0$hours" else hours.toString()
            val t_minutes: String = if (minutes < 10) "0$minutes" else minutes.toString()
            time_data = t_hours + ":" + t_minutes
            timeTextView!!.text = ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD) + " " + time_data
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v: View ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData fires the select callback above, which rewrites the label, and
                    // then the dialog is dismissed.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                ivCancel.setOnClickListener { pvTime!!.dismiss() }
            }
            .setTimeSelectChangeListener { date: Date? -> Log.i("pvTime", "onTimeSelectChanged") }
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
            .addOnCancelClickListener {
                Log.i("pvTime", "onCancelClickListener")
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
            .isAlphaGradient(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setDividerColor(Color.WHITE)
            .build()
        // The picker runs in dialog mode, so its container and window are set to show full width
        // at the bottom with a light dim.
        val mDialog = pvTime!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime!!.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改变Dialog位置
            dialogWindow.setDimAmount(0.3f) //改变遮罩透明度
        }
    }


    /**
     * Returns the same layout that initViews already sets through setContentView.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_record_assist_food
    }
}
