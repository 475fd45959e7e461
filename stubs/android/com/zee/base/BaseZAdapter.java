// Stand-in for the unserved com.zee library's list adapter: one layout, each item bound by initViews.
package com.zee.base;

import android.view.View;

import java.util.List;

public abstract class BaseZAdapter<T> extends BaseRVAdapter<T> {

    public BaseZAdapter() {
        super();
    }

    public BaseZAdapter(List<T> list) {
        super(list);
    }

    public abstract int getLayoutResID();

    /** Binds the item at location; getBean() is that item. */
    public abstract void initViews(View parentView, int location);

    /** The item being bound. */
    public T getBean() {
        return get(currentPosition());
    }

    public boolean isFirstItem() {
        return currentPosition() == 0;
    }

    @Override
    protected final int itemLayout(int viewType) {
        return getLayoutResID();
    }

    @Override
    protected final void bindItem(View itemView, int position) {
        initViews(itemView, position);
    }
}
