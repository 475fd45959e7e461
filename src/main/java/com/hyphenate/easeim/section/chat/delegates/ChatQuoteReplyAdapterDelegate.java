/*
 * Decides which text messages render as quote replies and supplies a ChatRowQuoteReply row with a
 * ChatQuoteReplyViewHolder for them. Detection has two stages: the IMQuoteReplyHelper check first,
 * then a fallback on the raw text. A message matches if either stage accepts it.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.section.chat.helper.IMQuoteReplyHelper;
import com.hyphenate.easeim.section.chat.viewholder.ChatQuoteReplyViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowQuoteReply;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 引用回复消息处理
 */
public class ChatQuoteReplyAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public ChatQuoteReplyAdapterDelegate() {
    }

    public ChatQuoteReplyAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-text messages are rejected before either stage runs.
        if (item.getType() != EMMessage.Type.TXT) {
            return false;
        }
        if (IMQuoteReplyHelper.isQuoteReplyMessage(item)) {
            return true;
        }
        // Also accept plain text messages marked with the quote-reply prefix.
        if (item.getBody() instanceof EMTextMessageBody) {
            // Reached only when the body is an EMTextMessageBody, so the cast holds; a text-typed
            // message with any other body class falls through to false.
            String message = ((EMTextMessageBody) item.getBody()).getMessage();
            // Both marks are needed: "【引用回复】hi\n-----\nok" matches, but the same prefix without
            // the ----- separator does not. An empty or null text fails before either mark is
            // checked.
            return !TextUtils.isEmpty(message)
                    && message.startsWith("【引用回复】")
                    && message.contains("-----");
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowQuoteReply(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemListener) {
        return new ChatQuoteReplyViewHolder(view, itemListener);
    }
}
