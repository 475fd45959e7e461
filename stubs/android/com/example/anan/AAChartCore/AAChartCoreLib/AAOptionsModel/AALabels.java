// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALabels, the labels of an axis.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AALabels {
    public Boolean enabled;
    public AAStyle style;
    public Number step;
    public Number rotation;
    public String align;
    public String formatter;

    public AALabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AALabels style(AAStyle style) {
        this.style = style;
        return this;
    }

    public AALabels step(Number step) {
        this.step = step;
        return this;
    }

    public AALabels rotation(Number rotation) {
        this.rotation = rotation;
        return this;
    }

    public AALabels align(String align) {
        this.align = align;
        return this;
    }

    public AALabels formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }
}
