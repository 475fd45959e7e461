/*
 * Binds a refund-detail row in the message list; construction passes the view and click listener
 * straight to the base holder, and nothing else is added.
 */
package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/** Holds the row of a refund-detail card (ChatRowRefundDetail); the row's own bubble click opens the refund page. */
public class ChatRefundDetailViewHolder extends EaseChatRowViewHolder {
    public ChatRefundDetailViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
