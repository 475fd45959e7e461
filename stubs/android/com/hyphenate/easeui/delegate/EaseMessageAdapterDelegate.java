// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate, one message kind of the chat list.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Handles one kind of message in the chat list: says which messages are its own, makes their
 * row and view holder, and binds a message to a holder.
 */
public abstract class EaseMessageAdapterDelegate<T extends EMMessage, VH extends EaseChatRowViewHolder> {
    private final MessageListItemClickListener itemClickListener;

    public EaseMessageAdapterDelegate() {
        this(null, null);
    }

    /** The item style is accepted for the callers' sake; rows here have one look. */
    public EaseMessageAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        this.itemClickListener = itemClickListener;
    }

    /** Whether this delegate shows the item. */
    public abstract boolean isForViewType(T item, int position);

    protected abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    protected abstract VH createViewHolder(View view, MessageListItemClickListener itemListener);

    /** Makes the row for one side of the conversation and wraps it in this delegate's view holder. */
    public VH onCreateViewHolder(ViewGroup parent, boolean isSender) {
        return createViewHolder(getEaseChatRow(parent, isSender), itemClickListener);
    }

    public void onBindViewHolder(VH holder, int position, T item) {
        holder.setData(item);
    }
}
