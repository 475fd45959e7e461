/*
 * Draws a shared user card inside the chat. It inflates the sent or received layout, finds the
 * avatar, name and id views, and then fills them from the custom message body's params.
 * onSetUpView reads the view fields that onFindViewById sets, so it relies on that call having run
 * first.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;

/**
 * The row of a shared user card: a custom "userCard" message whose params carry the user's uid,
 * nickname and avatar.
 */
public class chatRowUserCard extends EaseChatRow {
    private ImageView headImageView;
    private TextView nickNameView;
    private TextView userIdView;

    public chatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // showSenderType picks the outgoing or incoming card layout; both layouts must contain the
        // three ids looked up below.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_user_card : R.layout.ease_row_received_user_card, this);
    }

    @Override
    protected void onFindViewById() {
        headImageView = findViewById(R.id.head_Image_view);
        nickNameView = findViewById(R.id.user_nick_name);
        userIdView = findViewById(R.id.user_id);
    }

    @Override
    protected void onSetUpView() {
        // A body of another type, or a custom event other than "userCard", leaves the views
        // untouched.
        if (!(message.getBody() instanceof EMCustomMessageBody)) {
            return;
        }
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        if (!"userCard".equals(body.event())) {
            return;
        }
        Map<String, String> params = body.getParams();
        String uid = params.get("uid");
        String nickname = params.get("nickname");
        String avatar = params.get("avatar");
        // An empty or missing nickname falls back to the uid, e.g. params with only uid "u1" show
        // "u1" as both name and id.
        nickNameView.setText(TextUtils.isEmpty(nickname) ? uid : nickname);
        userIdView.setText(uid);
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(context).load(avatar).into(headImageView);
        } else {
            // Clearing the image keeps a recycled row from showing the avatar of the card it drew
            // before.
            headImageView.setImageDrawable(null);
        }
    }
}
