/*
 * Shows a week of bowel-movement counts for the baby as a chart. initViews registers this fragment
 * on the event bus, sets the heading, wires the week arrows and date text, and requests counts
 * through CountDataPresenter.record_faeces_count for the current Sunday-to-Saturday range.
 * initViews draws nothing itself. The chart appears only when a Defecation reaches onDate, which
 * builds options with configureAreaChartThreshold and renders them in the AAChartView.
 * Registration comes before the request, so onDate is already subscribed when the data is asked
 * for.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.Defecation
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.utils.KMDataUtils
import com.app.kangaroo.utils.WeekSelectUtil
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAChart
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AACrosshair
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALabels
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAMarker
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATitle
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAXAxis
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAYAxis
import com.zee.extendobject.eventBusRegister
import org.greenrobot.eventbus.SubscribeSimple

class DefecationFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_court_defecation
    }

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)

        val tvPersonTitle = requireView().findViewById<TextView>(R.id.tv_person_title)
        tvPersonTitle.text = KMConfig.userInfo?.baby_name + "排便数据"
        // getWeekDate returns a map whose sundayDate and saturdayDate entries are parsed to Long
        // below. A missing key throws through !!, and a non-numeric value throws in toLong, both
        // during view setup.
        val date = KMDataUtils.getWeekDate()
        val mIVLeft = requireView().findViewById<ImageView>(R.id.iv_left)
        val mIVRight = requireView().findViewById<ImageView>(R.id.iv_right)
        val mTVDate = requireView().findViewById<TextView>(R.id.tv_vur_date)
        // The instance is not stored, so whatever it does it does through the three views passed
        // to it.
        WeekSelectUtil(mIVLeft, mIVRight, mTVDate, 5)
        // The two bounds are Sunday and Saturday of the week from getWeekDate, the same order the
        // x axis categories use.
        CountDataPresenter.record_faeces_count(
            date["sundayDate"]!!.toLong(),
            date["saturdayDate"]!!.toLong()
        )
    }

    //配置排便次数图表
    private fun configureAreaChartThreshold(defecation: Defecation): AAOptions {
        // The chart-wide type is column, but the single series below sets type scatter, which
        // overrides it. The counts are therefore drawn as image markers rather than bars.
        val aaChart = AAChart()
            .type("column")

        val aalabels = AALabels()
            .enabled(true)
            .style(AAStyle().background("#00000044").fontSize(10).fontWeight("bold"))

        // This is the only y axis attached to the options. It is fixed from 0 to 7 with one tick
        // per count, so the scale stays the same across weeks, and a count above 7 falls outside
        // the plotted range.
        val aayAxis: AAYAxis = AAYAxis()
            .visible(true)
            .gridLineColor("#13ADB4")
            .gridLineWidth(1.5)
            .gridLineDashStyle("Dot")
            .tickPositions(arrayOf(0, 1, 2, 3, 4, 5, 6, 7))
            .max(7)
            .min(0)
            .title(AATitle().text(""))
            .labels(aalabels)

        val aayAxis1 = AAYAxis()
            .gridLineWidth(1f)
            .visible(true)
            .title(AATitle().text(""))
            .tickPositions(arrayOf(0, 1, 2, 3, 4, 5, 6, 7))
            .min(1f)
            .max(7f)

        val aayAxis2 = AAYAxis()
            .gridLineWidth(0f)
            .visible(true)
            .title(AATitle().text(""))
            .tickPositions(arrayOf(0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500))
            .min(0f)
            .max(500f)
            .opposite(true)

        // The crosshair draws a 30 px wide solid band behind the hovered day.
        val aACrosshair = AACrosshair()
            .color("#01CFC611")
            .dashStyle("Solid")
            .width(30)

        // Serves as the x axis title showing the unit. It is aligned right and lifted 16 px by
        // y(-16), and the &nbsp entity adds a leading space as HTML.
        val aATitle: AATitle = AATitle()
            .y(-16)
            .align("right")
            .style(AAStyle()
                .fontSize(12)
                .fontFamily("SourceHanSansCN-Medium")
                .fontWeight("regular")
                .color("#97969B"))
                .text("&nbsp(次)")

        // There are seven categories from Sunday to Saturday. The i-th value from getTimes lands
        // on the i-th category, so data index 0 is Sunday and index 6 is Saturday. step(1) keeps
        // every day label and min(0) starts at Sunday.
        val aaXAxis = AAXAxis()
            .visible(true)
            .labels(AALabels().step(1))
            .lineWidth(0)
            .offset(5)
            .crosshair(aACrosshair)
            .min(0)
            .title(aATitle)
            .categories(arrayOf("周日","周一","周二","周三","周四","周五","周六"))

        // The tooltip body is the JavaScript formatter returned by defecation.getJSValue(), with
        // HTML allowed. shared false gives each point its own tooltip.
        val tootip: AATooltip = AATooltip()
            .useHTML(true)
            .shared(false)
            .formatter(defecation.getJSValue())

        // The empty title suppresses the chart heading. The one series is named 次数, uses the
        // embedded image as its marker and takes its values from defecation.getTimes().
        val aaOptions = AAOptions()
            .title(AATitle().text(""))
            .chart(aaChart)
            .xAxis(aaXAxis)
            .yAxis(aayAxis)
            .tooltip(tootip)
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("次数")
                        .type("scatter")
                        .marker(AAMarker()
                            .symbol("url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAAhGVYSWZNTQAqAAAACAAFARIAAwAAAAEAAQAAARoABQAAAAEAAABKARsABQAAAAEAAABSASgAAwAAAAEAAgAAh2kABAAAAAEAAABaAAAAAAAAAEgAAAABAAAASAAAAAEAA6ABAAMAAAABAAEAAKACAAQAAAABAAAAEKADAAQAAAABAAAAEAAAAADHbxzxAAAACXBIWXMAAAsTAAALEwEAmpwYAAACMGlUWHRYTUw6Y29tLmFkb2JlLnhtcAAAAAAAPHg6eG1wbWV0YSB4bWxuczp4PSJhZG9iZTpuczptZXRhLyIgeDp4bXB0az0iWE1QIENvcmUgNi4wLjAiPgogICA8cmRmOlJERiB4bWxuczpyZGY9Imh0dHA6Ly93d3cudzMub3JnLzE5OTkvMDIvMjItcmRmLXN5bnRheC1ucyMiPgogICAgICA8cmRmOkRlc2NyaXB0aW9uIHJkZjphYm91dD0iIgogICAgICAgICAgICB4bWxuczpleGlmPSJodHRwOi8vbnMuYWRvYmUuY29tL2V4aWYvMS4wLyIKICAgICAgICAgICAgeG1sbnM6dGlmZj0iaHR0cDovL25zLmFkb2JlLmNvbS90aWZmLzEuMC8iPgogICAgICAgICA8ZXhpZjpQaXhlbFlEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxZRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpQaXhlbFhEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxYRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpDb2xvclNwYWNlPjE8L2V4aWY6Q29sb3JTcGFjZT4KICAgICAgICAgPHRpZmY6T3JpZW50YXRpb24+MTwvdGlmZjpPcmllbnRhdGlvbj4KICAgICAgPC9yZGY6RGVzY3JpcHRpb24+CiAgIDwvcmRmOlJERj4KPC94OnhtcG1ldGE+CtL+dIAAAAJ0SURBVDgRpVM7axVRED5zHrv3kftCYxoRRINiFIs0SZfYSAobwdRibSn4E8TeWqwsDNgYsMytJEgSEI0IQYWgIWq4N7l7H7t7HuPMxkQs1YFdZs7MN/OdmTkgfguQimzOIepkfb0amyxmO7NxVpueHrQBHNskx7GsEAxBAODcyorOWvFEqksnwWO58P36oYJRyaV7cTf71p6fd0cYTlBkW9jair+PDs4G51ugdR687UXysGIeUEtl6uhcJLXqnio3Pr+cnMwYWzDgyr16aVLoqKFQJXRoA9grUoiLTCAI8UGieUv3Mx58Tbj8oN5Lt5iJ5oAu0VbAYJ94b0vG6HtSwC2pdZX9wrkBXX/JWfdIKZl4KtRt4QR5vsL02pqJVZgiw6B3SdDRfdWs3faDgcDcFk2FyICqVoXfT55Ilz8EpWsUbzMvN2WrJSqfCPxKl3c7kbkgABd9vwCPKKgQSjTiM/ZxDMcyhrH6vRPmGkLjXNqPNoye/WF0ReQ5Vy7RV/SIdbTEJooq562bXbT9vY9Kl9uE1TuunM7Y/YXxzN0Q3uvnBBmjkdKYZMH/MAuPOfSdg+tptngp9zfH4/DiqWuucg8adYWXm9TZrjFTQ4DHoFQF8zwlULFIlCyDKCqh98MK4p2WtZv71Mieh3c0KTHcCT55rY3exrABCM/UWFVAHPEVCmG9OCMfx3AsY8g5PNyDN6ung5RnXIBe6nxMY7xL9I/HGHiMQixZGmNJq0xLrMsQtttXZ74UeyA6o93BidoYCmgqZRIM4gEt0rKw9o9FUkqbVPgaIHZqncEu02MG/OF/rfLRw/jXx8RMWAomrMz9xXP+CbdAcH9SecyTAAAAAElFTkSuQmCC)")
                            .lineWidth(1.5)
                            .lineColor("#36CFC930")
                        )
                        .color("#36CFC930")
                        .data(defecation.getTimes())
                )
            )
        // New options are built for every Defecation, and nothing is kept between calls.
        return aaOptions
    }

    /**
     * Runs for each Defecation delivered on the bus. Each call looks up the chart view again and
     * redraws it completely, so the latest event replaces the previous week's chart.
     */
    @SubscribeSimple
    fun onDate(defecation: Defecation) {
        val aaChartView = requireView().findViewById<AAChartView>(R.id.view_AAChartView)
        aaChartView.aa_drawChartWithChartOptions(
            configureAreaChartThreshold(defecation)
        )
    }
}
