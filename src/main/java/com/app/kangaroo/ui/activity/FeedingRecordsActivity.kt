/*
 * Runs the screen for a single feeding record. initViews places FeedingRecordFragment in the
 * container, and the rest of the class builds and submits a record form from event-bus data. The
 * "recorddetail" event stores an existing record and then requests the subject list. The "record"
 * event turns that list into visible rows, prefills them from the stored record when there is one,
 * and registers each chosen option in mUploadRecord. Submitting checks those choices, uploads any
 * local pictures first, sends the record as a new one or as an update keyed by record_id, and the
 * "upLoadSuccess" event then closes the screen.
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordFoodBean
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
import com.app.kangaroo.ui.fragment.FeedingRecordFragment
import com.app.kangaroo.ui.weight.RegexEditText
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.zee.base.BaseZAdapter
import com.zee.bean.DateStyle
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.setGone
import com.zee.extendobject.setVisible
import com.zee.extendobject.showToastShort
import com.zee.log.ZLog
import com.zee.utils.ZDateUtil
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple
import kotlin.jvm.internal.Ref

class FeedingRecordsActivity : BarBaseActivity() {

    /**
     * Entry source read from the "native_source" extra, empty when the extra is absent. Only
     * "tcm_study" changes behaviour in this class, and the value is also passed on to the
     * fragment.
     */
    private var nativeSource: String = ""

    override fun getLayoutID(): Int {
        return R.layout.activity_feeding_record
    }

    /**
     * Callback for the bottom list opened by showDanwei; OnSelec receives the chosen entry as a
     * string.
     */
    interface OnSelectListener {
        fun OnSelec(value: String)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("喂养记录")
        nativeSource = intent.getStringExtra("native_source") ?: ""
        // When opened from "tcm_study", the screen closes as soon as anything is posted on the
        // "tcm_native_record_saved" channel. The observer uses this activity as its lifecycle
        // owner.
        if (nativeSource == "tcm_study") {
            LiveDataBus.get().with("tcm_native_record_saved", Any::class.java).observe(this) {
                finish()
            }
        }
        setRightText("统计").apply {
            setTextColor(resources.getColor(R.color.color_05c2cb))
            setOnClickListener {
                startActivity(Intent(this@FeedingRecordsActivity, FeedingStatsActivity::class.java))
            }
        }

        // The fragment gets record_time from the intent (0 when absent) and nativeSource; the two
        // boolean arguments are fixed values.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.feeding_record_container,
                FeedingRecordFragment.newInstance(false, intent.getLongExtra("record_time", 0), true, nativeSource)
            )
            .commit()
    }

    lateinit var mRecordBaseManager: RecordBaseManager

    /**
     * Starts loading the form. With no "record_id" extra, only the subject list is requested
     * through getData(1). With one, the existing record is requested instead, and its
     * "recorddetail" handler below stores it before requesting the subject list.
     */
    fun getDetailRecordData() {
        record_id = intent.getStringExtra("record_id")
        record_time = intent.getLongExtra("record_time", 0)
        if (record_id == null) {
            MainPresenter.getData(1)
        } else {
            MainPresenter.getRecordData(record_id!!, record_time!!, 1)
        }
    }

    val mUploadRecord = UploadRecord()
    /**
     * Always holds VideoBean(1) as its last element. Saved network images (type 2) are inserted
     * just before it, so a size of 1 means no picture, which submitValue relies on.
     */
    val mPictureList = arrayListOf<VideoBean>(VideoBean(1)) //图片视频
    var timeTextView: TextView? = null
    var mRecordFoodBean: RecordFoodBean? = null
    var moldFoodList = ArrayList<OptionsEntity>()
    var foodList = ArrayList<ShowInfo>()
    var mSubject_id = ""
    var record_id: String? = null
    /**
     * Subject "1" entry. Its first two options are the two states of the weiyan_type_re toggle,
     * and submitValue reads options[0] to decide whether bottle rows are collected.
     */
    var tempTypeByIdResultEntity: ResultEntity? = null
    /**
     * Timestamp passed to getRecordData; it stays 0 when the intent carries none.
     */
    var record_time: Long? = 0
    var timeSelectText: TextView? = null
    /**
     * Existing record delivered by the "recorddetail" event, or null for a new record. When set,
     * the "record" handler prefills the form and submitResult switches to update mode.
     */
    var resultRecordDetailEntity: ResultRecordDetailEntity? = null
    var mDate: Date = Date()

    /**
     * Builds the form from the subject list, looking up each subject by id: "1" is a two-option
     * toggle, "2" has per-item rows, and "3" to "5" are single-choice rows. Type 2 enables the
     * free-text box and isHavePic enables the picture area. When resultRecordDetailEntity is set,
     * each section copies its saved answer into the views and into mUploadRecord, so an untouched
     * form resubmits the same answers.
     */
    @SubscribeSimple("record")
    fun onEventBusData(list: java.util.ArrayList<ResultEntity>) {
        var recordFoodBean = RecordFoodBean(list)

        mRecordFoodBean = recordFoodBean
        if (mRecordFoodBean!!.isHaveType(2) != null) {
            if (resultRecordDetailEntity != null) {
                val others = resultRecordDetailEntity!!.additional_text!!
                findViewById<EditText>(R.id.etext_other).setText(others)
            }
            findViewById<View>(R.id.ll_type_2).setVisible()
        }
        if (mRecordFoodBean!!.isHavePic() != null) {
            if (resultRecordDetailEntity != null) {
                var pics = resultRecordDetailEntity!!.pics
                if (pics != null) {
                    if (pics.isNotEmpty()) {
                        // Drops one trailing comma so the split yields no empty entry, e.g.
                        // "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
                        val imgUrl = pics.substring(pics.length - 1, pics.length)
                        if (imgUrl.equals(",")) {

                            pics = pics.substring(0, pics.length - 1)
                        }
                        if (pics.contains(",")) {
                            val split: List<String> = pics.split(",")
                            if (split.isNotEmpty()) {
                                split.forEach {
                                    val photoBean = VideoBean(2, null)
                                    photoBean.netString = it
                                    // Inserting at size - 1 keeps the placeholder last and
                                    // preserves order: [P] becomes [a, P] and then [a, b, P].
                                    mPictureList.add(mPictureList.size - 1, photoBean)
                                }
                            }
                        } else {
                            val photoBean = VideoBean(2, null)
                            photoBean.netString = pics
                            mPictureList.add(mPictureList.size - 1, photoBean)
                        }
                    }
                }

            }
            findViewById<View>(R.id.ll_type_3).setVisible()
        }
        // The code below assumes subject "1" exists and has at least two options.
        tempTypeByIdResultEntity = mRecordFoodBean!!.isTypeById("1")
        if (tempTypeByIdResultEntity!!.subject_id.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.weiyan_type_re).setVisible()
            if (resultRecordDetailEntity != null) {
                timeTextView = findViewById<TextView>(R.id.tv_curTime)
                if (resultRecordDetailEntity!!.addtime!!.toLong() > 0) {
                    // addtime is in seconds, so it is multiplied by 1000 to get the milliseconds
                    // Date expects, e.g. 1600000000 becomes 1600000000000.
                    mDate!!.time = resultRecordDetailEntity!!.addtime!!.toLong() * 1000

                    timeTextView!!.text = ZDateUtil.DateToString(mDate, DateStyle.YYYY_MM_DD_HH_MM)
                }

                // The prefill picks options[0] when the saved record has an answer with option_id
                // "1" under subject "1", and options[1] otherwise, which also shows the bottle
                // list. Example: saved options [(subject 3, option 2)] give an empty filter, so
                // options[1] is chosen.
                val optionList = resultRecordDetailEntity!!.options.filter { v ->
                    v.option_id == "1" && v.subject_id == "1"

                }
                if (optionList.isEmpty()) {
                    findViewById<TextView>(R.id.weiyan_tag_text).text =
                        tempTypeByIdResultEntity!!.options!![1].option_name
                    findViewById<TextView>(R.id.weiyan_tag_text_show).text =
                        tempTypeByIdResultEntity!!.options!![1].option_name
                    // The subject id is copied onto the option before it goes into mUploadRecord;
                    // submitResult later matches inputs to saved answers by subject_id.
                    tempTypeByIdResultEntity!!.options[1].subject_id =
                        tempTypeByIdResultEntity!!.subject_id
                    mUploadRecord.AddWYTyoeOption(tempTypeByIdResultEntity!!.options[1])
                    findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).setVisible()

                } else {
                    findViewById<TextView>(R.id.weiyan_tag_text).text =
                        tempTypeByIdResultEntity!!.options!![0].option_name
                    findViewById<TextView>(R.id.weiyan_tag_text_show).text =
                        tempTypeByIdResultEntity!!.options!![0].option_name

                    tempTypeByIdResultEntity!!.options[0].subject_id =
                        tempTypeByIdResultEntity!!.subject_id
                    mUploadRecord.AddWYTyoeOption(tempTypeByIdResultEntity!!.options[0])

                }
            } else {
                // Without a saved record, the toggle starts on options[0] and the bottle list
                // stays hidden.
                findViewById<TextView>(R.id.weiyan_tag_text).text =
                    tempTypeByIdResultEntity!!.options!![0].option_name
                findViewById<TextView>(R.id.weiyan_tag_text_show).text =
                    tempTypeByIdResultEntity!!.options!![0].option_name

                tempTypeByIdResultEntity!!.options[0].subject_id =
                    tempTypeByIdResultEntity!!.subject_id
                mUploadRecord.AddWYTyoeOption(tempTypeByIdResultEntity!!.options[0])
                findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).setGone()
            }

            findViewById<RelativeLayout>(R.id.weiyan_type_re)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The current state exists only in the shown label. Comparing it with
                        // options[0]'s name decides the direction: switching to options[1] shows
                        // the bottle list, and switching back hides it. Each switch registers the
                        // newly shown option.
                        if (findViewById<TextView>(R.id.weiyan_tag_text).text
                            == tempTypeByIdResultEntity!!.options!![0].option_name
                        ) {
                            findViewById<TextView>(R.id.weiyan_tag_text).text =
                                tempTypeByIdResultEntity!!.options!![1].option_name
                            findViewById<TextView>(R.id.weiyan_tag_text_show).text =
                                tempTypeByIdResultEntity!!.options!![1].option_name
                            tempTypeByIdResultEntity!!.options[1].subject_id =
                                tempTypeByIdResultEntity!!.subject_id
                            mUploadRecord.AddWYTyoeOption(tempTypeByIdResultEntity!!.options[1])
                            findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).setVisible()
                        } else {
                            findViewById<TextView>(R.id.weiyan_tag_text).text =
                                tempTypeByIdResultEntity!!.options!![0].option_name
                            findViewById<TextView>(R.id.weiyan_tag_text_show).text =
                                tempTypeByIdResultEntity!!.options!![0].option_name
                            tempTypeByIdResultEntity!!.options[0].subject_id =
                                tempTypeByIdResultEntity!!.subject_id
                            mUploadRecord.AddWYTyoeOption(tempTypeByIdResultEntity!!.options[0])
                            findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).setGone()
                        }
                    }
                })

        } else {
            findViewById<RelativeLayout>(R.id.weiyan_type_re).setGone()
        }
        // Cleared on each call so a repeated "record" event rebuilds the bottle rows instead of
        // appending to them.
        tempWeiyanList.clear()
        val weiyanTypeById = mRecordFoodBean!!.isTypeById("2")
        // Subjects "3", "4" and "5" are set up only inside this branch, so without subject "2"
        // their rows keep whatever visibility the layout gives them.
        if (weiyanTypeById != null) {
            mSubject_id = weiyanTypeById.subject_id
            findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).layoutManager =
                FeedingRecordsLinearLayoutManager(baseContext)
            findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).apply {
                // This layoutManager replaces the FeedingRecordsLinearLayoutManager that was just set, so the
                // linear one is the one in effect.
                layoutManager = LinearLayoutManager(context)
                // Each row is bound from one ShowInfo. input is the option id, which picks the
                // icon and, for "2", shows a dose selector instead of free text. input_more holds
                // the entered or chosen value.
                setAdapter(object : BaseZAdapter<ShowInfo>() {
                    override fun initViews(parentView: View?, location: Int) {
                        val bean = getBean()
                        var text = findViewById<TextView>(R.id.weiyan_tag_text)
                        val text2 = findViewById<TextView>(R.id.weiyan_tag_text_show)
                        val weiyan_tag_image = findViewById<ImageView>(R.id.jl_image_itme)
                        val weiyan_tag_ed = findViewById<RegexEditText>(R.id.weiyan_tag_ed_show)
                        val input_lin = findViewById<LinearLayout>(R.id.input_lin)
                        val seletc_lin = findViewById<LinearLayout>(R.id.seletc_lin)
                        when (bean.input) {
                            "1" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_muru_icon)
                            }
                            "2" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_qianhj_icon)
                            }
                            "3" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_peifang_icon)
                            }
                            "4" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_zcpfnf_icon)
                            }
                            "5" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_niunai_icon)
                            }
                            "6" -> {
                                weiyan_tag_image.setImageResource(R.drawable.weinai_suannai_icon)
                            }
                        }
                        if (bean.input == "2") {
                            seletc_lin.setVisible()
                            input_lin.setGone()
                            // The dose label is set only for the three listed values, e.g. "0.5"
                            // shows the half-dose text; any other value leaves the label
                            // unchanged.
                            if (bean.input_more.isNotEmpty()) {
                                when (bean.input_more) {
                                    "1" -> {
                                        text2.text = "全剂量强化"
                                    }
                                    "0.5" -> {
                                        text2.text = "半剂量强化"
                                    }
                                    "0.25" -> {
                                        text2.text = "四分之一剂量强化"
                                    }
                                }
                            }
                        } else {
                            seletc_lin.setGone()
                            input_lin.setVisible()
                        }
                        seletc_lin.setOnClickListener(
                            UnitClickListener(
                                this@FeedingRecordsActivity,
                                text2,
                                bean
                            )
                        )
                        // The watcher is attached before setText, so the prefilled input_more also
                        // passes through it.
                        weiyan_tag_ed.addTextChangedListener(FeedingInputWatcher(bean))
                        weiyan_tag_ed.setText(bean.input_more)
                        text.text = bean.name
                    }

                    override fun getLayoutResID(): Int {
                        return R.layout.activity_record_assist_feeding_item
                    }
                })
            }

            // Subjects "3", "4" and "5" follow one pattern. The code shows the row with the
            // subject name. For a saved record, it takes the first saved answer of that subject,
            // finds the subject option with the same option_id, shows its name and registers it.
            // Example: a saved answer (subject 3, option 2) selects the subject-3 option whose
            // option_id is "2".
            var shichangTypeById = mRecordFoodBean!!.isTypeById("3")
            if (shichangTypeById!!.subject_id.isNotEmpty()) {
                findViewById<RelativeLayout>(R.id.weiyan_shichang_type_re).setVisible()
                findViewById<TextView>(R.id.weiyan_shichangtag_text).text =
                    shichangTypeById!!.subject_name

                if (resultRecordDetailEntity != null) {
                    var filters = resultRecordDetailEntity!!.options
                    if (filters.isNotEmpty()) {
                        var filters2 = filters.filter { v ->
                            v.subject_id == shichangTypeById!!.subject_id
                        }
                        if (filters2.isNotEmpty()) {
                            var filters3 = shichangTypeById!!.options.filter { v ->
                                v.option_id == filters2[0].option_id
                            }
                            if (filters3.isNotEmpty()) {
                                val listItem = filters3[0]
                                findViewById<TextView>(R.id.weiyan_tag_shichang_text_show).text =
                                    listItem.option_name
                                listItem.subject_id = shichangTypeById!!.subject_id
                                mUploadRecord.AddWYTyoeOption(listItem)
                            }
                        }
                    }
                }
                findViewById<RelativeLayout>(R.id.weiyan_shichang_type_re).setOnClickListener(
                    ShiChangClickListener(
                        this@FeedingRecordsActivity,
                        Ref.ObjectRef<ResultEntity>().apply { element = shichangTypeById!! }
                    )
                )
            } else {
                findViewById<RelativeLayout>(R.id.weiyan_shichang_type_re).setGone()
            }
            var chinaiTypeById = mRecordFoodBean!!.isTypeById("4")
            if (chinaiTypeById!!.subject_id.isNotEmpty()) {
                findViewById<RelativeLayout>(R.id.chinai_fa_re).setVisible()
                findViewById<TextView>(R.id.weiyan_fn_text).text =
                    chinaiTypeById!!.subject_name
                if (resultRecordDetailEntity != null) {

                    var filters = resultRecordDetailEntity!!.options
                    if (filters.isNotEmpty()) {
                        var filters2 = filters.filter { v ->
                            v.subject_id == chinaiTypeById!!.subject_id
                        }
                        if (filters2.isNotEmpty()) {
                            var filters3 = chinaiTypeById!!.options.filter { v ->
                                v.option_id == filters2[0].option_id
                            }
                            if (filters3.isNotEmpty()) {
                                val listItem = filters3[0]
                                findViewById<TextView>(R.id.weiyan_fn_tag_text_show).text =
                                    listItem.option_name
                                listItem.subject_id = chinaiTypeById!!.subject_id
                                mUploadRecord.AddWYTyoeOption(listItem!!)
                            }
                        }

                    }
                }
                findViewById<RelativeLayout>(R.id.chinai_fa_re).setOnClickListener(
                    ChiNaiFaClickListener(
                        this@FeedingRecordsActivity,
                        Ref.ObjectRef<ResultEntity>().apply { element = chinaiTypeById!! }
                    )
                )
            } else {
                findViewById<RelativeLayout>(R.id.chinai_fa_re).setGone()
            }
            var sunxi = mRecordFoodBean!!.isTypeById("5")
            if (sunxi!!.subject_id.isNotEmpty()) {
                findViewById<RelativeLayout>(R.id.sunxi_re).setVisible()
                findViewById<TextView>(R.id.weiyan_sx_tag_text).text =
                    sunxi!!.subject_name

                if (resultRecordDetailEntity != null) {
                    var filters = resultRecordDetailEntity!!.options
                    if (filters.isNotEmpty()) {
                        var filters2 = filters.filter { v ->
                            v.subject_id == sunxi!!.subject_id
                        }
                        if (filters2.isNotEmpty()) {
                            var filters3 = sunxi!!.options.filter { v ->
                                v.option_id == filters2[0].option_id
                            }
                            if (filters3.isNotEmpty()) {
                                val listItem = filters3[0]
                                findViewById<TextView>(R.id.weiyan_sx_tag_text_show).text =
                                    listItem.option_name
                                listItem.subject_id = sunxi!!.subject_id
                                mUploadRecord.AddWYTyoeOption(listItem!!)
                            }
                        }
                    }
                }
                findViewById<RelativeLayout>(R.id.sunxi_re).setOnClickListener(
                    YunXiClickListener(
                        this@FeedingRecordsActivity,
                        Ref.ObjectRef<ResultEntity>().apply { element = sunxi!! }
                    )
                )
            } else {
                findViewById<RelativeLayout>(R.id.sunxi_re).setGone()
            }
            // One row per subject-2 option, starting with an empty input_more, which submitValue
            // treats as not filled.
            for (bean in weiyanTypeById.options) {
                tempWeiyanList.add(
                    ShowInfo(
                        name = bean.option_name,
                        input = bean.option_id,
                        input_more = ""
                    )
                )
            }
            if (tempWeiyanList.isEmpty()) {
                findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).visibility = View.GONE

            } else {
                // Saved answers are matched on option id and on the subject-2 id. Example: a saved
                // (subject 2, input "3", input_more "60") fills the row whose input is "3" with
                // "60".
                if (resultRecordDetailEntity != null) {
                    var filters = resultRecordDetailEntity!!.options
                    if (filters.isNotEmpty()) {
                        filters.forEach { bean ->
                            tempWeiyanList.forEach { info ->
                                if (info.input == bean.input) {
                                    if (bean.subject_id == weiyanTypeById.subject_id)
                                        info.input_more = bean.input_more
                                }
                            }
                        }

                    }
                }
                // setList runs after the prefill, so the first bind already shows the saved
                // values.
                findViewById<ZxRecyclerView>(R.id.recycler_weiyan_record).setList(tempWeiyanList)
            }
        }
    }

    /**
     * Bottle rows shared by the adapter, the prefill and submitValue; each entry's input_more is
     * the value entered or picked for that item.
     */
    var tempWeiyanList = ArrayList<ShowInfo>()

    /**
     * Runs after local pictures are uploaded. The returned URLs come first, followed by the
     * imageUrl of every type-2 entry, and the combined list is set on the record before
     * submitting. The event's result list is extended in place.
     */
    @SubscribeMainThread
    fun onEventBusUpPicSuccess(upLoadPicResult: UpLoadPicResult) {
        val pictureList = upLoadPicResult.result
        val photos = mPictureList.filter {
            it.type == 2
        }
        val urlList: MutableList<String> = mutableListOf()
        if (photos.isNotEmpty()) {
            photos.forEach {
                urlList.add(it.imageUrl)
            }
        }

        pictureList.addAll(urlList)
        mUploadRecord.putImageUrl(pictureList)
        submitResult()
    }

    /**
     * Wires the upload button. Checks run in order, and any failure shows a toast and stops:
     * bottle items first, then subjects "3", "4" and "5". Only after that are the medicine, text
     * and picture parts set and the request sent, either directly or after a picture upload.
     */
    fun submitValue() {
        findViewById<ZxTextView>(R.id.tv_upload).setOnClickListener {

            timeTextView = findViewById<TextView>(R.id.tv_curTime)
            // The time is re-read from tv_curTime on every tap, so whatever the picker or the
            // prefill wrote there is what gets submitted.
            mDate = ZDateUtil.StringToDate(
                timeTextView!!.text.toString(),
                DateStyle.YYYY_MM_DD_HH_MM
            )
            mUploadRecord.setRecorddata(mDate!!.time)

            var optionEntity = tempTypeByIdResultEntity!!.options!![0]

            val recordMedicine = ArrayList<RecordMedicine>()
            // When subject 1 shows options[0] and that option's id is "1", no bottle items are
            // sent. Otherwise the bottle rows are checked and collected.
            if (optionEntity.option_id == "1" && findViewById<TextView>(R.id.weiyan_tag_text).text.toString() == optionEntity.option_name)
                recordMedicine.clear()
            else {
                val weiyanlist = tempWeiyanList.filter {
                    it.input_more.isEmpty()
                }
                // Counts empty rows and blocks only when exactly six are empty, i.e. nothing was
                // filled and subject 2 has six options.
                if (weiyanlist.size == 6) {
                    showToastShort("瓶喂请至少选择一项填写")
                    return@setOnClickListener
                }


                // Only rows with a value become RecordMedicine entries, e.g. rows ("1", "") and
                // ("3", "60") yield the single entry ("3", "60").
                tempWeiyanList.forEach {
                    if (it.input_more != null && it.input_more.isNotEmpty()) {
                        recordMedicine.add(
                            RecordMedicine(
                                it.input,
                                it.input_more
                            )
                        )
                    }
                }
            }
            val weiyanTimes = mUploadRecord.getBysubject_idOption("3")
            if (weiyanTimes.isNullOrEmpty()) {
                showToastShort("请完善本次喂奶时长选项")
                return@setOnClickListener
            }
            var chifa = mUploadRecord.getBysubject_idOption("4")

            if (chifa.isNullOrEmpty()) {
                showToastShort("请完善吃奶时发绀选项")
                return@setOnClickListener
            }
            var sunxi = mUploadRecord.getBysubject_idOption("5")

            if (sunxi.isNullOrEmpty()) {
                showToastShort("请完善吮吸选项")
                return@setOnClickListener
            }

            // Called even when recordMedicine is empty, with the subject-2 id stored by the record
            // handler.
            mUploadRecord.addMedicine(recordMedicine, mSubject_id)

            if (mRecordFoodBean != null) {
                if (mRecordFoodBean!!.isHaveType(2) != null) {
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etext_other).text)) {
                        mUploadRecord.setOtherText(findViewById<EditText>(R.id.etext_other).text.toString())
                    }
                }
                if (mRecordFoodBean!!.isHavePic() != null) {
                    // A size of 1 means only the placeholder is present. Type 0 entries must be
                    // uploaded first. With none of them, the network URLs are sent directly;
                    // otherwise submission continues in onEventBusUpPicSuccess.
                    if (mPictureList.size > 1) {
                        val localPictureList = mPictureList.filter {
                            it.type == 0
                        }
                        if (localPictureList.isEmpty()) {
                            val netPictureList = mPictureList.filter {
                                it.type == 2
                            }
                            val stringBuffer = ArrayList<String>()
                            netPictureList.forEach {
                                stringBuffer.add(it.imageUrl)
                            }
                            mUploadRecord.putImageUrl(stringBuffer)
                            submitResult()
                        } else {

                            UpLoadFilePresenter.upLoadingPicture(ArrayList(localPictureList))
                        }
                    } else {
                        mUploadRecord.putImageUrl(ArrayList())
                        submitResult()
                    }
                } else {
                    mUploadRecord.putImageUrl(ArrayList())
                    submitResult()
                }
            } else {
                mUploadRecord.putImageUrl(ArrayList())
                submitResult()
            }

        }
    }

    /**
     * Final step of a successful save: posts "updata_child_record", shows a toast and closes the
     * screen.
     */
    @SubscribeMainThread(tag = "upLoadSuccess")
    fun onEventBusUploadSuccess() {
        eventBusPostTagNoParam("updata_child_record")
        showToastShort("提交成功")
        finish()
    }

    /**
     * Sends the record. With no saved record, or with no inputs, it goes through
     * record(mUploadRecord). In edit mode each input is rebuilt as UpdateOptions, carrying the id
     * of a saved answer of the same subject when one is found, and is sent with record_id.
     */
    fun submitResult() {

        if (resultRecordDetailEntity != null) {
            var old_inputs = mUploadRecord.inputs
            if (old_inputs.isNotEmpty()) {
                var inputsList = mUploadRecord.inputslist
                inputsList.clear()
                old_inputs.forEach {
                    var options = resultRecordDetailEntity!!.options
                    // The condition checks the current input's input_more, not the saved option's.
                    // An input without a value takes the id of the first saved answer of its
                    // subject, whatever option that was. Example: input (3, "2", "") with saved
                    // (3, "1", id 88) gives UpdateOptions(3, "2", "", 88).
                    val filters2 = options.filter { v ->
                        v.subject_id == it.subject_id && it.input_more.isEmpty()
                    }
                    if (filters2.isNotEmpty()) {
                        inputsList.add(
                            UpdateOptions(
                                it.subject_id,
                                it.input, it.input_more, filters2[0].id
                            )
                        )
                    } else {

                        // Inputs with a value must match on both subject and option id; when
                        // nothing matches, the UpdateOptions carries no id.
                        val filters2 = options.filter { v ->
                            v.subject_id == it.subject_id && v.option_id == it.input
                        }
                        if (filters2.isNotEmpty()) {
                            inputsList.add(
                                UpdateOptions(
                                    it.subject_id,
                                    it.input, it.input_more, filters2[0].id
                                )
                            )
                        } else {
                            inputsList.add(
                                UpdateOptions(
                                    it.subject_id,
                                    it.input, it.input_more
                                )
                            )
                        }
                    }


                }
                mUploadRecord.inputslist = inputsList
                // record_id comes from the intent in getDetailRecordData.
                MainPresenter.record(mUploadRecord, record_id!!)
            } else {
                MainPresenter.record(mUploadRecord)
            }


        } else {
            MainPresenter.record(mUploadRecord)
        }
    }

    //自定义时间选择器   //  创建自定义的弹窗
    var pvTime: TimePickerView? = null

    /**
     * Full date-time picker for the record time. Its callback stores the chosen time on
     * mUploadRecord and writes it to tv_curTime, the field submitValue parses.
     */
    private fun showTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are 0-based, so the start is 1 February 2009. The end uses day 31 of the
        // current month, and in a shorter month the lenient Calendar rolls it into the next, e.g.
        // 31 April becomes 1 May.
        startDate[2009, 1] = 1
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = 31
        //时间选择器
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v -> //选中事件回调
                mUploadRecord.record_date = date.time
                findViewById<TextView>(R.id.tv_curTime).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
            })
            .setCancelText("取消") //取消按钮文字
            .setType(booleanArrayOf(true, true, true, true, true, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setDate(selectedDate) //设置选择的时间
            .setSubmitText("确定")
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    /**
     * Builds an hour-and-minute picker in a bottom dialog without showing it. The confirm view
     * calls returnData, which runs the select callback, and then dismisses; timeSelectText must be
     * set before confirming.
     */
    private fun initTimePicker()  {//Dialog 模式下，在底部弹出
        pvTime = TimePickerBuilder(this) { date: Date, v: View? ->
            var hour: String = ""
            var min = ""
            // Zero-pads each part, e.g. 9:05 becomes "09:05".
            hour = if (date.hours < 10) "0" + date.hours else date.hours.toString()
            min = if (date.minutes < 10) "0" + date.minutes else date.minutes.toString()
            time_data = "$hour:$min"
            timeSelectText!!.text = time_data
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val tvSubmit =
                    v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel =
                    v.findViewById<View>(R.id.iv_cancel) as TextView
                tvSubmit.setOnClickListener {
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvTime!!.dismiss()
                }
            }
            .setTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener {
                Log.i(
                    "pvTime",
                    "onCancelClickListener"
                )
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setLabel("", "", "", "", "", "")
            .isAlphaGradient(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setDividerColor(-0x1)
            .build()

        // The dialog container and its window are both pinned to the bottom at full width, with a
        // slide animation and 0.3 dim.
        val mDialog: Dialog = pvTime!!.dialog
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
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }


    var time_data: String? = null
    var day_data: String? = null
    /**
     * Shows a DateSelectDialog as a bottom dialog.
     */
    fun showSelectDateDialog() {
        var binder=DateSelectDialog(this@FeedingRecordsActivity)

        MyDialog.initBottom(
            binder
        ).show()
    }

    /**
     * Opens a bottom list built from list, with selectValue passed as the current choice; the pick
     * is delivered to onselect.
     */
    fun showDanwei(type: Int, list: ArrayList<String>, selectValue: String, onselect: OnSelectListener) {
        MyDialog.initBottom(
            DanweiSelectDialogAdapter(list, selectValue, onselect)
        ).show()
    }

    /**
     * Stores the existing record, then requests the subject list; the "record" handler needs this
     * field set before it runs in order to prefill the form.
     */
    @SubscribeSimple("recorddetail")
    fun onEventBusData(recorddetailItem: ResultRecordDetailEntity) {
        ZLog.i("获取详情参数--->>$recorddetailItem")
        resultRecordDetailEntity = recorddetailItem
        MainPresenter.getData(1)
    }
}
