/*
 * Selects text messages whose ext map marks vipExpired as 1 and supplies a ChatRowRenew row with a
 * ChatRenewViewHolder for them.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.viewholder.ChatRenewViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowRenew;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;

public class ChatRenewAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public ChatRenewAdapterDelegate() {
    }

    public ChatRenewAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        Map<String, Object> ext = item.ext();
        // Logs the ext map and message under the followup tag on every check, the same tag the
        // follow-up delegate uses, so both delegates' lines show up in one log filter.
        Log.d("followup", "ext: " + ext.toString() + " item: " + item.toString() + " type: " + item.getType());
        // The value is turned into text by string concatenation, so Integer 1 and "1" match. A
        // Double 1.0 becomes "1.0" and a null value becomes "null", and neither of those matches.
        return item.getType() == EMMessage.Type.TXT && ext.containsKey("vipExpired") && TextUtils.equals("1", ext.get("vipExpired") + "");
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowRenew(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemListener) {
        return new ChatRenewViewHolder(view, itemListener);
    }
}
