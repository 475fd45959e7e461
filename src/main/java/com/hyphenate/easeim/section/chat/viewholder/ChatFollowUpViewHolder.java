/*
 * Binds a follow-up plan row in the message list; it only passes the row view and the item click
 * listener to the base holder, and the behaviour is inherited.
 */
package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/** Holds the row of a follow-up plan card (ChatRowFollowUp); the row's own agree/refuse buttons answer the plan. */
public class ChatFollowUpViewHolder extends EaseChatRowViewHolder {
    public ChatFollowUpViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
