/*
 * Screen that shows one week of medicine records for the current child as a Sunday-to-Saturday
 * chart. initViews registers for events, titles the page with the child's name, attaches week
 * navigation and requests the counts for the current week. The presenter's answer arrives as a
 * record_medicine event, and configureAreaChartThreshold turns its MedicineData into chart options
 * that are drawn on the chart view. Registration comes before the request, so the fragment is
 * already listening when the request goes out.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.MedicineData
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

class MedicineFragment : BaseFragment() {

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)

        // If userInfo is null, Kotlin's nullable string concatenation puts the text null in front
        // of the suffix.
        view?.findViewById<TextView>(R.id.tv_person_title)!!.text = KMConfig.userInfo?.baby_name + "用药数据"

        val ivLeft: ImageView = view?.findViewById<ImageView>(R.id.iv_left)!!
        val ivRight: ImageView = view?.findViewById<ImageView>(R.id.iv_right)!!
        val tvDate: TextView = view?.findViewById<TextView>(R.id.tv_vur_date)!!
        WeekSelectUtil(ivLeft, ivRight, tvDate, 6)

        val weekDate = KMDataUtils.getWeekDate()
        // Both map entries must be present and numeric: a missing key throws from !! and a
        // non-numeric value throws from toLong. The range starts on Sunday so that it lines up
        // with the x-axis categories.
        CountDataPresenter.record_medicine_count(weekDate["sundayDate"]!!.toLong(),weekDate["saturdayDate"]!!.toLong())
    }

    /**
     * Builds the chart from one MedicineData. Its getValues supplies the plotted points and its
     * getJSValue supplies the tooltip formatter script, which is rendered as HTML and shown for
     * each point rather than shared across series.
     */
    private fun configureAreaChartThreshold(defecation: MedicineData): AAOptions {
        val aaChart = AAChart()
            .type("column")

        val aaTitle = AATitle()
            .text("")

        val tooltip = AATooltip()
            .useHTML(true)
            .shared(false)
            .formatter(defecation.getJSValue())

        // Label style with a translucent backdrop, applied to the y-axis labels through dl.
        val aaStyle = AAStyle()
            .background("#00000044")
            .fontSize(10)
            .fontWeight("bold")
        val dl = AALabels()
            .enabled(true)
            .style(aaStyle)

        //x轴文字
        val xAxis = AAXAxis()
            .visible(true)
            .labels(AALabels()
                .step(1) //标签展示数组间隔
            )
            .lineWidth(0)
            .offset(5)
            .crosshair(AACrosshair()
                .color("#01CFC611")
                .dashStyle("Solid")
                .width(30))
            .min(0) //控制两端空隙
            .title(AATitle()
                .y(-16)
                .align("right")
                .style(AAStyle().fontSize(12).fontFamily("SourceHanSansCN-Medium").fontWeight("regular").color("#97969B") )
                .text("&nbsp(次)"))
            .categories(arrayOf("周日","周一","周二","周三","周四","周五","周六"))

        //刻度线
        val yAxis = AAYAxis()
            .visible(true)
            .gridLineColor("#13ADB4")
            .gridLineWidth(1.5)
            .gridLineDashStyle("Dot")
            .tickPositions(arrayOf(0,1,2,3,4,5,6,7))
            .max(7)
            .min(0)
            .title(AATitle()
				.text(""))
            .labels(dl)

        //刻度点样式
        val s = AASeriesElement()
            .name("次数")
            .type("scatter")
            .marker(AAMarker()
                .symbol("url("+"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAAhGVYSWZNTQAqAAAACAAFARIAAwAAAAEAAQAAARoABQAAAAEAAABKARsABQAAAAEAAABSASgAAwAAAAEAAgAAh2kABAAAAAEAAABaAAAAAAAAAEgAAAABAAAASAAAAAEAA6ABAAMAAAABAAEAAKACAAQAAAABAAAAEKADAAQAAAABAAAAEAAAAADHbxzxAAAACXBIWXMAAAsTAAALEwEAmpwYAAACMGlUWHRYTUw6Y29tLmFkb2JlLnhtcAAAAAAAPHg6eG1wbWV0YSB4bWxuczp4PSJhZG9iZTpuczptZXRhLyIgeDp4bXB0az0iWE1QIENvcmUgNi4wLjAiPgogICA8cmRmOlJERiB4bWxuczpyZGY9Imh0dHA6Ly93d3cudzMub3JnLzE5OTkvMDIvMjItcmRmLXN5bnRheC1ucyMiPgogICAgICA8cmRmOkRlc2NyaXB0aW9uIHJkZjphYm91dD0iIgogICAgICAgICAgICB4bWxuczpleGlmPSJodHRwOi8vbnMuYWRvYmUuY29tL2V4aWYvMS4wLyIKICAgICAgICAgICAgeG1sbnM6dGlmZj0iaHR0cDovL25zLmFkb2JlLmNvbS90aWZmLzEuMC8iPgogICAgICAgICA8ZXhpZjpQaXhlbFlEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxZRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpQaXhlbFhEaW1lbnNpb24+MzY8L2V4aWY6UGl4ZWxYRGltZW5zaW9uPgogICAgICAgICA8ZXhpZjpDb2xvclNwYWNlPjE8L2V4aWY6Q29sb3JTcGFjZT4KICAgICAgICAgPHRpZmY6T3JpZW50YXRpb24+MTwvdGlmZjpPcmllbnRhdGlvbj4KICAgICAgPC9yZGY6RGVzY3JpcHRpb24+CiAgIDwvcmRmOlJERj4KPC94OnhtcG1ldGE+CtL+dIAAAAJ0SURBVDgRpVM7axVRED5zHrv3kftCYxoRRINiFIs0SZfYSAobwdRibSn4E8TeWqwsDNgYsMytJEgSEI0IQYWgIWq4N7l7H7t7HuPMxkQs1YFdZs7MN/OdmTkgfguQimzOIepkfb0amyxmO7NxVpueHrQBHNskx7GsEAxBAODcyorOWvFEqksnwWO58P36oYJRyaV7cTf71p6fd0cYTlBkW9jair+PDs4G51ugdR687UXysGIeUEtl6uhcJLXqnio3Pr+cnMwYWzDgyr16aVLoqKFQJXRoA9grUoiLTCAI8UGieUv3Mx58Tbj8oN5Lt5iJ5oAu0VbAYJ94b0vG6HtSwC2pdZX9wrkBXX/JWfdIKZl4KtRt4QR5vsL02pqJVZgiw6B3SdDRfdWs3faDgcDcFk2FyICqVoXfT55Ilz8EpWsUbzMvN2WrJSqfCPxKl3c7kbkgABd9vwCPKKgQSjTiM/ZxDMcyhrH6vRPmGkLjXNqPNoye/WF0ReQ5Vy7RV/SIdbTEJooq562bXbT9vY9Kl9uE1TuunM7Y/YXxzN0Q3uvnBBmjkdKYZMH/MAuPOfSdg+tptngp9zfH4/DiqWuucg8adYWXm9TZrjFTQ4DHoFQF8zwlULFIlCyDKCqh98MK4p2WtZv71Mieh3c0KTHcCT55rY3exrABCM/UWFVAHPEVCmG9OCMfx3AsY8g5PNyDN6ung5RnXIBe6nxMY7xL9I/HGHiMQixZGmNJq0xLrMsQtttXZ74UeyA6o93BidoYCmgqZRIM4gEt0rKw9o9FUkqbVPgaIHZqncEu02MG/OF/rfLRw/jXx8RMWAomrMz9xXP+CbdAcH9SecyTAAAAAElFTkSuQmCC" +")")
                .lineWidth(1.5)
                .lineColor("#36CFC930")
            )
            .color("#36CFC930")
            .data(defecation.getValues())

        val leftY = AAYAxis()
            .gridLineWidth(1f)
			.visible(true)
			.title(AATitle().text(""))
            .tickPositions(arrayOf(0,1, 2,3,4,5,6,7))//y轴刻度线分割间隔数组
            .min(1f)
            .max(7f)

        val rightY = AAYAxis()
            .gridLineWidth(0f)
			.visible(true)
			.title(AATitle().text("")) //右轴隐藏底部文字
            .tickPositions(arrayOf(0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500))
            .min(0f)
            .max(500f)
            .opposite(true)



        // Assembles the pieces above into the object that aa_drawChartWithChartOptions consumes.
        val aaOptions = AAOptions()
            .title(aaTitle)
            .chart(aaChart)
            .xAxis(xAxis) //x轴刻度
            .yAxis(yAxis) //y轴
            .tooltip(tooltip)
            .series(arrayOf(s))

        return aaOptions
    }

    /**
     * Called with the week's MedicineData when the presenter posts record_medicine. Each event
     * builds new options and draws them on medicine_AAChartView.
     */
    @SubscribeSimple("record_medicine")
    fun onEventMedicine(medicineData: MedicineData) {
        view?.findViewById<AAChartView>(R.id.medicine_AAChartView)!!.aa_drawChartWithChartOptions(configureAreaChartThreshold(medicineData))
    }

    /**
     * Layout holding tv_person_title, the week arrows, tv_vur_date and medicine_AAChartView, all
     * looked up above.
     */
    override fun getLayoutID(): Int {
        return R.layout.fragment_court_medicine
    }
}
