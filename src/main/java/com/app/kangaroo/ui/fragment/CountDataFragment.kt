/*
 * Draws a baby's growth record (weight, length or head circumference, chosen by the "type"
 * argument) on two charts, each laying the user's measurements over percentile reference curves
 * read from JSON assets. initViews sets the two titles, then initCNView and initFentonView attach
 * callbacks and draw the charts from the shared static lists in CountDataPresenter. When a chart
 * finishes loading, loadRefresh or loadRefresh2 adds labelled percentile end points built by
 * configureSeriesDataArray and sets the visible x range from the corrected age. A zoom event
 * stores the new range in min/max or min2/max2 and rebuilds that chart.
 * configureAreaChartThreshold builds every chart's options and also writes
 * CountDataPresenter.dataType, which decides whether the 90% and 97% curves are added.
 */
package com.app.kangaroo.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.BodyInfo
import com.app.kangaroo.bean.JsonData
import com.app.kangaroo.presenter.CountDataPresenter
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALabels
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAMarker
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAPosition
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAResetZoomButton
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAGradientColor
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AALinearGradientDirection
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.postDelayed
import com.zee.http.request.GsonTools
import com.zee.utils.FileUtil
import com.zee.utils.UIUtils
import java.io.IOException
import kotlinx.android.synthetic.main.fragment_count_data.*
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 数据统计
 */
class CountDataFragment : BaseFragment() {

    /**
     * Factory that stores the chart type in the arguments bundle under "type"; initViews reads it
     * back into mType.
     */
    companion object {
        fun newInstance(type: Int): CountDataFragment {
            val args = Bundle()
            args.putInt("type", type)
            val f = CountDataFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * Set by configureAreaChartThreshold to 1 when the last record_date is later than due_date,
     * else 0; it picks the reference asset set and the x-axis categories.
     */
    var dataType = 0
    /**
     * Must stay within 0..2, because configureAreaChartThreshold uses it to index a three-item
     * array for the tooltip text; getGrowthData treats any value other than 1 or 2 as weight.
     */
    var mType = 0 //0=体重，1=身高，2=头围
    /**
     * Visible x range of the first chart; the starting pair 0 and 36 acts as a "not yet chosen"
     * marker that loadRefresh replaces with an age-based window, and zoom events overwrite both
     * values.
     */
    var min = 0
    /**
     * Same role for the second chart, where the unset marker is the pair 0 and 40 checked in
     * loadRefresh2.
     */
    var min2 = 0
    var max = 36
    var max2 = 40

    /**
     * Read once when the fragment is constructed; 1 selects the boy asset files and any other
     * value selects the girl files.
     */
    var sex = KMConfig.userInfo?.sex ?: 1 //1=男，2=女
    /**
     * Held in seconds; every comparison multiplies it by 1000L to match
     * System.currentTimeMillis().
     */
    var due_date = KMConfig.userInfo?.due_date ?: 0//预产期 时间戳
    /**
     * Parsed by loadRefresh and loadRefresh2, which split it on the month (月) or week (周)
     * character and read the number in front of it.
     */
    var corrected_age = KMConfig.userInfo?.corrected_age ?: ""
    /**
     * split returns the whole string when no month character is present, so a value without one
     * passes through unchanged.
     */
    var correctedage = corrected_age.split("月")[0]

    override fun getLayoutID() = R.layout.fragment_count_data

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        val list: MutableList<BodyInfo>? =
            CountDataPresenter.sBodyInfoList?.toMutableList()
        // Only with at least one record does this hide the first chart and its title while the
        // current time is still before the due date; an empty or null list leaves the layout's own
        // visibility.
        if (list?.size ?: 0 > 0) {
            val record_date = list?.last()?.record_date?.toInt() ?: 0
            // With no user info due_date is 0, so the current time is always later and the chart
            // stays visible.
            if (System.currentTimeMillis() < due_date * 1000L) {
                tv_person_title.visibility = View.GONE
                view_AAChartView.visibility = View.GONE
            } else {
                tv_person_title.visibility = View.VISIBLE
                view_AAChartView.visibility = View.VISIBLE
            }
        }
        // With no arguments mType stays 0 (weight) and both titles keep their layout text.
        arguments?.let { it ->
            mType = it.getInt("type")
            val name = when (mType) {
                0 -> "的体重曲线【Fenton早产儿专用曲线】"
                1 -> "的身长曲线【Fenton早产儿专用曲线】"
                2 -> "的头围曲线【Fenton早产儿专用曲线】"
                else -> ""
            }
            // The baby's name is drawn bold, coloured and at 18sp, followed by the Fenton curve
            // label and the note that it covers corrected gestational age below 40 weeks.
            tv_person_title2.text = SimplifySpanBuild().append(
                SpecialTextUnit(KMConfig.userInfo?.baby_name)
                    .setTextColor(UIUtils.getColor(R.color.color_13adb4)).setTextStyle(Typeface.BOLD)
                    .setTextSize(18f)
            )
                .append(name)
                .append("用于矫正胎龄40周之前").build()
            val name2 = when (mType) {
                0 -> "的体重曲线【中国儿童生长标准曲线】"
                1 -> "的身长曲线【中国儿童生长标准曲线】"
                2 -> "的头围曲线【中国儿童生长标准曲线】"
                else -> ""
            }
            // Same layout as the other title, but with the national standard curve label and the
            // note that it covers the period after 40 weeks.
            tv_person_title.text = SimplifySpanBuild().append(
                SpecialTextUnit(KMConfig.userInfo?.baby_name)
                    .setTextColor(UIUtils.getColor(R.color.color_13adb4)).setTextStyle(Typeface.BOLD)
                    .setTextSize(18f)
            )
                .append(name2)
                .append("用于矫正胎龄40周之后").build()
        }

        // The titles are set first; each chart is drawn here only if its presenter list is already
        // non-null, otherwise it waits for a record_posture event.
        initCNView()
        initFentonView()

        // Tapping either title opens an explanatory article in WebViewActivity.
        tv_person_title.setOnClickListener {
            WebViewActivity.actionStart(context, "https://articles.example/discuz/news/2025-07-07/e77Fuk7ZXRa.html")
        }

        tv_person_title2.setOnClickListener {
            WebViewActivity.actionStart(context, "https://articles.example/discuz/news/2025-07-07/3d6GCBaEJAe.html")
        }
    }

    /**
     * 国内曲线
     */
    fun initCNView() {
        // On load, the callback adds percentile labels and the x range; on a zoom event it stores
        // the new extremes and rebuilds the whole chart.
        view_AAChartView.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView?) {
                // The presenter list is read again at load time, so records that arrive after
                // initViews are still used.
                CountDataPresenter.sBodyInfoList?.let { loadRefresh(it) }
            }

            override fun chartViewMoveOverEvent(
                aaChartView: AAChartView?,
                message: AAMoveOverEventModel?
            ) {
                // Queues the rebuild for a later main-loop turn instead of running it inside the
                // chart callback. Because min and max then no longer equal 0 and 36, a later
                // loadRefresh keeps the zoomed range rather than the age-based one.
                postDelayed(0) {
                    view_AAChartView.removeAllViews()
                    // toInt truncates the zoom extremes, so a minimum of 3.7 becomes 3; message
                    // and the presenter list must both be non-null here, or the !! throws.
                    min = message!!.min.toInt()
                    max = message!!.max.toInt()
                    view_AAChartView.reload()
                    view_AAChartView.aa_refreshChartWithChartOptions(
                        configureAreaChartThreshold(CountDataPresenter.sBodyInfoList!!)
                    )
                }
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView?,
                messageModel: AAMoveOverEventMessageModel?
            ) {
            }
        })
        // First draw: the view is reloaded, then given the full options from
        // configureAreaChartThreshold.
        if (CountDataPresenter.sBodyInfoList != null) {
            view_AAChartView.reload()
            view_AAChartView.aa_drawChartWithChartOptions(
                configureAreaChartThreshold(CountDataPresenter.sBodyInfoList!!)
            )
        }
    }

    /**
     * 费顿曲线
     */
    fun initFentonView() {
        // Same wiring as initCNView, but for the second chart, its own list sBodyInfoList2 and the
        // min2/max2 range.
        view_AAChartView2.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView?) {
                CountDataPresenter.sBodyInfoList2?.let { loadRefresh2(it) }
            }

            override fun chartViewMoveOverEvent(
                aaChartView: AAChartView?,
                message: AAMoveOverEventModel?
            ) {
                postDelayed(0) {
                    view_AAChartView2.removeAllViews()
                    // Storing the zoomed extremes here stops loadRefresh2 from applying its
                    // age-based window again.
                    min2 = message!!.min.toInt()
                    max2 = message!!.max.toInt()
                    view_AAChartView2.reload()
                    view_AAChartView2.aa_refreshChartWithChartOptions(
                        configureAreaChartThreshold(CountDataPresenter.sBodyInfoList2!!)
                    )
                }
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView?,
                messageModel: AAMoveOverEventMessageModel?
            ) {
            }
        })
        // With a null second list the chart stays empty until a record_posture2 event arrives.
        if (CountDataPresenter.sBodyInfoList2 != null) {
            view_AAChartView2.reload()
            view_AAChartView2.aa_drawChartWithChartOptions(
                configureAreaChartThreshold(CountDataPresenter.sBodyInfoList2!!)
            )
        }
    }


    /**
     * 国内曲线，动态添加数据
     */
    private fun loadRefresh(sBodyInfoList: List<BodyInfo>) {
        // sub is the corrected age in months and defaults to 1 when it cannot be read.
        var sub = 1
        // Runs only while the range still holds its 0/36 starting values, so a zoomed range is
        // kept.
        if (min == 0 && max == 36) {
            sub = when {
                // "-" gives 1; text containing the month character gives the integer before it,
                // e.g. "8月12天" gives 8; text with only days, with anything else, or with weeks
                // gives 1. The part before the month character must be an integer, or toInt
                // throws.
                TextUtils.equals("-", corrected_age) -> 1
                corrected_age.contains("月") -> corrected_age.split("月")[0].toInt()
                else -> if (corrected_age.contains("天")) {
                    if (corrected_age.contains("周")) {

                    }

                    1
                } else 1
            }
            // Ages up to 6 months show months 0 to 6; older ages show a window from 4 months
            // before to 1 month after, e.g. sub 8 gives min 4 and max 9.
            if (sub <= 6) {
                min = 0
                max = 6
            } else {
                min = sub - 4
                max = sub + 1
            }
        }

        // The array from configureSeriesDataArray always has 7 slots, so seven one-point series
        // are added with mouse tracking off; slots not filled there stay null.
        postDelayed(0) {
            //数据
            val seriesDataArray = configureSeriesDataArray(sBodyInfoList, max, min)
            val ll = seriesDataArray.size - 1
            (0..ll).forEach { i ->
                val ydata: Array<AADataElement?> = arrayOf(
                    seriesDataArray[i]
                )
                val bodyData = AASeriesElement()
                    .data(ydata)
                    .enableMouseTracking(false)
                view_AAChartView.aa_addElementToChartSeries(bodyData)
            }

            // Moves the chart's first x axis to the chosen window through JavaScript, e.g.
            // "setExtremes(4,9)".
            val javaScriptStr = "aaGlobalChart.xAxis[0].setExtremes($min,$max)"
            view_AAChartView.safeEvaluateJavaScriptString(javaScriptStr)
        }
    }

    /**
     * 费顿曲线，动态添加数据
     */
    private fun loadRefresh2(sBodyInfoList: List<BodyInfo>) {
        // Runs only while the range still holds its 0/40 starting values. The week number is read
        // before the week character, e.g. "30周2天" gives 30.
        if (min2 == 0 && max2 == 40) {
            if (corrected_age.contains("周")) {
                val sub = corrected_age.split("周")[0].toInt()
                // Before the due date, ages up to 28 weeks show weeks 22 to 28, and older ages
                // show 4 weeks before to 1 week after, e.g. 30 gives 26 to 31; after the due date,
                // or when the text has no week character, weeks 35 to 40 are shown.
                if (System.currentTimeMillis() < due_date * 1000L) {
                    if (sub <= 28) {
                        min2 = 22
                        max2 = 28
                    } else {
                        min2 = sub - 4
                        max2 = sub + 1
                    }
                } else {
                    min2 = 35
                    max2 = 40
                }
            } else {
                min2 = 35
                max2 = 40
            }
        }
        //数据
        val seriesDataArray = configureSeriesDataArray(sBodyInfoList, max2, min2)
        val ll = seriesDataArray.size - 1
        (0..ll).forEach { i ->
            val ydata: Array<AADataElement?> = arrayOf(
                seriesDataArray[i]
            )
            val bodyData = AASeriesElement()
                .data(ydata)
                .enableMouseTracking(false)
            view_AAChartView2.aa_addElementToChartSeries(bodyData)
        }

        val javaScriptStr = "aaGlobalChart.xAxis[0].setExtremes($min2,$max2)"
        view_AAChartView2.safeEvaluateJavaScriptString(javaScriptStr)
    }

    /**
     * 当前位置数据
     */
    private fun configureSeriesDataArray(
        sBodyInfoList: List<BodyInfo>,
        max: Int,
        min: Int
    ): Array<AADataElement?> {
        // index picks the reference set (1 = month-based, seven percentile labels; 0 = week-based,
        // five labels) by comparing the last record_date with CountDataPresenter.due_date.
        var index = 0
        //区分是否是矫正或实际
        var dataLableName = arrayOf("3%", "10%", "25%", "50%", "75%", "90%", "97%")
        val list: MutableList<BodyInfo> = sBodyInfoList.toMutableList()
        index = if (list.size > 0) {
            // A null record_date counts as "0"; a non-numeric one makes toInt throw.
            val record_date = (list?.last()?.record_date ?: "0").toInt()
            if (record_date > CountDataPresenter.due_date) {
                dataLableName = arrayOf("3%", "10%", "25%", "50%", "75%", "90%", "97%")
                1
            } else {
                dataLableName = arrayOf("3%", "10%", "50%", "90%", "97%")
                0
            }
        } else {
            dataLableName = arrayOf("3%", "10%", "50%", "90%", "97%")
            0
        }
        // Each element of data is one percentile curve, and each point in a curve is a list whose
        // item 0 is x and item 1 is y.
        val data = getGrowthData(index)
        val maxList: MutableList<Any> = mutableListOf()
        val xAxisList: MutableList<Any> = mutableListOf()

        data.forEach {
            it as Array<Any>
            // For month data the label goes at array position max, e.g. max 9 picks element [9]; a
            // curve with max or fewer points uses its last point instead.
            if (index == 1) {
                if (it.size <= max) {
                    var last = (it as Array<*>)[it.size - 1] as ArrayList<*>
                    xAxisList.add(last[0])
                    maxList.add(last[1])
                } else {
                    var last = (it as Array<*>)[max] as ArrayList<*>
                    xAxisList.add(last[0])
                    maxList.add(last[1])
                }
            } else {
                //当前数组长度
                val size = it.size
                // For week data the curve is scanned for the first point whose x is at least max;
                // its y is kept and x is set to max exactly. A curve with no such point adds
                // nothing to either list.
                if (size > 0) {
                    //当前数据的索引
                    var index = 0
                    while (++index <= size) {
                        //当前数据
                        val next = (it as Array<*>)[index - 1] as ArrayList<*>
                        if ((next[0] as Number).toDouble() >= max) {
                            //符合当前需求，完成计算
                            xAxisList.add(max.toDouble())
                            maxList.add(next[1])
                            break
                        }
                    }
                }
            }
        }

        // Fixed at seven slots and filled in curve order; maxList may not be longer than the
        // chosen label array, which has 5 or 7 entries.
        val seriesDataArray = arrayOfNulls<AADataElement>(7)

        // Each label shows the percentile text for curve i, left-aligned 6 units right and 15
        // units above its point, with overlap allowed and no cropping.
        if (maxList.size > 0) {
            val size = maxList.size - 1
            (0..size).forEach { i ->

                val dataLabels = AADataLabels()
                    .enabled(true)
                    .useHTML(true)
                    .borderRadius(0)
                    .shape("callout")
                    .borderWidth(0)
                    .format(dataLableName[i])
                    .allowOverlap(true)
                    .style(
                        AAStyle().fontWeight("bold").color("#13ADB4FF").fontSize(1)
                            .fontWeight("thin")
                    )
                    .y(-15)
                    .x(6)
                    .align("left")
                    .verticalAlign("center")
                    .overflow("none")
                    .crop(false)

                val marker = AAMarker()
                    .radius(0)
                    .lineWidth(0)

                // Places the invisible labelled point at the x and y found above for curve i.
                seriesDataArray[i] = AADataElement()
                    .dataLabels(dataLabels)
                    .y(maxList[i] as Number)
                    .x(xAxisList[i] as Number)
            }
        }

        return seriesDataArray
    }

    /**
     * Picks the asset by sex, then mType, then dataType: 0 reads the plain file and 1 reads the
     * "zn_" file, e.g. a girl with mType 2 and dataType 1 reads growth/zn_girl_head.json.
     */
    private fun getGrowthData(dataType: Int): Array<Any> {
        val growthData = mutableListOf<Any>()
        try {
            val string = if (sex == 1) {
                when (mType) {
                    1 -> { //男身高
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/boy_height.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_boy_height.json")
                        }
                    }
                    2 -> //男头围
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/boy_head.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_boy_head.json")
                        }
                    else -> { //男体重
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/boy_weight.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_boy_weight.json")
                        }
                    }
                }
            } else {
                when (mType) {
                    1 -> //女身高
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/girl_height.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_girl_height.json")
                        }
                    2 -> //女头围
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/girl_head.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_girl_head.json")
                        }
                    else -> { //女体重
                        if (dataType == 0) {
                            FileUtil.getAssetsString("growth/girl_weight.json")
                        } else {
                            FileUtil.getAssetsString("growth/zn_girl_weight.json")
                        }
                    }
                }
            }
            // Each parsed JsonData entry adds one curve; month data is passed through
            // toList().toTypedArray() first.
            val beans = GsonTools.getDataList(string, JsonData::class.java)
            beans.forEach {
                if (dataType == 1) {
                    growthData.add(it.data.toList().toTypedArray())
                } else {
                    growthData.add(it.data)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return growthData.toTypedArray()
    }

    /*
     * configure aaChartModel
     */
    internal fun configureAreaChartThreshold(sBodyInfoList: List<BodyInfo>): AAOptions {
        // Collects the user's own points as [seriesX, value] pairs for the chosen measurement.
        var dataList = mutableListOf<Array<Double>>()

        val list: MutableList<BodyInfo> = sBodyInfoList.toMutableList()
        // Recomputes the field from this fragment's due_date, which is in seconds, unlike the
        // milliseconds check just below.
        dataType = if (list.size > 0) {
            val record_date = (list?.last()?.record_date ?: "0").toInt()
            if (record_date > due_date) {
                1
            } else 0
        } else 0
        // Writes the presenter's shared dataType: 0 while now is before the user's due date, else
        // 1; it decides below whether the 90% and 97% curves are added.
        CountDataPresenter.dataType = when {
            System.currentTimeMillis() < (KMConfig.userInfo?.due_date
                ?: 0) * 1000L -> {
                0
            }
            else -> {
                1
            }
        }
        val data: Array<Any> = getGrowthData(dataType)
        // Five non-breaking space entities push the subtitle text to the right before the unit
        // label is appended.
        var ytext = "&nbsp" + "&nbsp" + "&nbsp" + "&nbsp" + "&nbsp"
        var yunix = "cm"

        // Values of zero or less are skipped, so records without this measurement draw no point.
        when (mType) {
            1 -> {
                sBodyInfoList.forEach {
                    it.height
                    if (it.height > 0) {
                        dataList.add(arrayOf(it.seriesX, it.height))
                    }
                }
                ytext += "身长(cm)"
            }
            2 -> {
                sBodyInfoList.forEach {
                    it.head_circumference
                    if (it.head_circumference > 0) {
                        dataList.add(arrayOf(it.seriesX, it.head_circumference))
                    }
                }
                ytext += "头围(cm)"
            }
            else -> {
                sBodyInfoList.forEach {
                    it.weight
                    if (it.weight > 0) {
                        dataList.add(arrayOf(it.seriesX, it.weight))
                    }
                }
                yunix = "kg"
                ytext += "千克(kg)"
            }
        }
        //标记颜色
        val markerColors =
            arrayOf("#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#05C2CB")
        //标记颜色组
        val colors = if (dataType == 1) arrayOf(
            "#05C2CBFF",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE",
            "#ACABAE"
        ) else arrayOf("#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#05C2CB")
        //定义目录数据
        val categoriesList: MutableList<String> =
            mutableListOf()
        // Week data gets 41 categories (a heading at index 0, then 1周 to 40周); month data gets 37
        // (a heading, then 1个月 to 36个月), so category index equals the week or month number.
        if (dataType == 0) {
            var index = -1
            while (++index <= 40) {
                if (index == 0) {
                    categoriesList.add("矫正胎龄")
                } else {
                    categoriesList.add("${index}周")
                }
            }
        } else {
            var index = -1
            while (++index <= 36) {
                if (index == 0) {
                    categoriesList.add("矫正月龄")
                } else {
                    categoriesList.add("${index}个月")
                }
            }
        }
        val categories = categoriesList.toTypedArray()

        // An area chart with legend, data labels and default markers off; zoomType "x" allows
        // horizontal zoom only.
        val aaChartModel = AAChartModel()
            .chartType("area")
            .colorsTheme(colors)
            .backgroundColor("#FFFFFF")
            .tooltipValueSuffix(yunix)
            .yAxisLineWidth(0)
            .subtitle(ytext)
            .markerRadius(0)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .subtitleStyle(
                AAStyle().color("#13ADB4").fontSize(12).fontWeight("thin")
            )
            .subtitleAlign("left")
            .categories(categories)
            .zoomType("x")

        val mTypeStr = arrayOf("体重", "身长", "头围")[mType]
        val aaTooltip = AATooltip()
            .useHTML(true)
            .formatter(
                """
function () {
        var s = '当前$mTypeStr:' + '<b>' +  this.y + '</b>' + '<br/>';
        return s;
    }
             """.trimIndent()
            )
        aaTooltip.borderColor = "#05C2CB"
        // Lowest y value by type and data set: length 40 for month data or 25 for week data, head
        // 30 or 25, weight always 0.
        when (mType) {
            1 -> {
                when (dataType) {
                    1 -> {
                        aaChartModel.yAxisMin(40)
                    }
                    else -> {
                        aaChartModel.yAxisMin(25)
                    }
                }
            }
            2 -> {
                when (dataType) {
                    1 -> {
                        aaChartModel.yAxisMin(30)
                    }
                    else -> {
                        aaChartModel.yAxisMin(25)
                    }
                }
            }
            else -> {
                when (dataType) {
                    1 -> {
                        aaChartModel.yAxisMin(0)
                    }
                    else -> {
                        aaChartModel.yAxisMin(0)
                    }
                }
            }
        }

        // The model is turned into full options so the tooltip, axes and zoom button can be
        // changed below.
        val aaOptions = aaChartModel.aa_toAAOptions()

        // The tooltip shows the current measurement with its y value in bold, rounded to one
        // decimal, and does not follow the finger.
        aaOptions.tooltip(
            AATooltip()
                .useHTML(true)
                .shared(false)              //設置是否開啟多列顯示
                .followTouchMove(false)         //設置 tooltip 是否跟隨手指移動
                .borderRadius(30)                   //設置邊角圓角
                .padding(2)
                .formatter(
                    """
function () {
        var s = '当前$mTypeStr:' + '<b>' +  this.y + '</b>' + '<br/>';
        return s;
    }
             """.trimIndent()
                )
                .backgroundColor("#13ADB4")        //設置浮動框背景顏色 #13ADB4
                .borderWidth(0)                        //設置邊框線寬
                .shadow(false)
                .valueDecimals(1)
        )
        // Puts x-axis ticks on the categories rather than between them.
        aaOptions.xAxis.tickmarkPlacement("on")
        // Moves the reset-zoom button down to y 900 in chart coordinates.
        aaOptions.chart
            .resetZoomButton(
                AAResetZoomButton()
                    .position(
                        AAPosition().y(900)
                    )
            )

        //标记点
        var fillGradient = AAGradientColor.linearGradient(
            AALinearGradientDirection.ToBottom, "#00000000", "#00000000"
        )
        Log.i(
            "info",
            "==argb===" + Color.argb(
                0,
                255,
                255,
                255
            )
        )
        // Reference curves use this radius-0 marker, a transparent fill gradient, a 1-pixel grey
        // dashed line and no mouse tracking, so they are not touchable.
        val md = AAMarker()
            .lineWidth(0f)
            .symbol("circle")
            .radius(0)
            .fillColor("#ACABAE")
        // Builds the first six reference series from data[0], data[0], data[1], data[2], data[3]
        // and data[4], so data must hold at least five curves.
        val seriesElements = arrayListOf(
            AASeriesElement().marker(md).name("%75").data(data[0] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient),
            AASeriesElement().marker(md).name("%75").data(data[0] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient),
            AASeriesElement().marker(md).name("10%").data(data[1] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient),
            AASeriesElement().marker(md).name("25%").data(data[2] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient),
            AASeriesElement().marker(md).name("50%").data(data[3] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient),
            AASeriesElement().marker(md).name("%75").data(data[4] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                .enableMouseTracking(false)
                .fillColor(fillGradient)
        )
        // Only when the presenter's shared dataType is 1, and only if those curves exist, the
        // sixth and seventh curves are added.
        if (CountDataPresenter.dataType == 1) {
            if (data.size > 5) {
                seriesElements += AASeriesElement().marker(md).name("90%")
                    .data(data[5] as Array<Any>)
                    .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                    .enableMouseTracking(false)
                    .fillColor(fillGradient)
            }
            if (data.size > 6) {
                seriesElements += AASeriesElement().marker(md).name("97%")
                    .data(data[6] as Array<Any>)
                    .lineWidth(1f).dashStyle("Dash").color("#ACABAE")
                    .enableMouseTracking(false)
                    .fillColor(fillGradient)
            }

        }
        // The user's own points are drawn as visible circles of radius 2.
        val marker = AAMarker()
            .radius(2)
            .symbol("Circle")
            .enabled(true)

        //fillColor
        var fillColor =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, "#4BD2C7", "#00FFFFFF"
            )
        var negativeFillColor =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, "#C1FFC8", "#05C2CB"
            )

        // Fill for the user's area: teal at 0.8 opacity fading to white at 0.3 towards the bottom.
        val fillColor1 =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, "rgba(75, 210, 199, 0.8)", "rgba(255, 255, 255, 0.3)"
            )
        //数据添加到图标中
        seriesElements.add(
            AASeriesElement()
                .dashStyle("Solid")
                .data(dataList.toTypedArray() as Array<Any>)
                .lineWidth(1.5)
                .borderWidth(0)
                .color("#4BD2C7")
                .fillColor(fillColor1)
                .marker(marker)

        )

        // One label style is shared by both axes.
        val theme = AAStyle()
            .background("#00000044")
            .fontSize(10)
            .fontWeight("bold")
        val lables = AALabels()
            .enabled(true)
            .style(theme)

        aaOptions.yAxis(
            aaOptions.yAxis.gridLineDashStyle("Dot")
                .gridLineColor("#13ADB4")
                .gridLineWidth(1.5)
                .labels(lables)
        )

        aaOptions.xAxis(
            aaOptions.xAxis.gridLineDashStyle("Dot")
                .gridLineColor("#13ADB4")
                .gridLineWidth(1.5)
                .labels(lables)
        )

        // The user's series is last, after all reference curves.
        aaOptions.series(seriesElements.toTypedArray())

        return aaOptions
    }

    /**
     * The check confirms the fragment's view still holds this chart before it is used; the range
     * in min/max is left as it is.
     */
    @SubscribeSimple("record_posture")
    fun onRecordPosture(list: List<BodyInfo>) {
        if (view?.findViewById<AAChartView>(R.id.view_AAChartView) != null) {
            view_AAChartView.removeAllViews()
            view_AAChartView.reload()
            view_AAChartView.aa_drawChartWithChartOptions(
                configureAreaChartThreshold(list)
            )
        }
    }

    /**
     * Same redraw for the second chart; configureAreaChartThreshold recomputes dataType from this
     * list.
     */
    @SubscribeSimple("record_posture2")
    fun onRecordPosture2(list: List<BodyInfo>) {
        if (view?.findViewById<AAChartView>(R.id.view_AAChartView2) != null) {
            view_AAChartView2.removeAllViews()
            view_AAChartView2.reload()
            view_AAChartView2.aa_drawChartWithChartOptions(
                configureAreaChartThreshold(list)
            )
        }
    }

    /**
     * Each chart view is destroyed only if the fragment's view still contains it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (view?.findViewById<AAChartView>(R.id.view_AAChartView) != null) {
            view_AAChartView.destroy()
        }
        if (view?.findViewById<AAChartView>(R.id.view_AAChartView2) != null) {
            view_AAChartView2.destroy()
        }

    }
}
