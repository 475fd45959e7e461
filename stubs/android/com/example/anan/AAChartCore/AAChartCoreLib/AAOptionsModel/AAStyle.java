// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle, a text style.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAStyle {
    public String color;
    public String background;
    public String fontFamily;
    public String fontWeight;
    public Number fontSize;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle background(String background) {
        this.background = background;
        return this;
    }

    public AAStyle fontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    public AAStyle fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
        return this;
    }

    public AAStyle fontSize(Number fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
