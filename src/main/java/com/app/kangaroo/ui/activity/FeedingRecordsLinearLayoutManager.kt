package com.app.kangaroo.ui.activity

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

// Layout manager for lists nested in a scrolling page: never scrolls on its own.
class FeedingRecordsLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Returning false hands all vertical scrolling to the enclosing view, so the list lays out
     * every row it holds.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
