// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel, the short-form chart description.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAChart;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATitle;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAXAxis;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAYAxis;

/** A few chart settings in one place; aa_toAAOptions spreads them over a full AAOptions. */
public class AAChartModel {
    private String chartType;
    private String backgroundColor;
    private String zoomType;
    private Object[] colorsTheme;
    private String[] categories;
    private Boolean dataLabelsEnabled;
    private Boolean legendEnabled;
    private Number markerRadius;
    private String subtitle;
    private String subtitleAlign;
    private AAStyle subtitleStyle;
    private String tooltipValueSuffix;
    private Number yAxisLineWidth;
    private Number yAxisMax;
    private Number yAxisMin;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel zoomType(String zoomType) {
        this.zoomType = zoomType;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel markerRadius(Number markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel subtitleAlign(String subtitleAlign) {
        this.subtitleAlign = subtitleAlign;
        return this;
    }

    public AAChartModel subtitleStyle(AAStyle subtitleStyle) {
        this.subtitleStyle = subtitleStyle;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel yAxisLineWidth(Number yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel yAxisMax(Number yAxisMax) {
        this.yAxisMax = yAxisMax;
        return this;
    }

    public AAChartModel yAxisMin(Number yAxisMin) {
        this.yAxisMin = yAxisMin;
        return this;
    }

    /** A fresh option set built from this model; callers go on to change its parts. */
    public AAOptions aa_toAAOptions() {
        AAChart chart = new AAChart().type(chartType);
        chart.backgroundColor = backgroundColor;
        chart.zoomType = zoomType;

        AATooltip tooltip = new AATooltip();
        tooltip.valueSuffix = tooltipValueSuffix;

        AAYAxis yAxis = new AAYAxis().min(yAxisMin).max(yAxisMax);
        yAxis.lineWidth = yAxisLineWidth;

        // Only the chart, titles, tooltip, axes, colors and a few flags are filled here, and the
        // title text is always empty, so model settings the real library turns into plot options
        // or a legend do nothing in this stub.
        AAOptions options = new AAOptions()
                .chart(chart)
                .title(new AATitle().text(""))
                .tooltip(tooltip)
                .xAxis(new AAXAxis().categories(categories))
                .yAxis(yAxis)
                .series(new Object[0]);
        options.subtitle = new AATitle().text(subtitle).align(subtitleAlign).style(subtitleStyle);
        options.colors = colorsTheme;
        options.legendEnabled = legendEnabled;
        options.dataLabelsEnabled = dataLabelsEnabled;
        options.markerRadius = markerRadius;
        return options;
    }
}
