// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement, one series of a chart.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAMarker;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AASeriesElement {
    public String name;
    public String type;
    public String color;
    public String dashStyle;
    public Object[] data;
    public Object fillColor;
    public Number lineWidth;
    public Number borderWidth;
    public AAMarker marker;
    public Boolean enableMouseTracking;
    public Boolean allowPointSelect;
    public Boolean showInLegend;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement type(String type) {
        this.type = type;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement dashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AASeriesElement marker(AAMarker marker) {
        this.marker = marker;
        return this;
    }

    public AASeriesElement enableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
        return this;
    }

    public AASeriesElement allowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
        return this;
    }

    public AASeriesElement showInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
        return this;
    }
}
