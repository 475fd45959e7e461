// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAMarker, the point marker of a series.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAMarker {
    public Boolean enabled;
    public String symbol;
    public String fillColor;
    public String lineColor;
    public Number lineWidth;
    public Number radius;

    public AAMarker enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AAMarker symbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public AAMarker fillColor(String fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AAMarker lineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public AAMarker lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AAMarker radius(Number radius) {
        this.radius = radius;
        return this;
    }
}
