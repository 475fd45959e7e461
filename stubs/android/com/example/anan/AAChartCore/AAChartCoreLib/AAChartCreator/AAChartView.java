// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView, the chart view (a renderer: it keeps its options and draws nothing).
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAXAxis;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the options it was last given (plus the series added and the x range set afterwards) and
 * draws nothing. Once a chart is "drawn" it tells its callback that loading finished, on the
 * view's own message queue as the web page would.
 */
public class AAChartView extends WebView {

    /** Told when a chart has loaded and when the user zoomed or moved over it. */
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEvent(AAChartView aaChartView, AAMoveOverEventModel message);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    /** The one script the project sends: aaGlobalChart.xAxis[0].setExtremes(min,max). */
    private static final Pattern SET_EXTREMES =
            Pattern.compile("aaGlobalChart\\.xAxis\\[0\\]\\.setExtremes\\(\\s*([-\\d.]+)\\s*,\\s*([-\\d.]+)\\s*\\)");

    private AAChartViewCallBack callBack;
    private AAOptions options;
    private final Runnable finishLoad = () -> {
        if (callBack != null) {
            callBack.chartViewDidFinishLoad(this);
        }
    };

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(AAChartViewCallBack callBack) {
        this.callBack = callBack;
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        show(options);
    }

    public void aa_refreshChartWithChartOptions(AAOptions options) {
        show(options);
    }

    /** Adds a series to the chart shown (ignored while no chart has been drawn). */
    public void aa_addElementToChartSeries(AASeriesElement element) {
        if (options == null) {
            return;
        }
        // The real view sends the new series to the chart page by script; this stub only appends
        // it to the kept options and drops it while nothing is drawn.
        Object[] series = options.series == null ? new Object[0] : options.series;
        Object[] more = Arrays.copyOf(series, series.length + 1);
        more[series.length] = element;
        options.series = more;
    }

    /** Runs a chart script; setting the x extremes moves the kept x axis range, other scripts have no chart to act on. */
    public void safeEvaluateJavaScriptString(String javaScriptString) {
        if (options == null || javaScriptString == null) {
            return;
        }
        // The real view runs any script in its page; here only the setExtremes call has an effect,
        // on the kept options.
        Matcher m = SET_EXTREMES.matcher(javaScriptString);
        if (m.find()) {
            if (options.xAxis == null) {
                options.xAxis = new AAXAxis();
            }
            options.xAxis.min(Double.valueOf(m.group(1))).max(Double.valueOf(m.group(2)));
        }
    }

    @Override
    public void destroy() {
        removeCallbacks(finishLoad);
        callBack = null;
        options = null;
        super.destroy();
    }

    private void show(AAOptions options) {
        this.options = options;
        removeCallbacks(finishLoad);
        post(finishLoad);
    }
}
