package com.app.kangaroo.ui.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose content fades out at its scrolling ends, so items cut off at an edge blend
 * into the background. The vertical edges fade when the list scrolls vertically; the horizontal
 * ones when its layout manager scrolls sideways (as the tips title gallery does).
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength((FADING_EDGE_DP * resources.displayMetrics.density).toInt())
    }

    companion object {
        private const val FADING_EDGE_DP = 24
    }
}
