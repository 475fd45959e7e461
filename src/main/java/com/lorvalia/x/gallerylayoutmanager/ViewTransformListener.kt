package com.lorvalia.x.gallerylayoutmanager

/**
 * Both getScale and getAlpha take the same x and y offsets; getAlpha uses them as described on
 * getScale.
 */
interface ViewTransformListener {

    /**
     * Gets scale value on x axis and y axis.
     *
     * @param x A negative value between `(1, 0]`, `0` means view is
     * fully appeared, and `1` is the neighbour view's position.
     * @param y the same as [x].
     *
     * @return a Pair containing the value of [Pair.first<Float>]
     * and [Pair.second<Float>]. It will be indicated as `Pair(x, y)`.
     * Each value will be: `0f <= x <= 1f` and `0f <= y <= 1f`.
     */
    fun getScale(x: Float, y: Float): Pair<Float, Float>

    /**
     * Gets alpha (opacity) value.
     *
     * @see [getScale]
     *
     * @return a Float in between 0f and 1f, 1f means opaque and 0f means transparent.
     */
    fun getAlpha(x: Float, y: Float): Float

    /**
     * When layout process finished after layout children.
     * @param centerX x's offset of current center position.
     */
    fun onFirstLayout(centerX: Int, leftX: Int, rightX: Int)
}
