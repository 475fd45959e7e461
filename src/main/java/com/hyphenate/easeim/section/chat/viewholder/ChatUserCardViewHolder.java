/*
 * View holder for user-card chat rows. create wraps a chatRowUserCard view, and a tap on the
 * bubble opens a profile screen for the user on the card. The uid, avatar and nickname come from
 * the custom body params. A card for the signed-in user opens UserDetailActivity; any other card
 * opens ContactDetailActivity with an EaseUser whose contact flag reflects the current contact
 * list.
 */
package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.section.chat.views.chatRowUserCard;
import com.hyphenate.easeim.section.contact.activity.ContactDetailActivity;
import com.hyphenate.easeim.section.me.activity.UserDetailActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.util.EMLog;

import java.util.Map;

public class ChatUserCardViewHolder extends EaseChatRowViewHolder {
    public ChatUserCardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static ChatUserCardViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(new chatRowUserCard(parent.getContext(), isSender), itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // The base click handling runs first, then the card-specific navigation.
        super.onBubbleClick(message);
        if(message.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
            // Only custom bodies whose event is "userCard" are handled; other custom events do
            // nothing here.
            if(messageBody.event().equals("userCard")) {
                Map<String, String> param = messageBody.getParams();
                String uId = param.get("uid");
                String avatar = param.get("avatar");
                String nickName = param.get("nickname");
                if(uId != null && uId.length() > 0) {
                    if(uId.equals(EMClient.getInstance().getCurrentUser())){
                        UserDetailActivity.actionStart(getContext(), nickName, avatar);
                    }else{
                        // Stored user info takes priority; the card's own avatar and nickname are
                        // used only when getUserInfo returns null.
                        EaseUser easeUser = DemoHelper.getInstance().getUserInfo(uId);
                        if(easeUser == null){
                            easeUser = new EaseUser(uId);
                            easeUser.setAvatar(avatar);
                            easeUser.setNickname(nickName);
                        }
                        // Sets flag 0 for users in the contact list and 3 otherwise. When
                        // getUserInfo returned an object, that object is changed in place.
                        if(DemoHelper.getInstance().getModel().isContact(uId)){
                            easeUser.setContact(0);
                        }else{
                            easeUser.setContact(3);
                        }
                        ContactDetailActivity.actionStart(getContext(), easeUser);
                    }
                } else {
                    // A missing or empty uid is only logged, and no screen opens.
                    EMLog.e("ChatUserCardViewHolder", "onBubbleClick uId is empty");
                }

            }
        }
    }
}
