/*
 * Leaves the whole choice of which messages count as refund details to
 * IMRefundDetailHelper.isRefundDetailMessage. For matches, it supplies a ChatRowRefundDetail row
 * wrapped in a ChatRefundDetailViewHolder.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.helper.IMRefundDetailHelper;
import com.hyphenate.easeim.section.chat.viewholder.ChatRefundDetailViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowRefundDetail;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 退款详情消息处理
 */
public class ChatRefundDetailAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public ChatRefundDetailAdapterDelegate() {
    }

    public ChatRefundDetailAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Unlike the sibling delegates, this method makes no message-type test, so any message the
        // helper accepts is claimed here, whatever its type.
        return IMRefundDetailHelper.isRefundDetailMessage(item);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // The row takes the parent's context and the isSender flag unchanged; the holder below
        // receives the same item listener.
        return new ChatRowRefundDetail(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemListener) {
        return new ChatRefundDetailViewHolder(view, itemListener);
    }
}
