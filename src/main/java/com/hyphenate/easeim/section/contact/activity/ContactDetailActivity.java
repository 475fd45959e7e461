/*
 * Shows another user's profile from the username, nickname and avatar passed in the intent, and
 * offers a button that opens a one-to-one chat with that user. actionStart packs an EaseUser into
 * extras, initIntent reads them into fields, and initView fills the views from those fields. The
 * buttons for adding a contact, unblocking and calling are hidden.
 */
package com.hyphenate.easeim.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Another user's profile (from a shared user card): avatar, name and IM id, and a button to chat
 * with the user one-to-one.
 */
public class ContactDetailActivity extends BaseInitActivity {
    /**
     * Private keys, so actionStart is the only way to build a valid launch intent.
     */
    private static final String EXTRA_USERNAME = "username";
    private static final String EXTRA_NICKNAME = "nickname";
    private static final String EXTRA_AVATAR = "avatar";

    private String username;
    private String nickname;
    private String avatar;

    /**
     * Copies the fields instead of passing the user object; nickname and avatar may be null and
     * are handled in initView.
     */
    public static void actionStart(Context context, EaseUser user) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(EXTRA_USERNAME, user.getUsername());
        intent.putExtra(EXTRA_NICKNAME, user.getNickname());
        intent.putExtra(EXTRA_AVATAR, user.getAvatar());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_friends_contact_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // initView reads these fields, so it relies on initIntent having run first.
        username = intent.getStringExtra(EXTRA_USERNAME);
        nickname = intent.getStringExtra(EXTRA_NICKNAME);
        avatar = intent.getStringExtra(EXTRA_AVATAR);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EaseTitleBar titleBar = findViewById(R.id.title_bar_contact_detail);
        titleBar.setTitle("详细资料");
        titleBar.setOnBackPressListener(view -> onBackPressed());
        // Empty nickname falls back to the IM username, e.g. username "u1" with no nickname shows
        // "u1" in both text views.
        String name = TextUtils.isEmpty(nickname) ? username : nickname;
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_note)).setText(username);
        ImageView avatarView = findViewById(R.id.avatar_user);
        // Without an avatar URL, the layout's default image stays.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(avatarView);
        }
        TextView chatButton = findViewById(R.id.btn_chat);
        chatButton.setText("发消息");
        chatButton.setOnClickListener(v -> {
            // The username serves as the chat id and the display name as the chat title; finishing
            // means going back from the chat skips this profile.
            ChatActivity.actionStart(this, username, ChatActivity.CHATTYPE_SINGLE, name);
            finish();
        });
        // Friend requests, the block list and calls are not part of this app's chat.
        for (int id : new int[]{R.id.btn_add_contact, R.id.btn_remove_black, R.id.btn_video, R.id.btn_voice}) {
            findViewById(id).setVisibility(View.GONE);
        }
    }
}
