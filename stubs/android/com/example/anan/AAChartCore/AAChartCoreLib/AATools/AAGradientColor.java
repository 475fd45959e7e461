// Stand-in for the unserved AAChartCore library: com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAGradientColor, gradient fills for a series.
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Builds the gradient value a series' fillColor takes. */
public final class AAGradientColor {
    private AAGradientColor() {
    }

    /** A two-stop linear gradient: {linearGradient: {x1, y1, x2, y2}, stops: [[0, start], [1, end]]}. */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> box = new HashMap<>();
        // Every direction becomes ToBottom in this stub, while the real library gives each
        // direction its own coordinates.
        switch (direction) {
            case ToBottom:
            default:
                // from the top edge (0, 0) to the bottom edge (0, 1)
                box.put("x1", 0);
                box.put("y1", 0);
                box.put("x2", 0);
                box.put("y2", 1);
        }
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", box);
        gradient.put("stops", Arrays.asList(new Object[]{0, startColor}, new Object[]{1, endColor}));
        return gradient;
    }
}
