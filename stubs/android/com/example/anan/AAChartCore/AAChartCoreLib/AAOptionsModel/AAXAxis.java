// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAXAxis, the x axis.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

/** Holds what the chart is told; each setter returns this for chaining. */
public class AAXAxis {
    public Boolean visible;
    public AALabels labels;
    public Number lineWidth;
    public Number offset;
    public Number min;
    public Number max;
    public Number tickInterval;
    public Number gridLineWidth;
    public AACrosshair crosshair;
    public AATitle title;
    public String[] categories;
    public String gridLineColor;
    public String gridLineDashStyle;
    public String tickmarkPlacement;

    public AAXAxis visible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public AAXAxis labels(AALabels labels) {
        this.labels = labels;
        return this;
    }

    public AAXAxis lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AAXAxis offset(Number offset) {
        this.offset = offset;
        return this;
    }

    public AAXAxis min(Number min) {
        this.min = min;
        return this;
    }

    public AAXAxis max(Number max) {
        this.max = max;
        return this;
    }

    public AAXAxis tickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
        return this;
    }

    public AAXAxis gridLineWidth(Number gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
        return this;
    }

    public AAXAxis crosshair(AACrosshair crosshair) {
        this.crosshair = crosshair;
        return this;
    }

    public AAXAxis title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAXAxis categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAXAxis gridLineColor(String gridLineColor) {
        this.gridLineColor = gridLineColor;
        return this;
    }

    public AAXAxis gridLineDashStyle(String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
        return this;
    }

    public AAXAxis tickmarkPlacement(String tickmarkPlacement) {
        this.tickmarkPlacement = tickmarkPlacement;
        return this;
    }
}
