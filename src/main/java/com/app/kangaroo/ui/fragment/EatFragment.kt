/*
 * Loads and draws one week of feeding statistics at a time. initViews registers on the event bus
 * before the first loadWeek, which turns weekOffset into the weekStart to weekEnd range and asks
 * MainPresenter for it. The reply returns asynchronously through onFeedingStats, which stores it
 * in stats and hands it to showStats to redraw both charts and the daily table. applyVisibility,
 * run after each draw and on each segment switch, decides from stats, statsScreen and
 * showingVolume which charts, legend, table and empty texts show.
 */
package com.app.kangaroo.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.BREAST_METHOD_BOTTLE
import com.app.kangaroo.bean.FeedingCareEventStats
import com.app.kangaroo.bean.FeedingCareEventType
import com.app.kangaroo.bean.FeedingDaySummary
import com.app.kangaroo.presenter.MainPresenter
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setVisibleOrGone
import org.greenrobot.eventbus.SubscribeSimple
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 喂养统计：一周（周日到周六）的喂养时间分布和每天的奶量，来自照护事件的喂养统计
 * (MainPresenter.careEventFeedingStats, "care_event_feeding_stats").
 *
 * As a tab of the in-hospital data (newInstance()) it shows the baby's name over both charts, like
 * the other tabs; on the feeding-statistics screen (newInstance(true)), whose title bar names it,
 * the time and volume charts are two segments of one page. The arrows step whole weeks back and
 * forth up to the current week; any saved record ("updata_child_record") reloads the week shown.
 */
class EatFragment : BaseFragment() {

    /**
     * Read once from the arguments in initViews; null arguments count as false, the tab layout.
     */
    private var statsScreen = false

    /** 0 为本周，1 为上一周，依此类推 */
    private var weekOffset = 0
    /**
     * Midnight of the Sunday that opens the shown week, set by loadWeek and used by weekDays,
     * dayIndex and the week filter in onFeedingStats.
     */
    private var weekStart = Date()
    /**
     * Saturday 23:59:59 of the same week, the upper bound of both the request and the week filter.
     */
    private var weekEnd = Date()

    /** True from a request until stats with records of its week arrive; stats posted for another page are not taken. */
    private var loading = false
    /**
     * Last accepted stats; while null, applyVisibility keeps both empty texts hidden.
     */
    private var stats: FeedingCareEventStats? = null
    private var showingVolume = false

    override fun getLayoutID(): Int = R.layout.fragment_court_eat

    override fun initViews(savedInstanceState: Bundle?) {
        statsScreen = arguments?.getBoolean(ARG_STATS_SCREEN) ?: false
        // Registered before loadWeek runs so the reply to the first request and later
        // "updata_child_record" events reach this fragment.
        eventBusRegister(this)

        findViewById<TextView>(R.id.tv_person_title).apply {
            // orEmpty keeps a missing user or name from printing "null" in the title.
            text = KMConfig.userInfo?.baby_name.orEmpty() + "喂养数据"
            setVisibleOrGone(!statsScreen)
        }
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // The left arrow has no lower bound: each click moves one more week into the past.
            weekOffset++
            loadWeek()
        }
        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            // Weeks after the current one have no records yet.
            if (weekOffset > 0) {
                weekOffset--
                loadWeek()
            }
        }
        findViewById<View>(R.id.layout_segment).setVisibleOrGone(statsScreen)
        findViewById<TextView>(R.id.tv_time_tab).apply {
            text = "喂养时间"
            setOnClickListener { showSegment(false) }
        }
        findViewById<TextView>(R.id.tv_volume_tab).apply {
            text = "喂养量"
            setOnClickListener { showSegment(true) }
        }
        findViewById<TextView>(R.id.tv_time_empty).text = "本周没有喂养记录"
        findViewById<TextView>(R.id.tv_volume_empty).text = "本周没有奶量记录"
        showLegend()
        // Starts on the time segment; applyVisibility runs here while stats is still null.
        showSegment(false)
        loadWeek()
    }

    // ---------------------------------------------------------------- 数据

    private fun loadWeek() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // Moves back to this week's Sunday, then 7 days per offset. Example: on a Wednesday
        // (DAY_OF_WEEK 4) with weekOffset 1 the shift is 1 - 4 - 7 = -10 days, the previous week's
        // Sunday at 00:00.
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK) - 7 * weekOffset)
        weekStart = cal.time
        cal.add(Calendar.DAY_OF_MONTH, 7)
        // Seven days on and one second back gives Saturday 23:59:59, so the week's last moment is
        // inside the range.
        cal.add(Calendar.SECOND, -1)
        weekEnd = cal.time

        val format = SimpleDateFormat("M月d日", Locale.CHINA)
        findViewById<TextView>(R.id.tv_vur_date).text =
            format.format(weekStart) + " - " + format.format(weekEnd) + if (weekOffset == 0) "（本周）" else ""
        // Dims the right arrow in the current week, where its click handler ignores clicks.
        findViewById<ImageView>(R.id.iv_right).alpha = if (weekOffset == 0) 0.3f else 1f

        loading = true
        MainPresenter.careEventFeedingStats(weekStart.time / 1000, weekEnd.time / 1000)
    }

    @SubscribeSimple("care_event_feeding_stats")
    fun onFeedingStats(result: FeedingCareEventStats) {
        // A reply arriving with no open request is dropped, such as a second post after this
        // week's records were accepted.
        if (!loading) return
        // Stats of another week (another page) are left to the page that asked.
        if (result.records.any { it.recordTime.before(weekStart) || it.recordTime.after(weekEnd) }) return
        // Empty stats name no week, so the request stays open for the result of the week shown.
        if (result.records.isNotEmpty()) loading = false
        // An empty result is still stored and drawn, so the empty texts appear, and a later
        // non-empty reply for this week can replace it.
        stats = result
        showStats(result)
    }

    /** Posted whenever a record was saved or deleted, here or on another screen. */
    @SubscribeSimple("updata_child_record")
    fun onRecordChanged() {
        // Reloads the week now shown, keeping weekOffset, instead of returning to the current
        // week.
        loadWeek()
    }

    // ---------------------------------------------------------------- 显示

    private fun weekDays(): List<Date> = (0 until 7).map { day ->
        Calendar.getInstance().apply {
            // Calendar day arithmetic keeps each entry at midnight even across a daylight-saving
            // change, where adding 24-hour steps would not.
            time = weekStart
            add(Calendar.DAY_OF_MONTH, day)
        }.time
    }

    private fun showStats(stats: FeedingCareEventStats) {
        // summaries, categories and each scatter point's x position are index-aligned with these
        // seven days, Sunday first.
        val days = weekDays()
        val summaries = days.map { stats.summaryFor(it) }
        val categories = days.map { WEEKDAYS[dayOfWeek(it)] + " " + SimpleDateFormat("M/d", Locale.CHINA).format(it) }
            .toTypedArray()

        // Time of day of every feed: x is the day of the week, y the hour (14:30 is 14.5).
        val feeds = stats.records.filter { it.type != FeedingCareEventType.BOWEL }
        // kind receives 1 for FORMULA records and 0 otherwise, plus breastFeedMethod; y is
        // hourPosition rounded to two decimals, e.g. 14.3333 gives round(1433.33) = 1433, then
        // 14.33.
        fun points(kind: (Int, Int) -> Boolean) = feeds
            .filter { kind(if (it.type == FeedingCareEventType.FORMULA) 1 else 0, it.breastFeedMethod) }
            .map { arrayOf<Any>(dayIndex(it.recordTime), Math.round(it.hourPosition * 100) / 100.0) }
            .toTypedArray<Any>()
        // The three series filters split the feeds into direct breast (not formula, method not
        // BREAST_METHOD_BOTTLE), bottled breast and formula, coloured in SERIES_COLORS order.
        val timeOptions = AAChartModel()
            .chartType("scatter")
            .categories(categories)
            .yAxisMin(0)
            .yAxisMax(24)
            .legendEnabled(true)
            .markerRadius(5)
            .colorsTheme(SERIES_COLORS.toTypedArray())
            .tooltipValueSuffix("时")
            .aa_toAAOptions()
            .series(arrayOf(
                AASeriesElement().name(SERIES_NAMES[0]).type("scatter").data(points { formula, method -> formula == 0 && method != BREAST_METHOD_BOTTLE }),
                AASeriesElement().name(SERIES_NAMES[1]).type("scatter").data(points { formula, method -> formula == 0 && method == BREAST_METHOD_BOTTLE }),
                AASeriesElement().name(SERIES_NAMES[2]).type("scatter").data(points { formula, _ -> formula == 1 })
            ))
        findViewById<AAChartView>(R.id.time_AAChartView).aa_drawChartWithChartOptions(timeOptions)

        // Millilitres per day: estimated direct breast milk, bottled breast milk, formula.
        val volumeOptions = AAChartModel()
            .chartType("column")
            .categories(categories)
            .yAxisMin(0)
            .dataLabelsEnabled(true)
            .legendEnabled(false)
            .colorsTheme(SERIES_COLORS.toTypedArray())
            .tooltipValueSuffix("ml")
            .aa_toAAOptions()
            .series(arrayOf(
                AASeriesElement().name(SERIES_NAMES[0]).data(summaries.map { it.breastEstimatedTotal as Any }.toTypedArray()),
                AASeriesElement().name(SERIES_NAMES[1]).data(summaries.map { it.bottleBreastTotal as Any }.toTypedArray()),
                AASeriesElement().name(SERIES_NAMES[2]).data(summaries.map { it.formulaTotal as Any }.toTypedArray())
            ))
        // Series follow SERIES_NAMES order so the columns match the rows showLegend builds, which
        // stand in for this chart's disabled legend.
        findViewById<AAChartView>(R.id.volume_AAChartView).aa_drawChartWithChartOptions(volumeOptions)

        showTable(days, summaries)
        applyVisibility()
    }

    /** One line per day that has feeds: counts, minutes and millilitres. */
    private fun showTable(days: List<Date>, summaries: List<FeedingDaySummary>) {
        val table = findViewById<LinearLayout>(R.id.layout_volume_table)
        table.removeAllViews()
        summaries.forEachIndexed { index, day ->
            if (!day.hasFeedingData) return@forEachIndexed
            val parts = mutableListOf<String>()
            // Each part needs a nonzero count, and each detail a value above zero: 2 direct feeds
            // with left 15, right 0 and estimate 0 give "母乳亲喂2次 左15分钟".
            if (day.breastCount > 0) {
                val breast = mutableListOf("母乳亲喂${day.breastCount}次")
                if (day.leftTotal > 0) breast.add("左${day.leftTotal}分钟")
                if (day.rightTotal > 0) breast.add("右${day.rightTotal}分钟")
                if (day.breastEstimatedTotal > 0) breast.add("预计${day.breastEstimatedTotal}ml")
                parts.add(breast.joinToString(" "))
            }
            if (day.bottleBreastCount > 0) parts.add("母乳瓶喂${day.bottleBreastCount}次 ${day.bottleBreastTotal}ml")
            if (day.formulaCount > 0) parts.add("配方奶${day.formulaCount}次 ${day.formulaTotal}ml")
            val date = days[index]
            table.addView(TextView(requireContext()).apply {
                text = WEEKDAYS[dayOfWeek(date)] + " " + SimpleDateFormat("M/d", Locale.CHINA).format(date) +
                    "  " + parts.joinToString(" · ")
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, dp(6), 0, dp(6))
            })
        }
    }

    private fun showLegend() {
        val legend = findViewById<LinearLayout>(R.id.layout_volume_legend)
        legend.removeAllViews()
        SERIES_NAMES.forEachIndexed { index, name ->
            legend.addView(TextView(requireContext()).apply {
                text = "■ $name"
                // SERIES_COLORS is indexed in step with SERIES_NAMES, so both lists must keep the
                // series' length and order.
                setTextColor(Color.parseColor(SERIES_COLORS[index]))
                setPadding(0, 0, dp(12), 0)
            })
        }
    }

    private fun showSegment(volume: Boolean) {
        // Kept so that applyVisibility, also run after each stats reply, keeps the chosen segment.
        showingVolume = volume
        listOf(findViewById<TextView>(R.id.tv_time_tab) to !volume, findViewById<TextView>(R.id.tv_volume_tab) to volume)
            .forEach { (tab, chosen) ->
                tab.setTextColor(Color.parseColor(if (chosen) "#05C2CB" else "#999999"))
                tab.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
            }
        applyVisibility()
    }

    /**
     * On the statistics screen only the chosen segment shows; as a tab both do. An empty chart
     * gives way to its empty text.
     */
    private fun applyVisibility() {
        val current = stats
        val hasFeeds = current?.records?.any { it.type != FeedingCareEventType.BOWEL } == true
        // Volume is judged from the day summaries, so feeds without any millilitres leave the
        // volume chart hidden while the time chart shows.
        val hasVolume = current?.days?.any { it.breastEstimatedTotal > 0 || it.bottleBreastTotal > 0 || it.formulaTotal > 0 } == true
        // As a tab both segments show; on the stats screen exactly one of the two is true.
        val timeShown = !statsScreen || !showingVolume
        val volumeShown = !statsScreen || showingVolume
        findViewById<View>(R.id.layout_time_chart).setVisibleOrGone(timeShown)
        findViewById<View>(R.id.time_AAChartView).setVisibleOrGone(timeShown && hasFeeds)
        // current != null keeps the empty text hidden before the first reply, so a page still
        // loading shows neither chart nor message.
        findViewById<View>(R.id.tv_time_empty).setVisibleOrGone(timeShown && current != null && !hasFeeds)
        findViewById<View>(R.id.layout_volume_chart).setVisibleOrGone(volumeShown)
        findViewById<View>(R.id.volume_AAChartView).setVisibleOrGone(volumeShown && hasVolume)
        findViewById<View>(R.id.layout_volume_legend).setVisibleOrGone(volumeShown && hasVolume)
        findViewById<View>(R.id.layout_volume_table).setVisibleOrGone(volumeShown)
        findViewById<View>(R.id.tv_volume_empty).setVisibleOrGone(volumeShown && current != null && !hasVolume)
    }

    /**
     * Index of the last day whose midnight is not after the date, e.g. Tuesday 09:00 gets 2; a
     * date before weekStart gives -1, raised to 0.
     */
    private fun dayIndex(date: Date): Int = weekDays().indexOfLast { !date.before(it) }.coerceAtLeast(0)

    /**
     * Calendar.SUNDAY is 1, so subtracting 1 gives 0 to 6 for indexing WEEKDAYS.
     */
    private fun dayOfWeek(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1

    /**
     * Converts dp to pixels and truncates, e.g. 6 dp at density 2.75 is 16.5, giving 16.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val ARG_STATS_SCREEN = "stats_screen"
        private val WEEKDAYS = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        private val SERIES_NAMES = listOf("母乳亲喂", "母乳瓶喂", "配方奶")
        private val SERIES_COLORS = listOf("#F58E8E", "#F7B500", "#05C2CB")

        /** 院内数据中的喂养页 */
        fun newInstance(): EatFragment = newInstance(false)

        /** @param statsScreen 喂养统计页（标题栏已显示标题，时间与奶量分段显示） */
        fun newInstance(statsScreen: Boolean): EatFragment {
            // The flag travels in arguments because the system recreates fragments through the
            // no-argument constructor, and initViews reads it from there.
            val fragment = EatFragment()
            fragment.arguments = Bundle().apply { putBoolean(ARG_STATS_SCREEN, statsScreen) }
            return fragment
        }
    }
}
