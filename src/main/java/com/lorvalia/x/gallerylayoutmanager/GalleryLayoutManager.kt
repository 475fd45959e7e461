/*
 * Lays out RecyclerView items in one horizontal row and scrolls it so that a content coordinate,
 * offset, sits at the view's centre. onLayoutChildren measures every item into lefts and widths,
 * chooses offset (a pending position, the first item, or the old offset clamped), and fill places
 * only the visible items around it. scrollHorizontallyBy moves offset between the first and last
 * item centres, refills and reports progress. When scrolling goes idle, snap smooth-scrolls to the
 * nearest centre and the idle that follows reports it. lefts, widths and offset are the shared
 * state and are reset when the adapter changes.
 */
package com.lorvalia.x.gallerylayoutmanager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal gallery: items sit in one row, itemSpace pixels apart, and the item nearest the
 * centre snaps to the centre when scrolling stops. Every item can reach the centre, including the
 * first and the last. The scroll listener hears the drag, settle and idle states, the progress
 * between two items while scrolling, and the centred position once snapped.
 *
 * Built with a Builder, e.g. `GalleryLayoutManager.create { setItemSpace(10) }`. Every item is
 * measured on each layout, so it suits short lists such as a row of titles.
 */
class GalleryLayoutManager private constructor(
    private val itemSpace: Int,
    private val onScrollListener: OnScrollListener?
) : RecyclerView.LayoutManager() {

    /** Left edge and width of every item in content coordinates, from the last layout. */
    private var lefts = IntArray(0)
    private var widths = IntArray(0)

    /** The content coordinate shown at the horizontal centre of the RecyclerView. */
    private var offset = 0

    /** Set by scrollToPosition and applied on the next layout. */
    private var pendingPosition = RecyclerView.NO_POSITION

    /**
     * Held only while attached, so snap can start a smooth scroll; when it is null, snap reports
     * idle without moving.
     */
    private var recyclerView: RecyclerView? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Lets RecyclerView size itself around wrap_content by running onLayoutChildren during
     * measurement.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val count = state.itemCount
        // An empty adapter clears all state, so the next non-empty layout counts as a first
        // layout.
        if (count == 0) {
            removeAndRecycleAllViews(recycler)
            lefts = IntArray(0)
            widths = IntArray(0)
            offset = 0
            return
        }
        // True before any layout and after onAdapterChanged, which both leave lefts empty.
        val firstLayout = lefts.isEmpty()
        detachAndScrapAttachedViews(recycler)
        measureItems(recycler, count)
        // Example with widths 100 and itemSpace 10: centres are 50, 160 and 270; a pending
        // position 2 gives 270, and an old offset of 400 after items were removed is clamped to
        // 270.
        offset = when {
            pendingPosition in 0 until count -> center(pendingPosition)
            firstLayout -> center(0)
            else -> offset.coerceIn(center(0), center(count - 1))
        }
        // Consumed on every layout, so an out-of-range request is simply dropped.
        pendingPosition = RecyclerView.NO_POSITION
        fill(recycler)
    }

    /**
     * Each item is fetched, measured and recycled again; only the sizes are kept, e.g. widths 100
     * and 80 with itemSpace 10 give lefts 0 and 110.
     */
    private fun measureItems(recycler: RecyclerView.Recycler, count: Int) {
        lefts = IntArray(count)
        widths = IntArray(count)
        var left = 0
        for (position in 0 until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // The decorated width includes item decorations, so gaps from decorations add to
            // itemSpace.
            widths[position] = getDecoratedMeasuredWidth(view)
            lefts[position] = left
            left += widths[position] + itemSpace
            removeAndRecycleView(view, recycler)
        }
    }

    /**
     * Item centre in content coordinates; halving truncates, so a width of 101 adds 50.
     */
    private fun center(position: Int): Int = lefts[position] + widths[position] / 2

    /**
     * Centre of the area inside the padding, e.g. width 1080 with no padding gives 540.
     */
    private fun centerX(): Int = paddingLeft + (width - paddingLeft - paddingRight) / 2

    /**
     * Lays out the items that overlap the visible width at the current offset; the rest go back
     * to the recycler.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        // Converts content to screen coordinates, e.g. offset 50 and centre 540 put item 0 (left
        // 0) at 490.
        val shift = centerX() - offset
        val innerHeight = height - paddingTop - paddingBottom
        for (position in lefts.indices) {
            val left = lefts[position] + shift
            val right = left + widths[position]
            // Skips items wholly outside 0..width; the check uses the full width, not the padded
            // area.
            if (right <= 0 || left >= width) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val childHeight = getDecoratedMeasuredHeight(view)
            // Centres each child vertically within the padded height.
            val top = paddingTop + (innerHeight - childHeight) / 2
            layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + childHeight)
        }
        // Views that were scrapped and not laid out again are no longer visible.
        for (holder in ArrayList(recycler.scrapList)) {
            // Iterating over a copy lets recycleView remove holders from the scrap list during the
            // loop.
            recycler.recycleView(holder.itemView)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Nothing is laid out yet, so no scroll is consumed.
        if (lefts.isEmpty() || childCount == 0) return 0
        // Clamping limits the consumed distance at the ends, e.g. offset 260, dx 30 and last
        // centre 270 consume only 10, which tells RecyclerView the edge was hit.
        val target = (offset + dx).coerceIn(center(0), center(lefts.size - 1))
        val consumed = target - offset
        if (consumed == 0) return 0
        offset = target
        fill(recycler)
        // Reported after fill, so the listener sees the views already in their new places.
        dispatchScrolling()
        return consumed
    }

    /**
     * Reports the item left of the centre line, the one right of it, and how far (0..1) the
     * centre has moved from the first towards the second.
     */
    private fun dispatchScrolling() {
        val listener = onScrollListener ?: return
        var from = 0
        // Linear scan for the last item whose centre is at or left of offset, e.g. centres 50, 160
        // and 270 with offset 200 give from 1, to 2 and (200-160)/110 ≈ 0.36.
        while (from + 1 < lefts.size && center(from + 1) <= offset) from++
        val to = if (from + 1 < lefts.size) from + 1 else from
        val span = center(to) - center(from)
        // At the last item from equals to and span is 0, which reports 0 instead of dividing by
        // zero.
        val percentage = if (span == 0) 0f else (offset - center(from)).toFloat() / span
        listener.onScrolling(percentage, from, to)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> onScrollListener?.onDragging()
            RecyclerView.SCROLL_STATE_SETTLING -> onScrollListener?.onSettling()
            // Idle is also reached after snap's own scroll, and that second call then reports the
            // position.
            RecyclerView.SCROLL_STATE_IDLE -> snap()
        }
    }

    /**
     * Moves the nearest item to the centre; once it is there, reports it as the idle position.
     */
    private fun snap() {
        if (lefts.isEmpty()) return
        val nearest = nearestPosition()
        val delta = center(nearest) - offset
        val view = recyclerView
        // When detached, no scroll is started and the nearest item is reported as idle where it
        // stands.
        if (delta != 0 && view != null) {
            // The snap scroll ends in another idle state, which then reports the position.
            view.smoothScrollBy(delta, 0)
        } else {
            onScrollListener?.onIdle(nearest)
        }
    }

    private fun nearestPosition(): Int {
        var nearest = 0
        for (position in lefts.indices) {
            // The strict comparison keeps the lower index on a tie, e.g. offset 105 between
            // centres 50 and 160 picks 0.
            if (Math.abs(center(position) - offset) < Math.abs(center(nearest) - offset)) nearest = position
        }
        return nearest
    }

    override fun scrollToPosition(position: Int) {
        // Applied by the next onLayoutChildren; an index outside the items is ignored there.
        pendingPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Before the first layout lefts is empty, so every request is ignored.
        if (position !in lefts.indices) return
        // smoothScrollBy drives scrollHorizontallyBy, so clamping and progress reports still
        // apply, and the idle that follows snaps and reports.
        recyclerView.smoothScrollBy(center(position) - offset, 0)
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // A new adapter starts again from its first item.
        lefts = IntArray(0)
        widths = IntArray(0)
        offset = 0
    }

    // The scroll metrics let the RecyclerView draw scroll bars and fading edges.
    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int =
        if (lefts.isEmpty()) 0 else offset - center(0)

    /**
     * One screen width of content is visible at a time.
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = width

    /**
     * The range spans the first to last centre plus one width, e.g. centres 50 to 270 and width
     * 1080 give 1300, and the scroll offset runs from 0 to 220.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int =
        if (lefts.isEmpty()) 0 else center(lefts.size - 1) - center(0) + width

    /**
     * Collects the gallery's settings.
     */
    class Builder {
        /**
         * Defaults: no gap and no listener, so no callbacks are made unless one is set.
         */
        private var itemSpace = 0
        private var onScrollListener: OnScrollListener? = null

        /** Gap between neighbouring items, in pixels. */
        fun setItemSpace(itemSpace: Int): Builder {
            this.itemSpace = itemSpace
            return this
        }

        fun setOnScrollListener(onScrollListener: OnScrollListener): Builder {
            this.onScrollListener = onScrollListener
            return this
        }

        fun build(): GalleryLayoutManager = GalleryLayoutManager(itemSpace, onScrollListener)
    }

    companion object {
        /**
         * Builds a gallery from a configuration block, such as TipsLayoutManagerConfig.
         */
        fun create(config: Builder.() -> Unit): GalleryLayoutManager = Builder().apply(config).build()
    }
}
