// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip, the tooltip.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AATooltip {
    public Boolean useHTML;
    public Boolean shared;
    public Boolean followTouchMove;
    public Boolean shadow;
    public Number borderRadius;
    public Number padding;
    public Number borderWidth;
    public Number valueDecimals;
    public String formatter;
    public String backgroundColor;
    public AAStyle style;
    public String borderColor;
    public String valueSuffix;

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip shared(Boolean shared) {
        this.shared = shared;
        return this;
    }

    public AATooltip followTouchMove(Boolean followTouchMove) {
        this.followTouchMove = followTouchMove;
        return this;
    }

    public AATooltip shadow(Boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public AATooltip borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public AATooltip padding(Number padding) {
        this.padding = padding;
        return this;
    }

    public AATooltip borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AATooltip valueDecimals(Number valueDecimals) {
        this.valueDecimals = valueDecimals;
        return this;
    }

    /**
     * In this stub the text is stored as given, while the library's setter wraps the JavaScript
     * function text in parentheses and escapes it for the chart page before storing it.
     */
    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip style(AAStyle style) {
        this.style = style;
        return this;
    }
}
