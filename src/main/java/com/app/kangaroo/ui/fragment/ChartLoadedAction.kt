/*
 * Runs once the chart view has loaded. It asks the fragment for series data covering its current
 * min–max window and adds each value as its own single-point series with mouse tracking turned
 * off. It then sets the x-axis extremes to that window through JavaScript and records the same
 * window in CountDataPresenter.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement

class ChartLoadedAction(private val fragment: MainServiceFragment) : () -> Unit {
    override fun invoke() {
        val countSeriesElement = fragment.configureSeriesDataArray(fragment.max, fragment.min)
        // A null result from configureSeriesDataArray throws here.
        for (index in 0 until countSeriesElement!!.size) {
            val array2 = arrayOf(countSeriesElement[index])
            fragment.view!!.findViewById<AAChartView>(R.id.view_AAChartView).aa_addElementToChartSeries(
                AASeriesElement()
                    .data(array2)
                    .enableMouseTracking(false)
            )
        }

        // The script targets the chart's global aaGlobalChart object, with min and max written in
        // as plain numbers.
        val setExtremesJSStr = "aaGlobalChart.xAxis[0].setExtremes(${fragment.min},${fragment.max})"
        fragment.view!!.findViewById<AAChartView>(R.id.view_AAChartView).safeEvaluateJavaScriptString(setExtremesJSStr)

        CountDataPresenter.currentMin = fragment.min
        CountDataPresenter.currentMax = fragment.max
    }
}
