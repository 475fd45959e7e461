// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventModel, the x range a user zoomed the chart to.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

/** The visible x range after a zoom. */
public class AAMoveOverEventModel {
    public Double min;
    public Double max;
}
