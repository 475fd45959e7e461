// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AATools.AALinearGradientDirection, the direction of a gradient fill.
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

/** The direction a linear gradient runs in. */
public enum AALinearGradientDirection {
    /**
     * The library's enum has more directions.
     */
    ToBottom
}
