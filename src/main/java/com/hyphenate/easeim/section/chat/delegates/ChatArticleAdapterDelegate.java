/*
 * Claims text messages that carry an articleTitle string attribute and supplies a ChatRowArticle
 * row for them, built for the sender or receiver side and wrapped in the generic
 * EaseChatRowViewHolder.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.views.ChatRowArticle;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatArticleAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    /**
     * Sets no click listener or item style itself and relies on the base class's no-argument
     * constructor.
     */
    public ChatArticleAdapterDelegate() {
    }

    public ChatArticleAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // getStringAttribute falls back to null when the attribute is absent, so only the key's
        // presence matters: an empty title still matches, while a non-text message that has a
        // title does not.
        return item.getType() == EMMessage.Type.TXT
                && item.getStringAttribute("articleTitle", null)!=null;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowArticle(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemListener) {
        return new EaseChatRowViewHolder(view, itemListener);
    }
}
