// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAResetZoomButton, where the reset-zoom button sits.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAResetZoomButton {
    public AAPosition position;

    public AAResetZoomButton position(AAPosition position) {
        this.position = position;
        return this;
    }
}
