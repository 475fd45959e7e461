// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels, the label of a data point.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Boolean allowOverlap;
    public Boolean crop;
    public String format;
    public String align;
    public String verticalAlign;
    public String overflow;
    public String shape;
    public Number x;
    public Number y;
    public Number borderRadius;
    public Number borderWidth;
    public AAStyle style;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AADataLabels allowOverlap(Boolean allowOverlap) {
        this.allowOverlap = allowOverlap;
        return this;
    }

    public AADataLabels crop(Boolean crop) {
        this.crop = crop;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }

    public AADataLabels align(String align) {
        this.align = align;
        return this;
    }

    public AADataLabels verticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
        return this;
    }

    public AADataLabels overflow(String overflow) {
        this.overflow = overflow;
        return this;
    }

    public AADataLabels shape(String shape) {
        this.shape = shape;
        return this;
    }

    public AADataLabels x(Number x) {
        this.x = x;
        return this;
    }

    public AADataLabels y(Number y) {
        this.y = y;
        return this;
    }

    public AADataLabels borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public AADataLabels borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AADataLabels style(AAStyle style) {
        this.style = style;
        return this;
    }
}
