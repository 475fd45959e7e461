/*
 * Picks text messages whose ext map holds an enabled followup_plan flag and supplies a
 * ChatRowFollowUp row with a ChatFollowUpViewHolder for them. The flag test accepts both numeric
 * and string values, so either form of the same flag selects this row.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.viewholder.ChatFollowUpViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowFollowUp;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;

public class ChatFollowUpAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    
    public ChatFollowUpAdapterDelegate() {
        super();
    }

    public ChatFollowUpAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        Map<String, Object> ext = item.ext();
        // Logs the whole ext map and the message on every type check, before any condition is
        // tested.
        Log.d("followup", "ext: " + ext.toString() + " item: " + item.toString() + " type: " + item.getType());
        return item.getType() == EMMessage.Type.TXT && ext.containsKey("followup_plan") && isEnabled(ext.get("followup_plan"));
    }

    private boolean isEnabled(Object value) {
        // Numbers compare by intValue, so 1, 1L and 1.0 all enable, and 1.5 truncates to 1 and
        // enables as well.
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        // Any other value is compared as text: "1" enables, while "01", "true" or a null value
        // (which becomes "null") do not.
        return TextUtils.equals("1", String.valueOf(value));
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowFollowUp(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemListener) {
        return new ChatFollowUpViewHolder(view, itemListener);
    }
}
