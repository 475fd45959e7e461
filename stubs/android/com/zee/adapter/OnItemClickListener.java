// Stand-in for the unserved com.zee library's list item click callback.
package com.zee.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
