// Stand-in for the unserved com.zee library's tag adapter (views and selection callbacks of ZxTagLayout).
package com.zee.adapter;

import android.view.View;

import com.zee.view.ZxTagLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mList;
    private int[] mSelectedList = new int[0];
    private ZxTagLayout mLayout;

    public TagAdapter(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
    }

    /** The view of the tag at position. */
    public abstract View getView(ZxTagLayout parent, int position, T t);

    /** The tag at position became selected. */
    public abstract void onSelected(int position, View view);

    /** The tag at position is no longer selected. */
    public abstract void unSelected(int position, View view);

    /** The selected items, in list order, after each change of the selection. */
    public abstract void onResult(ArrayList<T> list);

    /** Positions selected now. */
    public int[] getSelectedList() {
        return mSelectedList.clone();
    }

    /** Selects exactly these positions (in the layout the adapter is set on). */
    public void setSelectedList(int[] positions) {
        mSelectedList = positions != null ? positions.clone() : new int[0];
        if (mLayout != null) {
            mLayout.applySelection(mSelectedList);
        }
    }

    // ---- used by ZxTagLayout ----

    public int getCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void attach(ZxTagLayout layout) {
        mLayout = layout;
    }

    public void selectionChanged(int[] positions) {
        mSelectedList = positions;
    }
}
