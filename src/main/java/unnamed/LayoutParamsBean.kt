/*
 * Exposes the two ViewGroup.LayoutParams size constants as mutable properties.
 */
package unnamed

import android.view.ViewGroup

/**
 * 布局LayoutParam的宽和高的参数
 */
class LayoutParamsBean {
    var MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    var WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
}
