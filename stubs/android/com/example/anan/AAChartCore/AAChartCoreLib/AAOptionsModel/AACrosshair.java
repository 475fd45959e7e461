// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AACrosshair, the crosshair of an axis.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AACrosshair {
    public String color;
    public String dashStyle;
    public Number width;

    public AACrosshair color(String color) {
        this.color = color;
        return this;
    }

    public AACrosshair dashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }

    public AACrosshair width(Number width) {
        this.width = width;
        return this;
    }
}
