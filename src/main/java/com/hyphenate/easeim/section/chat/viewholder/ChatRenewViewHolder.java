package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/** Holds the row of a membership renewal card (ChatRowRenew); the row's own button opens the renewal page. */
public class ChatRenewViewHolder extends EaseChatRowViewHolder {
    public ChatRenewViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
