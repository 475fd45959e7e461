// Stand-in for the unserved WeSwipe library: cn.we.swipe.helper.WeSwipe, the swipe-to-reveal helper of a RecyclerView.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

/** A plain helper bound to one RecyclerView; the project only attaches it and hands it to the list's adapter. */
public class WeSwipe {
    private final RecyclerView recyclerView;

    private WeSwipe(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        // No touch handling is attached, so rows never swipe open; the library's attach makes them
        // swipe.
        return new WeSwipe(recyclerView);
    }
}
