package unnamed

// Each corner contributes an x and a y radius, in the order top-left, top-right, bottom-right, bottom-left
fun ShapeRadius.render():FloatArray{
    // Each corner uses one radius for both x and y, so corners stay circular.
    return floatArrayOf(
        orRadius(this.mTopLeft), orRadius(this.mTopLeft),
        orRadius(this.mTopRight), orRadius(this.mTopRight),
        orRadius(this.mBottomRight), orRadius(this.mBottomRight),
        orRadius(this.mBottomLeft), orRadius(this.mBottomLeft)
    )
}
