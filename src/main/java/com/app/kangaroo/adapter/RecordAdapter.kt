/*
 * Binds the rows of a record form, one ResultEntity per row, choosing a layout section by the
 * row's type: tag choices (0, 1), free text (2), photo (3), video (4), a bare media section (5)
 * and a medicine list (6). Answers live in adapter fields rather than in the entities: tag
 * selections in listOption keyed by row position, text in advice, pictures in mPictureList,
 * medicines in medicineList and per-food amounts in foodList. When a ResultRecordDetailEntity is
 * set before binding, rows echo its saved options, text, pictures and medicines. The adapter
 * registers on the event bus when built to receive medicine edits, so onDestroy must be called to
 * unregister it, and isAllSelect checks required rows before submission.
 */
package com.app.kangaroo.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.kangaroo.R
import com.app.kangaroo.bean.OptionsEntity
import com.app.kangaroo.bean.RecordItem
import com.app.kangaroo.bean.RecordListener
import com.app.kangaroo.bean.RecordMedicine
import com.app.kangaroo.bean.ResultEntity
import com.app.kangaroo.bean.ResultRecordDetailEntity
import com.app.kangaroo.bean.ShowInfo
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.utils.TagLayoutUtils
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.eventBusUnRegister
import com.zee.extendobject.setVisible
import com.zee.extendobject.setVisibleOrGone
import com.zee.extendobject.showToastShort
import com.zee.utils.ZListUtils
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTagLayout
import org.greenrobot.eventbus.EventParams
import org.greenrobot.eventbus.SubscribeSimple

/**
 * A non-null recordItem puts the text and video rows into read-only display, and mClassTag 1 turns
 * on the linked feeding-method and feeding-type rows.
 */
class RecordAdapter(
    var recordList: MutableList<ResultEntity>,
    var recordItem: RecordItem?,
    var mClassTag: Int = 0
) : BaseZAdapter<ResultEntity>(recordList), RecordListener {
    /**
     * Saved answers to echo; each row reads this only inside initViews, so it must be set before
     * the rows bind.
     */
    var resultRecordDetailEntity: ResultRecordDetailEntity? = null
    var recycler_pic: ZxRecyclerView? = null
    fun setResultRecordDetail(mresultRecordDetailEntity: ResultRecordDetailEntity) {
        this.resultRecordDetailEntity = mresultRecordDetailEntity
    }

    var recycler_sf: ZxRecyclerView? = null

    /**
     * Position of the feeding-type row, written when that row binds; until then it is 0, so a
     * feeding-method change before that refreshes row 0.
     */
    var recordIndex = 0
    override fun getLayoutResID(): Int = R.layout.item_record

    /**
     * Each branch shows one section and hides the others explicitly, because row views are
     * recycled and may still show the section of the row they last held.
     */
    override fun initViews(parentView: View, location: Int) {
        val bean = this.getBean()
        when (bean.type) {
            0, 1 -> {
                this.setVisible(R.id.ll_type_1)
                this.setGone(com.yubinglabs.kangaroo.R.id.recycler_a)
                this.setGone(R.id.ll_type_2)
                this.setGone(R.id.ll_type_6)
                this.setGone(R.id.ll_type_3)
                var subject_name = bean.subject_name
                if (bean.type == 1) {//多选要显示多选
                    subject_name = bean.subject_name + "(多选)"
                }
                this.setText(com.app.core.R.id.tv_title, subject_name)//标题
                var options = bean.options;
                val tagLayout =
                    this.findViewById<ZxTagLayout>(com.yubinglabs.kangaroo.R.id.ll_tagLayout)
                // The position stored as the tag lets initDatas file this row's selection under
                // its index in listOption.
                tagLayout.setTag(location)
                val recyclerView = this.findZxRecyclerViewById(
                    com.yubinglabs.kangaroo.R.id.recycler_a
                )
                // The feeding-method row drives the feeding-type row: its first selected option
                // decides isSelectXW, which that row reads on its next bind.
                if (mClassTag == 1&&bean.subject_name=="喂养方式") {//重喂
                    // Seeds the selection for this row with the first option, matching the
                    // preselected tag.
                    listOption.put(location, arrayListOf(options[0]))
                    TagLayoutUtils.initViews(tagLayout, bean, object : RecordListener {
                        override fun initDatas(
                            layout: ZxTagLayout,
                            list: ArrayList<OptionsEntity>
                        ) {
                            this@RecordAdapter.initDatas(layout, list)
                            if (list.isNotEmpty()) {
                                // Picking any option other than "胸喂" sets isSelectXW to true,
                                // showing this row's recycler_a and making the feeding-type row
                                // visible on its refresh; picking "胸喂" hides both.
                                isSelectXW = list[0].option_name != "胸喂"
                                recyclerView.setVisibleOrGone(isSelectXW)
                                // foodList is emptied so the feeding-type row starts from no
                                // chosen foods whenever the method changes.
                                foodList.clear()
                                // The feeding-type row saved its own index in recordIndex when
                                // it bound, so that row alone refreshes.
                                notifyItemChanged(recordIndex)//只局部刷新
                            }
                        }
                    })
                    // Preselects the first tag, matching the seed written into listOption above.
                    tagLayout.adapter.selectedList = intArrayOf(0)

                } else if (mClassTag == 1&&bean.subject_name=="喂养类型") {//重喂
                    // Records this row's position so the feeding-method row can refresh only this
                    // row.
                    recordIndex = location
                    mSubject_id=bean.subject_id
                    //非胸喂时才显示喂养类型
                    setVisibleOrGone(isSelectXW,R.id.ll_type_1)
                    // This listener does not call initDatas, so this row never gets a listOption
                    // entry; its selection is kept only through foodList.
                    TagLayoutUtils.initViews(tagLayout, bean, object : RecordListener {
                        override fun initDatas(
                            layout: ZxTagLayout,
                            list: ArrayList<OptionsEntity>
                        ) {
                            // Rebuilds foodList in selection order, reusing the old ShowInfo of
                            // any food still selected so its entered amount survives; with old [A:
                            // "2"] and selection [A, B], foodList becomes [A: "2", B: ""].
                            if (isSelectXW) {
                                val oldList = arrayListOf<ShowInfo>()
                                if (!foodList.isNullOrEmpty()) {
                                    oldList.addAll(foodList)
                                }
                                foodList.clear()
                                list?.forEach {
                                    val rl = oldList.filter { bean -> bean.name == it.option_name }
                                    if (rl.isNullOrEmpty()) {
                                        foodList.add(ShowInfo(it.option_name, it.option_id, ""))
                                    } else {
                                        foodList.add(rl[0])
                                    }
                                }
                                recyclerView.setVisible()
                                recyclerView.list = foodList
                            }
                        }

                    })
                    // Installs the per-food amount adapter; the list itself is handed over by the
                    // listener above once tags are selected.
                    setRecyclerViewData(recyclerView)
                } else {
                    // Any other choice row reports to this adapter's own initDatas, which records
                    // its selection in listOption.
                    TagLayoutUtils.initViews(tagLayout, bean, this)
                    //设置回显
                    if (null != resultRecordDetailEntity) {
                        // Echo: each option of this row whose option_id equals the input of a
                        // saved option with the same subject_id is selected, so a multi-select row
                        // can get several selections.
                        resultRecordDetailEntity?.let {
                            val options = it.options
                            if (!options.isNullOrEmpty()) {
                                val tempOptions = bean.options
                                tempOptions.forEach { tb ->
                                    options.forEach {

                                        if (tb.subject_id == it.subject_id && tb.option_id == it!!.input) {
                                            val index = tempOptions.indexOf(tb)
                                            tagLayout.doSelect(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {//文本框
                this.setGone(R.id.ll_type_1)
                this.setGone(R.id.ll_type_6)
                this.setVisible(R.id.ll_type_2)
                this.setGone(R.id.ll_type_3)
                this.setText(R.id.tv_type_2_title, bean.subject_name)
                val editText = this.findViewById<TextView>(com.yubinglabs.kangaroo.R.id.etext_other)
                // Only an editable form captures text: the watcher copies every change into
                // advice, which isAllSelect checks.
                if (recordItem == null) {
                    editText.addTextChangedListener(object : EditViewAdapter() {
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            advice = editText.text.toString()
                        }
                    })
                } else {
                    editText.hint = "无"
                }
                // A viewed record shows its saved text in a disabled field; the hint appears when
                // that text is empty.
                if (null != recordItem) {
                    recordItem?.let {
                        editText.isEnabled = false
                        editText.text = it.additional_text
                    }
                }
                // When the watcher above is attached, setting the echoed text passes through it as
                // well, so advice is filled from the saved text too.
                if (null != resultRecordDetailEntity) {
                    resultRecordDetailEntity?.let {
                        if (null != it.additional_text && it.additional_text.length > 0) {
                            editText.text = it.additional_text
                        }
                    }
                }
            }
            3 -> {//拍照
                this.setGone(R.id.ll_type_1)
                this.setGone(R.id.ll_type_2)
                this.setGone(R.id.ll_type_6)
                this.setVisible(R.id.ll_type_3)
                this.setText(R.id.type_3_title, " ")

                // mPictureList starts with one placeholder entry, so the size check echoes saved
                // pictures only while nothing has been added, and rebinding does not add them
                // twice.
                if (null != resultRecordDetailEntity && mPictureList.size == 1) {
                    resultRecordDetailEntity?.let { it1 ->
                        if (null != it1.pics && it1.pics.length > 0) {
                            var resultPic = it1.pics;
                            // A trailing comma is dropped before splitting, so "a,b," gives [a, b]
                            // rather than a blank last entry.
                            val substring = resultPic.substring(resultPic.length - 1, resultPic.length)
                            if (substring.equals(",")) {
                                resultPic = resultPic.substring(0, resultPic.length - 1)
                            }
                            if (resultPic.contains(",")) {
                                val split = resultPic.split(",")
                                if (!split.isNullOrEmpty()) {
                                    split.forEach {
                                        var vb = VideoBean(2, null);
                                        vb.netString = it;
                                        // Each picture goes in before the last entry, keeping the
                                        // placeholder at the end: [P] becomes [a, P], then [a, b,
                                        // P].
                                        mPictureList.add(mPictureList.size - 1, vb)

                                    }
                                }
                            } else {

                                var vb = VideoBean(2, null)
                                vb.netString = resultPic;

                                mPictureList.add(mPictureList.size - 1, vb)
                            }

                        }
                    }
                }
            }
            4 -> {//视频
                this.setGone(R.id.ll_type_1)
                this.setGone(R.id.ll_type_2)
                this.setVisible(R.id.ll_type_3)
                this.setGone(R.id.ll_type_6)
                // A viewed record gets "已" put in front of the title.
                this.setText(
                    R.id.type_3_title,
                    if (null != recordItem) "已" + bean.subject_name else bean.subject_name
                )
                // The title is hidden when the subject name is empty, or when a record is viewed
                // and has no videos.
                if (TextUtils.isEmpty(bean.subject_name) || (recordItem != null && ZListUtils.isEmpty(
                        recordItem?.videos
                    ))
                ) {
                    this.setGone(R.id.type_3_title)
                }
            }
            5 -> {
                this.setGone(R.id.ll_type_1)
                this.setGone(R.id.ll_type_2)
                this.setGone(R.id.ll_type_6)
                this.setVisible(R.id.ll_type_3)
            }
            6 -> {
                this.setGone(R.id.ll_type_1)
                this.setGone(R.id.ll_type_2)
                this.setGone(R.id.ll_type_3)
                this.setVisible(R.id.ll_type_6)
                // mSubject_id holds the subject of whichever feeding-type or medicine row bound
                // last.
                mSubject_id=bean.subject_id
                val recyclerView = this.recyclerViewById(R.id.recycler_medicine)
                // A single entry means only the initial blank medicine, so saved medicines replace
                // it once; saved options [(x, 1), (y, 2)] give two RecordMedicine entries, and
                // later binds keep user edits.
                if (null!=resultRecordDetailEntity&&medicineList.size==1) {
                    resultRecordDetailEntity?.let {
                        val options = it.options
                        if (!options.isNullOrEmpty()) {
                            medicineList.clear()
                            options.forEach { tb ->
                                medicineList.add(RecordMedicine(tb.input,tb.input_more))
                            }
                        }
                    }
                }
                // A new MedicineUseAdapter is built over medicineList on every bind, so the row
                // shows the list as it stands after each notifyDataSetChanged.
                recyclerView.adapter = MedicineUseAdapter(medicineList)
                // Adding appends a blank entry and rebinds every row, which rebuilds the medicine
                // adapter with the longer list.
                this.setOnClickListener(R.id.add_medicine) { v ->
                    medicineList.add(RecordMedicine("", ""))
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Foods chosen in the feeding-type row, each carrying its entered amount in input_more;
     * cleared whenever the feeding method changes.
     */
    var foodList: ArrayList<ShowInfo> = arrayListOf()
    /**
     * Builds a fresh adapter on each call; its rows are ShowInfo items and it receives no list
     * here.
     */
    fun setRecyclerViewData(recyclerView: ZxRecyclerView) {
        recyclerView.setVisible()
        recyclerView.adapter = object : BaseZAdapter<ShowInfo>() {

            override fun getLayoutResID(): Int {
                return R.layout.commont_number_item
            }

            override fun initViews(parentView: View, location: Int) {
                val bean = getBean()
                val findViewById = this.findViewById<EditText>(R.id.tv_food_value)
                // The previous watcher is removed and a new one added on every bind. afterTextChanged
                // writes the text back into the bound ShowInfo, which is the same object held in foodList.
                (findViewById?.tag as? TextWatcher)?.let { findViewById.removeTextChangedListener(it) }
                val watcher = object : EditViewAdapter() {
                    override fun afterTextChanged(p0: Editable?) {
                        bean?.apply {
                            input_more = p0.toString()

                        }
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
                findViewById?.addTextChangedListener(watcher)
                findViewById?.tag = watcher
                // The text is set after the new watcher is attached, so the shown value is also
                // written back into input_more of the same bean.
                findViewById.setText((bean?.input_more))
                // Only the first row shows the column header.
                this.setVisibleOrGone(isFirstItem(),R.id.rl_root_title)
                this.setText(R.id.tv_food_name, bean?.name)
            }
        }
    }



    /**
     * Handles the "addMedicine" event by filling the entry at the given index with name and
     * number; the index is used directly, so it must lie within medicineList, and every row is
     * then rebound.
     */
    @SubscribeSimple("addMedicine")
    fun addMedicine(eventParams: EventParams) {

        val name = eventParams.getString("name")
        val number = eventParams.getString("number")
        val index = eventParams.getInt("index")
        medicineList[index].input = name;
        medicineList[index].input_more = number;
        notifyDataSetChanged()
    }

    /**
     * Removes the entry at index and, if that empties the list, puts back one blank entry so the
     * medicine section always has a row to edit.
     */
    @SubscribeSimple("deleteMedicine")
    fun deletcMedicine(index: Int) {
        medicineList.removeAt(index)
        if (medicineList.size < 1) {
            medicineList.add(RecordMedicine("", ""))
        }
        notifyDataSetChanged()
    }

    /**
     * Selections per row position, written by initDatas or by the feeding-method seed; rows whose
     * listener skips initDatas never get an entry.
     */
    var listOption: HashMap<Int, ArrayList<OptionsEntity>> = hashMapOf()

    /**
     * The layout's tag must be the row position as an Int, set in initViews, or the cast fails.
     */
    override fun initDatas(layout: ZxTagLayout, list: ArrayList<OptionsEntity>) {
        listOption.put((layout.tag as Int), list)
    }

    /**
     * Flattens every row's selection into one list; HashMap iteration means the order is not tied
     * to row position.
     */
    fun getOptionList(): ArrayList<OptionsEntity> {
        val list: ArrayList<OptionsEntity> = arrayListOf()
        listOption.forEach { map ->
            list.addAll(map.value)
        }
        return list
    }

    /**
     * Both lists start with one VideoBean(1) entry, which the picture echo keeps as the last item.
     */
    val mPictureList: ArrayList<VideoBean> = arrayListOf(VideoBean(1))
    val mVideosList: ArrayList<VideoBean> = arrayListOf(VideoBean(1))

    /**
     * Text of the free-text row, filled only through its watcher.
     */
    var advice: String = ""
    /**
     * True when the first selected feeding method is not "胸喂"; it decides whether the feeding-type
     * row shows and how isAllSelect treats it.
     */
    var isSelectXW: Boolean = false
    val medicineList: ArrayList<RecordMedicine> = arrayListOf(RecordMedicine("", ""))
    var mSubject_id: String = ""

    /**
     * Registration happens on construction, so each adapter must later be matched by a call to
     * onDestroy.
     */
    init {
        eventBusRegister(this)
    }

    /**
     * Walks only rows with necessary == 1 and returns false at the first unanswered one, showing a
     * toast for text, media and medicine rows but not for choice rows; return@forEachIndexed moves
     * on to the next row.
     */
    fun isAllSelect(): Boolean {
        recordList.forEachIndexed { index, it ->
            if (it.necessary == 1) {//必填
                when (it.type) {
                    0, 1 -> {
                        //喂养类型判断是否显示就可以了
                        if (it.subject_name == "喂养类型" && (!isSelectXW || foodList.size > 0)) {
                            return@forEachIndexed
                        }
                        // As the feeding-type row never writes listOption, a required, visible
                        // feeding-type row with no foods fails here; other choice rows pass if any
                        // entry exists, even an empty one.
                        if (listOption[index] == null) {
                            return false
                        }
                    }
                    2 -> {
                        if (TextUtils.isEmpty(advice)) {
                            showToastShort("请填写${it.subject_name}")
                            return false
                        }
                    }
                    4 -> {
                        if (mPictureList.size < 1) {
                            showToastShort("请${it.subject_name}")
                            return false
                        }
                    }
                    3 -> {
                        if (mPictureList.size < 1) {
                            showToastShort("请${it.subject_name}")
                            return false
                        }
                    }
                    6 -> {
                        // Fails while every medicine entry is still blank.
                        if( medicineList.all { m -> TextUtils.isEmpty(m.input) }){
                            showToastShort("请${it.subject_name}")
                            return false
                        }
                    }
                }
            }

        }
        return true
    }



    /**
     * Must be called when the owner is finished, or the adapter stays registered and keeps
     * receiving medicine events.
     */
    fun onDestroy() {
        eventBusUnRegister(this)
    }
}
