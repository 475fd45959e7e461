/*
 * Four optional corner radii. orRadius turns an unset one into 0f so callers can pass plain
 * floats.
 */
package unnamed

/**
 * Corner radii of a rounded shape, in pixels; a corner left null is square.
 */
class ShapeRadius {
    var mTopLeft: Float? = null

    var mTopRight: Float? = null

    var mBottomRight: Float? = null

    var mBottomLeft: Float? = null
}

/**
 * The radius, or 0 (a square corner) when none is set.
 */
fun orRadius(radius: Float?): Float = radius ?: 0f
