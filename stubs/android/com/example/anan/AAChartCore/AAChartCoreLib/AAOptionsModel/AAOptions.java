// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions, the whole option set of a chart.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Everything a chart is drawn from; each setter returns this for chaining. */
public class AAOptions {
    public AAChart chart;
    public AATitle title;
    public AATitle subtitle;
    public AATooltip tooltip;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public Object[] series;
    public Object[] colors;
    public Boolean legendEnabled;
    public Boolean dataLabelsEnabled;
    public Number markerRadius;

    public AAOptions chart(AAChart chart) {
        this.chart = chart;
        return this;
    }

    public AAOptions title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAOptions tooltip(AATooltip tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public AAOptions xAxis(AAXAxis xAxis) {
        this.xAxis = xAxis;
        return this;
    }

    public AAOptions yAxis(AAYAxis yAxis) {
        this.yAxis = yAxis;
        return this;
    }

    public AAOptions series(Object[] series) {
        this.series = series;
        return this;
    }
}
