// Stand-in for the unserved com.zee library's list adapter with its layout given up front and a selected item.
package com.zee.base;

import android.view.View;

import androidx.annotation.LayoutRes;

public abstract class Z1RecyclerAdapter<T> extends BaseRVAdapter<T> {

    private final int mLayoutId;
    private int mSelectItemIndex = -1;

    public Z1RecyclerAdapter(@LayoutRes int layoutId) {
        super();
        mLayoutId = layoutId;
    }

    public abstract void initViews(View parentView, int location, T bean);

    /** The selected position (-1: none). */
    public int getSelectItemIndex() {
        return mSelectItemIndex;
    }

    public void setSelectItemAndNotifyDataSetChanged(int index) {
        mSelectItemIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected final int itemLayout(int viewType) {
        return mLayoutId;
    }

    @Override
    protected final void bindItem(View itemView, int position) {
        initViews(itemView, position, get(position));
    }
}
