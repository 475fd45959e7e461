// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataElement, one data point.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AADataElement {
    public Number x;
    public Number y;
    public AADataLabels dataLabels;

    public AADataElement x(Number x) {
        this.x = x;
        return this;
    }

    public AADataElement y(Number y) {
        this.y = y;
        return this;
    }

    public AADataElement dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }
}
