/*
 * Mutable padding values for each side plus one shared value, all starting at 0.
 */
package unnamed

class PaddingBean {
    var leftPadding=0

    var topPadding=0

    var rightPadding=0

    var bottomPadding=0

    var padding=0
}
