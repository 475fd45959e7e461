/*
 * Shows one week of a baby's food records as a chart, with a day for each category on the x axis.
 * When the view is set up, the fragment registers itself on the event bus, fills in the title and
 * week selector, and requests food counts for the current Sunday-to-Saturday range. When a
 * FoodBean is delivered to `eat`, a complete chart configuration is built from it and drawn into
 * the AAChartView. Registration happens before the request is sent, so a reply posted as an event
 * can reach `eat`.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.FoodBean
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
import org.greenrobot.eventbus.SubscribeMainThread

/**
 * Holds no state of its own: each incoming FoodBean is turned straight into chart options, and
 * nothing from earlier deliveries is kept.
 */
class FoodFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_court_food
    }

    /**
     * The steps read views through requireView(), so they rely on the view already existing when
     * BaseFragment calls this method.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Done first so the subscriber is in place before the count request below goes out.
        eventBusRegister(this)
        val mBaby = requireView().findViewById<TextView>(R.id.tv_person_title)
        // If userInfo is null, the Kotlin string template prints the text "null" in front of the
        // suffix rather than leaving a blank.
        mBaby.text = "${KMConfig.userInfo?.baby_name}辅食数据"
        // The returned map is read by the keys "sundayDate" and "saturdayDate" below, which bound
        // the week that is requested.
        val weekDate = KMDataUtils.getWeekDate()

        val mLeft = requireView().findViewById<ImageView>(R.id.iv_left)
        val mRight = requireView().findViewById<ImageView>(R.id.iv_right)
        val mTime = requireView().findViewById<TextView>(R.id.tv_vur_date)
        // The instance is created with the two arrow images and the date label but is not stored
        // in a field.
        WeekSelectUtil(mLeft, mRight, mTime, 4)
        // Both `!!` lookups throw NullPointerException if a key is absent, and toLong throws
        // NumberFormatException if the value is not a plain integer string. The request always
        // starts at Sunday and ends at Saturday of the week from getWeekDate.
        CountDataPresenter.record_food_count(weekDate["sundayDate"]!!.toLong(), weekDate["saturdayDate"]!!.toLong())

    }

    /**
     * Produces a fresh AAOptions on every call. The chart type is "column", but the only series is
     * a scatter series with an image marker. It is plotted against seven fixed categories from
     * Sunday to Saturday and a y axis fixed at 0 to 7 with a tick at every integer. The FoodBean
     * supplies both the tooltip formatter, through getJSValue(), and the point data, through
     * getList(1). Only these two calls depend on the input.
     */
    fun configureColumnrangeMixedLineChart(foodBean: FoodBean): AAOptions {
        // Additional y-axes, built but not attached to the returned options
        val countsYAxis = AAYAxis()
            .gridLineWidth(1.0f)
            .visible(true)
            .title(AATitle().text(""))
            .tickPositions(arrayOf(0, 1, 2, 3, 4, 5, 6, 7))
            .min(1f)
            .max(7f)
        val amountYAxis = AAYAxis()
            .gridLineWidth(0.0f)
            .visible(true)
            .title(AATitle().text(""))
            .tickPositions(arrayOf(0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500))
            .min(0f)
            .max(500f)
            .opposite(true)
        // The x-axis category order runs from Sunday through Saturday, matching the
        // Sunday-to-Saturday range requested in initViews, so each data point should line up with
        // its weekday by position.
        return AAOptions()
            .title(AATitle().text(""))
            .chart(AAChart().type("column"))
            .xAxis(
                AAXAxis()
                    .visible(true)
                    .labels(AALabels().step(1))
                    .lineWidth(0)
                    .offset(5)
                    .crosshair(AACrosshair().color("#01CFC611").dashStyle("Solid").width(30))
                    .min(0)
                    .title(
                        AATitle()
                            .y(-16)
                            .align("right")
                            .style(
                                AAStyle()
                                    .fontSize(12)
                                    .fontFamily("SourceHanSansCN-Medium")
                                    .fontWeight("regular").color("#97969B")
                            ).text("&nbsp(次)")
                    )
                    .categories(
                        arrayOf(
                            "周日",
                            "周一",
                            "周二",
                            "周三",
                            "周四",
                            "周五",
                            "周六"
                        )
                    )
            )
            .yAxis(
                AAYAxis()
                    .visible(true)
                    .gridLineColor("#13ADB4")
                    .gridLineWidth(1.5)
                    .gridLineDashStyle("Dot")
                    .tickPositions(arrayOf(0, 1, 2, 3, 4, 5, 6, 7))
                    .max(7)
                    .min(0)
                    .title(AATitle().text(""))
                    .labels(
                        AALabels()
                            .enabled(true)
                            .style(AAStyle().background("#00000044").fontSize(10).fontWeight("bold"))
                    )
            )
            .tooltip(
                AATooltip()
                    .useHTML(true)
                    .shared(false)
                    .formatter(foodBean.getJSValue()))
            .series(
                arrayOf(

                    AASeriesElement()
                        .name("次数")
                        .type("scatter")
                        .marker(
                            AAMarker()
                                .symbol("url(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAAhGVYSWZNTQAqAAAACAAFARIAAwAAAAEAAQAAARoABQAAAAEAAABKARsABQAAAAEAAABSASgAAwAAAAEAAgAAh2kABAAAAAEAAABaAAAAAAAAAEgAAAABAAAASAAAAAEAA6ABAAMAAAABAAEAAKACAAQAAAABAAAAEKADAAQAAAABAAAAEAAAAADHbxzxAAAACXBIWXMAAAsTAAALEwEAmpwYAAACMGlUWHRYTUw6Y29tLmFkb2JlLnhtcAAAAAAAPHg6eG1wbWV0YSB4bWxuczp4PSJhZG9iZTpuczptZXRhLyIgeDp4bXB0az0iWE1QIENvcmUgNi4wLjAiPgogICA8cmRmOlJERiB4bWxuczpyZGY9Imh0dHA6Ly93d3cudzMub3JnLzE5OTkvMDIvMjItcmRmLXN5bnRheC1ucyMiPgogICAgICA8cmRmOkRlc2NyaXB0aW9uIHJkZjphYm91dD0iIgogICAgICAgICAgICB4bWxuczpleGlmPSJodHRwOi8vbnMuYWRvYmUuY29tL2V4aWYvMS4wLyIKICAgICAgICAgICAgeG1sbnM6dGlmZj0iaHR0cDovL25zLmFkb2JlLmNvbS90aWZmLzEuMC8iPgogICAgICAgICA8ZXhpZjpQaXhlbFlEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxZRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpQaXhlbFhEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxYRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpDb2xvclNwYWNlPjE8L2V4aWY6Q29sb3JTcGFjZT4KICAgICAgICAgPHRpZmY6T3JpZW50YXRpb24+MTwvdGlmZjpPcmllbnRhdGlvbj4KICAgICAgPC9yZGY6RGVzY3JpcHRpb24+CiAgIDwvcmRmOlJERj4KPC94OnhtcG1ldGE+CtL+dIAAAAJ0SURBVDgRpVM7axVRED5zHrv3kftCYxoRRINiFIs0SZfYSAobwdRibSn4E8TeWqwsDNgYsMytJEgSEI0IQYWgIWq4N7l7H7t7HuPMxkQs1YFdZs7MN/OdmTkgfguQimzOIepkfb0amyxmO7NxVpueHrQBHNskx7GsEAxBAODcyorOWvFEqksnwWO58P36oYJRyaV7cTf71p6fd0cYTlBkW9jair+PDs4G51ugdR687UXysGIeUEtl6uhcJLXqnio3Pr+cnMwYWzDgyr16aVLoqKFQJXRoA9grUoiLTCAI8UGieUv3Mx58Tbj8oN5Lt5iJ5oAu0VbAYJ94b0vG6HtSwC2pdZX9wrkBXX/JWfdIKZl4KtRt4QR5vsL02pqJVZgiw6B3SdDRfdWs3faDgcDcFk2FyICqVoXfT55Ilz8EpWsUbzMvN2WrJSqfCPxKl3c7kbkgABd9vwCPKKgQSjTiM/ZxDMcyhrH6vRPmGkLjXNqPNoye/WF0ReQ5Vy7RV/SIdbTEJooq562bXbT9vY9Kl9uE1TuunM7Y/YXxzN0Q3uvnBBmjkdKYZMH/MAuPOfSdg+tptngp9zfH4/DiqWuucg8adYWXm9TZrjFTQ4DHoFQF8zwlULFIlCyDKCqh98MK4p2WtZv71Mieh3c0KTHcCT55rY3exrABCM/UWFVAHPEVCmG9OCMfx3AsY8g5PNyDN6ung5RnXIBe6nxMY7xL9I/HGHiMQixZGmNJq0xLrMsQtttXZ74UeyA6o93BidoYCmgqZRIM4gEt0rKw9o9FUkqbVPgaIHZqncEu02MG/OF/rfLRw/jXx8RMWAomrMz9xXP+CbdAcH9SecyTAAAAAElFTkSuQmCC)"
                                )
                                .lineWidth(1.5)
                                .lineColor("#36CFC930")
                        )
                        .color("#36CFC930")
                        .data(foodBean.getList(1))
                )
            )
    }

    @SubscribeMainThread
    fun eat(foodBean: FoodBean) {
        // Rebuilds the whole configuration and redraws the chart on each delivery. requireView()
        // throws IllegalStateException if a FoodBean arrives while the fragment has no view.
        requireView().findViewById<AAChartView>(R.id.view_AAChartView).aa_drawChartWithChartOptions(configureColumnrangeMixedLineChart(foodBean))
    }
}
