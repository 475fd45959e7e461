/*
 * Shows one day of breast-milk, formula and poop records as summary lines over a 24-hour timeline,
 * and lets the user add, edit and delete them through dialogs built in code. initViews reads the
 * arguments, registers for events and wires the buttons. It then draws the empty day and asks for
 * the records. loadRecords opens a request, and onFeedingRecords takes only a list whose records
 * all fall on currentDate, then redraws through showRecords, which draws showSummary and
 * showTimeline. Each dialog writes its choices into the record it built (a copy when editing),
 * through shared IntRefs, chip readers, inputs and check boxes, and hands them to the action
 * objects of its action row.
 */
package com.app.kangaroo.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.kangaroo.R
import com.app.kangaroo.bean.BREAST_METHOD_BOTTLE
import com.app.kangaroo.bean.FeedingCareEventStats
import com.app.kangaroo.bean.FeedingRecordItem
import com.app.kangaroo.bean.FeedingRecordType
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.FeedingStatsActivity
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setVisibleOrGone
import org.greenrobot.eventbus.SubscribeSimple
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 喂养记录：一天的母乳、配方奶和便便记录，按时间排在 24 小时时间轴上。
 *
 * The day's records come from MainPresenter.careEventFeedingRecords ("care_event_feeding_records");
 * the quick-add buttons open the breast, formula and poop dialogs, whose actions save through
 * saveRecord, and every save or delete ("care_event_feeding_record_saved") reloads the day. Tapping a
 * record opens its dialog for editing or deleting.
 */
class FeedingRecordFragment : BaseFragment() {

    /** 当前显示的日期（当天某一时刻），新记录落在这一天 */
    var currentDate: Date = Date()
        /**
         * Only initViews and moveDay change it; new records, the time pickers and the day filter
         * of onFeedingRecords all take their day from it.
         */
        private set

    /** Shows the records only: no quick-add and no editing. */
    private var readOnly = false

    /** Hosted by FeedingRecordsActivity, whose title bar already links to the statistics. */
    private var inRecordsScreen = false

    /** Where the page was opened from ("tcm_study" from the TCM-study web page); saved records carry it. */
    private var nativeSource = ""

    /**
     * The records drawn on the page: onFeedingRecords fills it and moveDay clears it, and both the
     * summary and the timeline read only from it.
     */
    private val records = ArrayList<FeedingRecordItem>()

    /** True from a request until its records arrive; records posted for another page are not taken. */
    private var loading = false

    override fun getLayoutID(): Int = R.layout.fragment_feeding_record

    /**
     * The arguments are read before any view is set up, because the visibility of the stats link,
     * the quick-add row and the empty text depends on them.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val args = arguments
        // Without arguments the page is editable, shows the stats link and stamps saved records
        // with an empty source.
        readOnly = args?.getBoolean(ARG_READ_ONLY) ?: false
        inRecordsScreen = args?.getBoolean(ARG_IN_RECORDS_SCREEN) ?: false
        nativeSource = args?.getString(ARG_NATIVE_SOURCE).orEmpty()
        // record_time is in epoch seconds; without it the page opens on today.
        val recordTime = args?.getLong(ARG_RECORD_TIME) ?: 0L
        // The value is in seconds and is multiplied by 1000 for the milliseconds of Date; for
        // example, 1_000 becomes 1_000_000. A value of zero or below leaves the current moment.
        if (recordTime > 0) currentDate = Date(recordTime * 1000)

        // Registration comes before the first loadRecords, so the answer to that request cannot
        // arrive unheard.
        eventBusRegister(this)

        findViewById<TextView>(R.id.tv_prev_day).apply {
            text = "‹ 前一天"
            setOnClickListener { moveDay(-1) }
        }
        findViewById<TextView>(R.id.tv_next_day).apply {
            text = "后一天 ›"
            setOnClickListener { moveDay(1) }
        }
        findViewById<TextView>(R.id.tv_stats).apply {
            text = "喂养统计"
            // Inside the records screen the link would duplicate the title bar's entry, so it is
            // removed.
            setVisibleOrGone(!inRecordsScreen)
            setOnClickListener { startActivity(FeedingStatsActivity::class.java) }
        }
        // In read-only mode the whole quick-add row and each button in it are gone, so their click
        // listeners below can never fire.
        findViewById<View>(R.id.layout_quick_add).setVisibleOrGone(!readOnly)
        listOf(R.id.btn_add_breast to "+ 母乳", R.id.btn_add_formula to "+ 配方奶", R.id.btn_add_poop to "+ 便便")
            .forEach { (id, label) ->
                findViewById<TextView>(id).apply {
                    text = label
                    setVisibleOrGone(!readOnly)
                }
            }
        // A null record makes each dialog build a new record of its type on the shown day.
        findViewById<View>(R.id.btn_add_breast).setOnClickListener { showBreastDialog(null) }
        findViewById<View>(R.id.btn_add_formula).setOnClickListener { showFormulaDialog(null) }
        findViewById<View>(R.id.btn_add_poop).setOnClickListener { showPoopDialog(null) }
        // Retry only repeats the request; showRecords shows it only while the list is empty.
        findViewById<TextView>(R.id.tv_retry).apply {
            text = "刷新"
            setOnClickListener { loadRecords() }
        }

        // The page is drawn empty first, with a zero summary for currentDate, and is redrawn when
        // the answer arrives.
        showDate()
        showRecords()
        loadRecords()
    }

    // ---------------------------------------------------------------- 数据

    private fun loadRecords() {
        // The flag opens the request; onFeedingRecords closes it only on a non-empty list of the
        // shown day.
        loading = true
        MainPresenter.careEventFeedingRecords(currentDate)
    }

    @SubscribeSimple("care_event_feeding_records")
    fun onFeedingRecords(list: ArrayList<FeedingRecordItem>) {
        // A list that arrives while no request of this page is open is dropped whole, even if it
        // belongs to the shown day.
        if (!loading) return
        // Another page (another day) may have asked too; its records are not this day's.
        if (list.any { !sameDay(it.recordTime, currentDate) }) return
        // An empty list names no day, so the request stays open for the records of the day shown.
        if (list.isNotEmpty()) loading = false
        // An accepted empty list still clears and redraws the page, which shows the empty state
        // while the request stays open.
        records.clear()
        records.addAll(list)
        showRecords()
    }

    /** Posted after a record was saved, updated or deleted. */
    @SubscribeSimple("care_event_feeding_record_saved")
    fun onFeedingRecordSaved() {
        // The reload goes through the same loading flag and day filter, so a save made on another
        // page's day does not replace this day's records.
        loadRecords()
    }

    /** 保存记录：没有 id 时新建，否则更新；结果经 "care_event_feeding_record_saved" 刷新本页 */
    fun saveRecord(record: FeedingRecordItem) {
        // The source is written here, just before sending, so every record saved from this page
        // carries the origin given in the arguments, whatever the dialog set.
        record.nativeSource = nativeSource
        MainPresenter.saveCareEventFeedingRecord(record)
    }

    /**
     * The day moves by calendar day and keeps the time of day; Calendar carries over month and
     * year ends, so the last day of a month plus one is the first of the next.
     */
    private fun moveDay(days: Int) {
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.add(Calendar.DAY_OF_MONTH, days)
        // No records can lie in the future, so the page stops at today.
        if (days > 0 && dayStart(cal.time).after(dayStart(Date()))) return
        currentDate = cal.time
        // Old records are cleared before the request so the previous day is not shown while the
        // new one loads.
        records.clear()
        showDate()
        showRecords()
        loadRecords()
    }

    // ---------------------------------------------------------------- 显示

    private fun showDate() {
        val isToday = sameDay(currentDate, Date())
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // WEEKDAYS, which starts with 周日.
        val weekday = WEEKDAYS[Calendar.getInstance().apply { time = currentDate }.get(Calendar.DAY_OF_WEEK) - 1]
        // The pattern writes month and day without leading zeros; the today suffix is added only
        // when currentDate is today.
        findViewById<TextView>(R.id.tv_date).text =
            SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(currentDate) + " " + weekday + if (isToday) "（今天）" else ""
        findViewById<TextView>(R.id.tv_next_day).apply {
            // The next-day button is disabled and dimmed on today, which matches the guard in
            // moveDay.
            isEnabled = !isToday
            alpha = if (isToday) 0.3f else 1f
        }
    }

    private fun showRecords() {
        // The summary is always drawn, even for an empty day, where it shows zero counts.
        showSummary()
        val empty = records.isEmpty()
        findViewById<View>(R.id.layout_empty).setVisibleOrGone(empty)
        findViewById<TextView>(R.id.tv_empty_icon).text = "🍼"
        findViewById<TextView>(R.id.tv_empty).text = if (readOnly) "当天没有喂养记录" else "当天还没有记录，点击上方按钮添加"
        // The retry link shares the empty state; the scroll view, its shell and the timeline frame
        // are shown only together.
        findViewById<View>(R.id.tv_retry).setVisibleOrGone(empty)
        findViewById<View>(R.id.scroll_timeline).setVisibleOrGone(!empty)
        findViewById<View>(R.id.layout_timeline_shell).setVisibleOrGone(!empty)
        findViewById<View>(R.id.layout_timeline).setVisibleOrGone(!empty)
        showTimeline()
    }

    private fun showSummary() {
        // The day's totals come from stats built over the loaded records and read for currentDate.
        val day = FeedingCareEventStats.fromRecords(records).summaryFor(currentDate)
        val breast = mutableListOf("母乳亲喂 ${day.breastCount}次")
        // Side times and the estimate are added only when above zero; for example, 2 feeds, a left
        // total of 15 and a right total of 0 give "母乳亲喂 2次 · 左15分钟".
        if (day.leftTotal > 0) breast.add("左${day.leftTotal}分钟")
        if (day.rightTotal > 0) breast.add("右${day.rightTotal}分钟")
        if (day.breastEstimatedTotal > 0) breast.add("预计${day.breastEstimatedTotal}ml")
        findViewById<TextView>(R.id.tv_breast_summary).text = breast.joinToString(" · ")
        findViewById<TextView>(R.id.tv_bottle_breast_summary).text =
            "母乳瓶喂 ${day.bottleBreastCount}次 · ${day.bottleBreastTotal}ml"
        findViewById<TextView>(R.id.tv_formula_summary).text = "配方奶 ${day.formulaCount}次 · ${day.formulaTotal}ml"
        // Fortifier is only given with bottled breast milk; each unit is added up on its own.
        val fortifier = records
            .filter { it.type == FeedingRecordType.BREAST && it.breastFeedMethod == BREAST_METHOD_BOTTLE && it.fortifierAmount > 0 }
            .groupBy { it.fortifierUnit.ifBlank { "g" } }
            .map { (unit, list) -> formatAmount(list.sumOf { it.fortifierAmount.toDouble() }) + unit }
        findViewById<TextView>(R.id.tv_fortifier_summary).apply {
            text = "强化剂 " + fortifier.joinToString(" + ")
            // The line is hidden when no bottle record has a fortifier amount.
            setVisibleOrGone(fortifier.isNotEmpty())
        }
        findViewById<TextView>(R.id.tv_poop_summary).text =
            "便便 ${records.count { it.type == FeedingRecordType.POOP }}次"
    }

    /** Hour lines 0:00–23:00 and one row per record at its hour; rows of the same hour stack downwards. */
    private fun showTimeline() {
        val timeline = findViewById<FrameLayout>(R.id.layout_timeline)
        // Every redraw starts from an empty frame, so rows from an earlier day or list never
        // remain.
        timeline.removeAllViews()
        if (records.isEmpty()) return
        val hourHeight = dp(HOUR_HEIGHT_DP)
        val rowHeight = dp(ROW_HEIGHT_DP)
        // The frame is at least 24 hour bands high, so the last hour label fits even when the rows
        // end early.
        timeline.minimumHeight = hourHeight * 24
        for (hour in 0 until 24) {
            timeline.addView(TextView(requireContext()).apply {
                text = "$hour:00"
                textSize = 11f
                setTextColor(Color.parseColor("#999999"))
            }, FrameLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = hour * hourHeight })
        }
        // Rows are laid out top-down. A row goes at its hour position unless the previous row
        // still occupies that space. With hourHeight 48 and rowHeight 44, a record at hourPosition
        // 8.5 sits at 408. A record at 8.6 would sit at 412, but it is pushed to 452. Rows never
        // overlap, but late rows can drift below their hour.
        var nextFreeTop = 0
        val tops = HashMap<FeedingRecordItem, Int>()
        // The records are sorted by time so that the push-down only moves later rows, never
        // earlier ones.
        records.sortedBy { it.recordTime.time }.forEach { record ->
            val top = maxOf((record.hourPosition * hourHeight).toInt(), nextFreeTop)
            nextFreeTop = top + rowHeight
            // The top of each row is kept for the scroll that follows.
            tops[record] = top
            timeline.addView(recordRow(record), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight).apply {
                leftMargin = dp(48)
                topMargin = top
            })
        }
        // The newest record is brought into view.
        val newest = records.sortedWith(RecordTimeDescendingComparator<FeedingRecordItem>()).first()
        val scroll = findViewById<ScrollView>(R.id.scroll_timeline)
        // The scroll is posted so it runs after the new rows are laid out, and it stops one hour
        // band above the chosen row, never below 0.
        scroll.post { scroll.scrollTo(0, maxOf(0, (tops[newest] ?: 0) - hourHeight)) }
    }

    private fun recordRow(record: FeedingRecordItem): View {
        val row = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // getValue would throw for a type missing from TYPE_COLORS; all three record types are
            // listed there.
            setBackgroundColor(Color.parseColor(TYPE_COLORS.getValue(record.type)))
            setPadding(dp(8), 0, dp(8), 0)
        }
        row.addView(TextView(requireContext()).apply {
            text = record.displayIcon()
            textSize = 16f
        })
        val texts = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(8), 0, 0, 0)
        }
        texts.addView(TextView(requireContext()).apply {
            text = FeedingRecordItem.displayTimeFormat.format(record.recordTime) + "  " + record.displayName()
            setTextColor(Color.parseColor("#333333"))
            setTypeface(typeface, Typeface.BOLD)
        })
        texts.addView(TextView(requireContext()).apply {
            text = record.displayDetail()
            textSize = 12f
            setTextColor(Color.parseColor("#666666"))
        })
        row.addView(texts)
        // Rows take clicks only in editable mode, and a click opens the dialog of the record's
        // type with that record.
        if (!readOnly) {
            row.setOnClickListener {
                when (record.type) {
                    FeedingRecordType.BREAST -> showBreastDialog(record)
                    FeedingRecordType.FORMULA -> showFormulaDialog(record)
                    FeedingRecordType.POOP -> showPoopDialog(record)
                }
            }
        }
        return row
    }

    /** 勾选与所选值相同的选项：每个勾的 tag 是它代表的值 */
    fun updateCheckmarks(checks: ArrayList<TextView>, selected: Int) {
        // The tag is a boxed Int, and == compares by equals, so the check whose value equals
        // selected is shown. INVISIBLE keeps the mark's width so the cells do not shift. A
        // selection matching no option ticks nothing.
        checks.forEach { it.visibility = if (it.tag == selected) View.VISIBLE else View.INVISIBLE }
    }

    // ---------------------------------------------------------------- 弹窗

    /** 母乳：亲喂/瓶喂，左右侧时长，预计奶量，瓶喂的强化剂，喂养过程中的异常 */
    private fun showBreastDialog(editing: FeedingRecordItem?) {
        // The dialog writes only into record; the editing record itself is handed only to the
        // delete action.
        val record = editing?.copy() ?: newRecord(FeedingRecordType.BREAST)
        val dialog = Dialog(requireContext())
        val content = dialogContent(if (editing == null) "添加母乳" else "编辑母乳")
        content.addView(timeRow(record))

        // The list is created before the method chips so that their callback can toggle it; it is
        // filled further down, before any chip can be tapped.
        val fortifierViews = ArrayList<View>()
        content.addView(label("喂养方式"))
        // The tapped chip's index is stored as the method, and showing the fortifier views depends
        // on it matching BREAST_METHOD_BOTTLE.
        content.addView(chips(listOf("亲喂", "瓶喂"), record.breastFeedMethod) { method ->
            record.breastFeedMethod = method
            fortifierViews.forEach { it.setVisibleOrGone(method == BREAST_METHOD_BOTTLE) }
        }.first.inScroll())

        // The IntRef is shared by the option click handler and the save action, so the save sees
        // the last tapped duration; it starts from the record's value.
        val selectedLeft = Ref.IntRef().apply { element = record.leftDuration }
        val leftChecks = ArrayList<TextView>()
        content.addView(label("左侧时长"))
        content.addView(options(BREAST_DURATIONS, "分钟", leftChecks, BreastLeftSelected(selectedLeft, this, leftChecks)))
        // The ticks can only be set after options has filled leftChecks.
        updateCheckmarks(leftChecks, selectedLeft.element)

        val selectedRight = Ref.IntRef().apply { element = record.rightDuration }
        val rightChecks = ArrayList<TextView>()
        content.addView(label("右侧时长"))
        content.addView(options(BREAST_DURATIONS, "分钟", rightChecks, BreastRightSelected(selectedRight, this, rightChecks)))
        updateCheckmarks(rightChecks, selectedRight.element)

        content.addView(label("预计奶量（ml）"))
        // A zero amount shows as blank under the hint "0"; text that does not parse is stored as
        // 0.
        content.addView(numberInput(record.breastEstimatedAmount.takeIf { it > 0 }?.toString(), false) {
            record.breastEstimatedAmount = it.toIntOrNull() ?: 0
        })
        fortifierViews.add(label("强化剂"))
        // The fortifier field takes decimals, and formatAmount shows a whole value such as 2.0 as
        // "2".
        fortifierViews.add(numberInput(record.fortifierAmount.takeIf { it > 0 }?.let { formatAmount(it.toDouble()) }, true) {
            record.fortifierAmount = it.toFloatOrNull() ?: 0f
        })
        // A unit not in FORTIFIER_UNITS, or a blank one, gives -1 and is coerced to the first
        // chip, "g"; the record's unit changes only when a chip is tapped.
        fortifierViews.add(chips(FORTIFIER_UNITS, FORTIFIER_UNITS.indexOf(record.fortifierUnit).coerceAtLeast(0)) {
            record.fortifierUnit = FORTIFIER_UNITS[it]
        }.first.inScroll())
        // The fortifier views are added after the estimate field, and their first visibility
        // follows the record's current method.
        fortifierViews.forEach {
            content.addView(it)
            it.setVisibleOrGone(record.breastFeedMethod == BREAST_METHOD_BOTTLE)
        }
        content.addView(abnormalFlags(record))

        // A delete action exists only when editing, and it gets the original record, not the
        // edited one.
        content.addView(actionRow(
            BreastDialogDismiss(dialog),
            editing?.let { BreastDialogDelete(it, dialog) },
            BreastSaveAction(record, selectedLeft, selectedRight, this, dialog)
        ))
        show(dialog, content)
    }

    /** 配方奶：奶量，时长，异常 */
    private fun showFormulaDialog(editing: FeedingRecordItem?) {
        val record = editing?.copy() ?: newRecord(FeedingRecordType.FORMULA)
        val dialog = Dialog(requireContext())
        val content = dialogContent(if (editing == null) "添加配方奶" else "编辑配方奶")
        content.addView(timeRow(record))

        // Same pattern as the breast durations: the IntRef carries the tapped amount to
        // FormulaSaveAction, starting from the record's amount.
        val selectedAmount = Ref.IntRef().apply { element = record.formulaAmount }
        val checks = ArrayList<TextView>()
        content.addView(label("奶量"))
        content.addView(options(FORMULA_AMOUNTS, "ml", checks, FormulaAmountSelected(selectedAmount, checks)))
        updateCheckmarks(checks, selectedAmount.element)

        content.addView(label("喂养时长（分钟）"))
        // Blank or unparsable text stores 0 minutes.
        content.addView(numberInput(record.feedingDurationMinutes.takeIf { it > 0 }?.toString(), false) {
            record.feedingDurationMinutes = it.toIntOrNull() ?: 0
        })
        content.addView(abnormalFlags(record))

        content.addView(actionRow(
            FormulaDialogDismiss(dialog),
            editing?.let { FormulaDialogDelete(it, dialog) },
            FormulaSaveAction(record, selectedAmount, this, dialog)
        ))
        show(dialog, content)
    }

    /** 便便：时间，量，软硬，颜色 */
    private fun showPoopDialog(editing: FeedingRecordItem?) {
        // Unlike timeRow, these pickers write only to the two IntRefs, which are passed to
        // PoopSaveAction together with the record.
        val record = editing?.copy() ?: newRecord(FeedingRecordType.POOP)
        val dialog = Dialog(requireContext())
        val content = dialogContent(if (editing == null) "添加便便" else "编辑便便")
        val cal = Calendar.getInstance().apply { time = record.recordTime }
        val selectedHour = Ref.IntRef().apply { element = cal.get(Calendar.HOUR_OF_DAY) }
        val selectedMinute = Ref.IntRef().apply { element = cal.get(Calendar.MINUTE) }
        content.addView(timePickers(selectedHour, selectedMinute) {})

        content.addView(label("量"))
        // The chips do nothing when tapped; their chosen indexes are read back through the
        // returned reader pairs. The text lookups must return text for every index in range, or
        // the !! throws as the dialog opens.
        val amount = chips((0..3).map { FeedingRecordItem.poopAmountText(it)!! }, record.poopAmount) {}
        content.addView(amount.first.inScroll())
        content.addView(label("软硬"))
        val hardness = chips((0..3).map { FeedingRecordItem.poopHardnessText(it)!! }, record.poopHardness) {}
        content.addView(hardness.first.inScroll())
        content.addView(label("颜色"))
        val color = chips((0..6).map { FeedingRecordItem.poopColorText(it)!! }, record.poopColor) {}
        content.addView(color.first.inScroll())

        content.addView(actionRow(
            ActionRowDismiss(dialog),
            editing?.let { ActionRowDeleteConfirm(it, dialog) },
            ActionRowConfirm(PoopSaveAction(selectedHour, selectedMinute, record, amount, hardness, color, this, dialog))
        ))
        show(dialog, content)
    }

    /** A new record of the shown day, at the time of day it is now. */
    private fun newRecord(type: FeedingRecordType): FeedingRecordItem {
        // The new record uses the present hour and minute on the shown day; for example, if it is
        // now 14:05 and a past day is shown, the record is at 14:05 on that day.
        val now = Calendar.getInstance()
        return FeedingRecordItem(type = type, recordTime = timeOnCurrentDate(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)))
    }

    /**
     * Seconds and milliseconds are zeroed, so two records set to the same minute carry equal
     * times.
     */
    private fun timeOnCurrentDate(hour: Int, minute: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    /** Hour and minute pickers that set the record's time on the shown day as they turn. */
    private fun timeRow(record: FeedingRecordItem): View {
        // Each turn of a picker rewrites recordTime on currentDate, so an edited record stays on
        // the shown day.
        val cal = Calendar.getInstance().apply { time = record.recordTime }
        val hour = Ref.IntRef().apply { element = cal.get(Calendar.HOUR_OF_DAY) }
        val minute = Ref.IntRef().apply { element = cal.get(Calendar.MINUTE) }
        return timePickers(hour, minute) { record.recordTime = timeOnCurrentDate(hour.element, minute.element) }
    }

    private fun timePickers(hour: Ref.IntRef, minute: Ref.IntRef, onChanged: () -> Unit): View {
        val row = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        row.addView(label("时间"))
        row.addView(NumberPicker(requireContext()).apply {
            minValue = 0
            maxValue = 23
            value = hour.element
            // The IntRef is updated before onChanged runs, so the callback reads the new value.
            setOnValueChangedListener { _, _, value -> hour.element = value; onChanged() }
        })
        row.addView(TextView(requireContext()).apply { text = " : " })
        row.addView(NumberPicker(requireContext()).apply {
            minValue = 0
            maxValue = 59
            value = minute.element
            // Minutes are padded to two digits, so 5 shows as "05".
            setFormatter { String.format(Locale.CHINA, "%02d", it) }
            setOnValueChangedListener { _, _, value -> minute.element = value; onChanged() }
        })
        return row
    }

    /**
     * A row of chips of which one can be chosen (initial: the chosen index, -1 for none). Returns
     * the row and what reads the chosen index back (-1 while none is chosen).
     */
    private fun chips(labels: List<String>, initial: Int, onChosen: (Int) -> Unit): Pair<LinearLayout, () -> Int> {
        // current is shared by the click handlers, paint and the returned reader; an initial of -1
        // paints every chip grey.
        val current = Ref.IntRef().apply { element = initial }
        val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
        val views = ArrayList<TextView>()
        // Every chip is repainted on each call, so the previously chosen chip turns grey again.
        fun paint() = views.forEachIndexed { index, chip ->
            val chosen = index == current.element
            chip.setBackgroundColor(Color.parseColor(if (chosen) "#05C2CB" else "#F2F2F2"))
            chip.setTextColor(if (chosen) Color.WHITE else Color.parseColor("#333333"))
        }
        labels.forEachIndexed { index, text ->
            val chip = TextView(requireContext()).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(dp(14), dp(6), dp(14), dp(6))
                setOnClickListener {
                    current.element = index
                    paint()
                    onChosen(index)
                }
            }
            views.add(chip)
            row.addView(chip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = dp(8)
            })
        }
        // The first paint shows the initial choice before any tap.
        paint()
        return row to SelectedChipIndex(current, views)
    }

    /** Options "value unit" in rows of four, each with a check mark whose tag is its value. */
    private fun options(values: List<Int>, unit: String, checks: ArrayList<TextView>, onSelected: (Int) -> Unit): View {
        val grid = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Options are cut into rows of four; the 12 formula amounts give three rows and the 8
        // durations two. Cells share their row's width equally.
        values.chunked(4).forEach { chunk ->
            val line = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            chunk.forEach { value ->
                val cell = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(dp(6), dp(6), dp(6), dp(6))
                    // A cell tap only reports its value; ticking the mark is left to the callback.
                    setOnClickListener { onSelected(value) }
                }
                cell.addView(TextView(requireContext()).apply {
                    // Zero is labelled "无" rather than "0" plus the unit.
                    text = if (value == 0) "无" else "$value$unit"
                    setTextColor(Color.parseColor("#333333"))
                })
                val check = TextView(requireContext()).apply {
                    text = "✓"
                    tag = value
                    setTextColor(Color.parseColor("#05C2CB"))
                    visibility = View.INVISIBLE
                }
                checks.add(check)
                cell.addView(check)
                line.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            grid.addView(line)
        }
        return grid
    }

    private fun numberInput(initial: String?, decimal: Boolean, onChanged: (String) -> Unit): EditText =
        EditText(requireContext()).apply {
            // The input type has no sign flag, so only non-negative numbers can be typed; the
            // decimal flag allows a point.
            inputType = InputType.TYPE_CLASS_NUMBER or if (decimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0
            hint = "0"
            setText(initial.orEmpty())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every change passes the trimmed text on, and callers parse it and fall back to
                // 0.
                override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty().trim())
            })
        }

    /** 喂养过程中的异常情况，勾选即写入记录 */
    private fun abnormalFlags(record: FeedingRecordItem): View {
        val box = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        box.addView(label("异常情况"))
        // Each entry pairs a label with the record's current flag and a setter, so toggling a box
        // writes straight into record.
        listOf<Triple<String, Boolean, (Boolean) -> Unit>>(
            Triple("调整喂养方式", record.adjustedFeedingMethod) { record.adjustedFeedingMethod = it },
            Triple("呕吐", record.vomiting) { record.vomiting = it },
            Triple("腹胀", record.abdominalDistension) { record.abdominalDistension = it },
            Triple("感染", record.infection) { record.infection = it },
            Triple("腹泻", record.diarrhea) { record.diarrhea = it },
            Triple("呼吸道疾病", record.respiratoryDisease) { record.respiratoryDisease = it },
            Triple("使用药物", record.medicationUsed) { record.medicationUsed = it }
        ).forEach { (text, checked, set) ->
            box.addView(CheckBox(requireContext()).apply {
                this.text = text
                isChecked = checked
                setOnCheckedChangeListener { _, isChecked -> set(isChecked) }
            })
        }
        return box
    }

    /** 删除（编辑时，先确认）、取消、保存 */
    private fun actionRow(dismiss: () -> Unit, delete: (() -> Unit)?, confirm: () -> Unit): View {
        val row = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(0, dp(12), 0, 0)
        }
        fun button(text: String, color: String, action: () -> Unit) = row.addView(TextView(requireContext()).apply {
            this.text = text
            setTextColor(Color.parseColor(color))
            setPadding(dp(16), dp(10), dp(16), dp(10))
            setOnClickListener { action() }
        })
        // Delete comes first in the row and asks for confirmation; delete() runs only on the
        // positive button.
        if (delete != null) {
            button("删除", "#F23C3C") {
                AlertDialog.Builder(requireContext())
                    .setMessage("确定删除这条记录吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除") { _, _ -> delete() }
                    .show()
            }
        }
        // Cancel calls dismiss directly, with no confirmation.
        button("取消", "#999999", dismiss)
        button("保存", "#05C2CB", confirm)
        return row
    }

    private fun dialogContent(title: String): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20), dp(16), dp(20), dp(16))
            setBackgroundColor(Color.WHITE)
            addView(TextView(requireContext()).apply {
                text = title
                textSize = 17f
                setTextColor(Color.parseColor("#333333"))
                setTypeface(typeface, Typeface.BOLD)
            })
        }

    private fun show(dialog: Dialog, content: LinearLayout) {
        // The content is wrapped in a ScrollView so long dialogs, such as the breast dialog, can
        // scroll on small screens.
        dialog.setContentView(ScrollView(requireContext()).apply { addView(content) })
        dialog.show()
    }

    private fun label(text: String): TextView = TextView(requireContext()).apply {
        this.text = text
        setTextColor(Color.parseColor("#666666"))
        setPadding(0, dp(10), dp(8), dp(4))
    }

    /**
     * Chip rows are wrapped so that rows wider than the dialog scroll sideways instead of being
     * cut off.
     */
    private fun View.inScroll(): View = HorizontalScrollView(requireContext()).also { it.addView(this) }

    /**
     * The result is truncated; for example, 48 dp at density 2.75 gives 132 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val ARG_READ_ONLY = "read_only"
        private const val ARG_RECORD_TIME = "record_time"
        private const val ARG_IN_RECORDS_SCREEN = "in_records_screen"
        private const val ARG_NATIVE_SOURCE = "native_source"

        // A row (44 dp) is shorter than an hour band (48 dp), so one record per hour stays inside
        // its band.
        private const val HOUR_HEIGHT_DP = 48
        private const val ROW_HEIGHT_DP = 44

        /** 左右侧哺乳时长（分钟），0 为这一侧未喂 */
        private val BREAST_DURATIONS = listOf(0, 5, 10, 15, 20, 25, 30, 40)
        private val FORMULA_AMOUNTS = listOf(10, 20, 30, 40, 50, 60, 80, 90, 100, 120, 150, 180)
        private val FORTIFIER_UNITS = listOf("g", "ml", "袋")
        // Index 0 is Sunday, matching DAY_OF_WEEK minus one.
        private val WEEKDAYS = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        private val TYPE_COLORS = mapOf(
            FeedingRecordType.BREAST to "#FFF1F0",
            FeedingRecordType.FORMULA to "#E8F8F9",
            FeedingRecordType.POOP to "#FFF7E6"
        )

        /** @param readOnly 只查看，不能添加或编辑 */
        fun newInstance(readOnly: Boolean): FeedingRecordFragment = newInstance(readOnly, 0, false, "")

        /**
         * @param recordTime 打开的日期（秒），0 为今天
         * @param inRecordsScreen 在喂养记录页中（其标题栏已有“统计”入口）
         * @param nativeSource 来源，"tcm_study" 时保存成功会通知中医学习页
         */
        fun newInstance(readOnly: Boolean, recordTime: Long, inRecordsScreen: Boolean, nativeSource: String): FeedingRecordFragment {
            // These keys are read back by initViews; a recordTime of 0 opens today, and an empty
            // source leaves saved records with an empty source.
            val fragment = FeedingRecordFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_READ_ONLY, readOnly)
                putLong(ARG_RECORD_TIME, recordTime)
                putBoolean(ARG_IN_RECORDS_SCREEN, inRecordsScreen)
                putString(ARG_NATIVE_SOURCE, nativeSource)
            }
            return fragment
        }

        // Two moments count as the same day when their local day starts match.
        private fun sameDay(a: Date, b: Date): Boolean = dayStart(a) == dayStart(b)

        // The day start is taken in the device's default time zone.
        private fun dayStart(date: Date): Date {
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.time
        }

        // Whole values drop the ".0", so 2.0 gives "2" while 1.25 stays "1.25".
        private fun formatAmount(value: Double): String =
            if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    }
}
