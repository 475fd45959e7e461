// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAChart, the chart part of the options.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAChart {
    public String type;
    public String backgroundColor;
    public String zoomType;
    public AAResetZoomButton resetZoomButton;

    public AAChart type(String type) {
        this.type = type;
        return this;
    }

    public AAChart resetZoomButton(AAResetZoomButton resetZoomButton) {
        this.resetZoomButton = resetZoomButton;
        return this;
    }
}
