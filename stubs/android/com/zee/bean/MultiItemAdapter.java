// Stand-in for the unserved com.zee library's list adapter over typed items (MultiItemType).
package com.zee.bean;

import android.view.View;

import com.zee.adapter.MultiItemType;
import com.zee.base.BaseRVAdapter;

public abstract class MultiItemAdapter<T extends MultiItemType> extends BaseRVAdapter<T> {

    public MultiItemAdapter() {
        super();
    }

    public abstract int getLayoutResID();

    public abstract void initViews(View parentView, int location, T item);

    @Override
    public int getItemViewType(int position) {
        return get(position).getItemViewType();
    }

    @Override
    protected final int itemLayout(int viewType) {
        return getLayoutResID();
    }

    @Override
    protected final void bindItem(View itemView, int position) {
        initViews(itemView, position, get(position));
    }
}
