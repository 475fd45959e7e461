// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATitle, a title or subtitle.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AATitle {
    public String text;
    public String align;
    public Number y;
    public AAStyle style;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }

    public AATitle align(String align) {
        this.align = align;
        return this;
    }

    public AATitle y(Number y) {
        this.y = y;
        return this;
    }

    public AATitle style(AAStyle style) {
        this.style = style;
        return this;
    }
}
