/*
 * Handles a chart move-over event by taking the event's min and max and storing them on both the
 * fragment and CountDataPresenter. It then reloads the chart view and redraws it from
 * configureAreaChartThreshold, which runs only after the new window is stored.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventModel

class ChartMoveOverAction(private val fragment: MainServiceFragment, private val aaMoveOverEventModel: AAMoveOverEventModel) :
    () -> Unit {
    override fun invoke() {
        fragment.view!!.findViewById<AAChartView>(R.id.view_AAChartView).removeAllViews()

        val min = aaMoveOverEventModel.min.toDouble().toInt()
        val max = aaMoveOverEventModel.max.toDouble().toInt()

        fragment.min = min
        fragment.max = max

        CountDataPresenter.currentMin = fragment.min
        CountDataPresenter.currentMax = fragment.max

        fragment.view!!.findViewById<AAChartView>(R.id.view_AAChartView).reload()
        fragment.view!!.findViewById<AAChartView>(R.id.view_AAChartView).aa_drawChartWithChartOptions(
            CountDataPresenter.configureAreaChartThreshold()
        )
    }
}
