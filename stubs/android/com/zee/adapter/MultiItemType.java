// Stand-in for the unserved com.zee library's typed list item (MultiItemAdapter's view type).
package com.zee.adapter;

public interface MultiItemType {
    int getItemViewType();
}
