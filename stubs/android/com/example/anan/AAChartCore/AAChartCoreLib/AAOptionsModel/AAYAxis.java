// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAYAxis, the y axis.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAYAxis {
    public Boolean visible;
    public Boolean opposite;
    public String gridLineColor;
    public String gridLineDashStyle;
    public Number gridLineWidth;
    public Number max;
    public Number min;
    public Object[] tickPositions;
    public AATitle title;
    public AALabels labels;
    /**
     * This stub has no lineWidth setter, so the field must be assigned directly, while the
     * library's AAYAxis offers a chaining lineWidth(Number).
     */
    public Number lineWidth;

    public AAYAxis visible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public AAYAxis opposite(Boolean opposite) {
        this.opposite = opposite;
        return this;
    }

    public AAYAxis gridLineColor(String gridLineColor) {
        this.gridLineColor = gridLineColor;
        return this;
    }

    public AAYAxis gridLineDashStyle(String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
        return this;
    }

    public AAYAxis gridLineWidth(Number gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
        return this;
    }

    public AAYAxis max(Number max) {
        this.max = max;
        return this;
    }

    public AAYAxis min(Number min) {
        this.min = min;
        return this;
    }

    public AAYAxis tickPositions(Object[] tickPositions) {
        this.tickPositions = tickPositions;
        return this;
    }

    public AAYAxis title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAYAxis labels(AALabels labels) {
        this.labels = labels;
        return this;
    }
}
