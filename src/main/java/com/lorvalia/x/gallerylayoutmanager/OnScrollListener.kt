package com.lorvalia.x.gallerylayoutmanager

/**
 * All methods have empty defaults, so an implementer overrides only the states it needs.
 */
interface OnScrollListener {

    /** The recycler view is in [idle][RecyclerView.SCROLL_STATE_IDLE] state. */
    fun onIdle(snapViewPosition: Int) {
    }

    /** The recycler view is in [dragging][RecyclerView.SCROLL_STATE_DRAGGING] state. */
    fun onDragging() {
    }

    /**
     * The recycler view is in [settling][RecyclerView.SCROLL_STATE_SETTLING] state
     * and will snap to the snap view.
     */
    fun onSettling() {
    }

    /**
     * The recycler view is scrolling from this state to another state.
     * @param scrollingPercentage not negative.
     * @param fromPosition the position that from view position
     * @param toPosition the position that to view position
     */
    fun onScrolling(
        scrollingPercentage: Float,
        fromPosition: Int,
        toPosition: Int
    ) {
    }

}
