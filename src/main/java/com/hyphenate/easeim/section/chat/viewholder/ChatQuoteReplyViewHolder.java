/*
 * Binds a quote-reply row in the message list, handing the row view and item click listener to the
 * base holder unchanged.
 */
package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/** Holds the row of a quote reply (ChatRowQuoteReply). */
public class ChatQuoteReplyViewHolder extends EaseChatRowViewHolder {
    public ChatQuoteReplyViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
