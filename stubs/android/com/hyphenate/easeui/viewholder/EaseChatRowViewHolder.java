// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.viewholder.EaseChatRowViewHolder, the view holder of a chat row.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/** Holds a chat row, binds messages to it and forwards bubble clicks to the item click listener. */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    private final MessageListItemClickListener itemClickListener;
    private EMMessage message;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Shows the message in the row; the row's own bubble handling, if any, wins over the default. */
    public void setData(EMMessage message) {
        this.message = message;
        if (itemView instanceof EaseChatRow) {
            EaseChatRow row = (EaseChatRow) itemView;
            // Only bubble clicks are wired here, while EaseIMKit's holder also reports long
            // clicks, avatar clicks and resends.
            row.setOnBubbleClickListener(v -> onBubbleClick(this.message));
            row.setUpView(message);
        }
    }

    /** A click on the message bubble; tells the item click listener. */
    public void onBubbleClick(EMMessage message) {
        if (itemClickListener != null) {
            itemClickListener.onBubbleClick(message);
        }
    }
}
