/*
 * Shows the signed-in user's own profile. actionStart passes the nickname and avatar as extras,
 * and initIntent reads them into fields for initView. The IM id is not passed in the intent; it is
 * read from the client's current user.
 */
package com.hyphenate.easeim.section.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

/** The signed-in user's own profile: avatar, IM id and nickname. */
public class UserDetailActivity extends BaseInitActivity {
    /**
     * Note the key casing "nickName"; only actionStart writes it, so the two must stay in step.
     */
    private static final String EXTRA_NICKNAME = "nickName";
    private static final String EXTRA_AVATAR = "avatar";

    private String nickName;
    private String avatar;

    public static void actionStart(Context context, String nickName, String avatar) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(EXTRA_NICKNAME, nickName);
        intent.putExtra(EXTRA_AVATAR, avatar);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_user_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Null when started without actionStart; the nickname item is then left without content.
        nickName = intent.getStringExtra(EXTRA_NICKNAME);
        avatar = intent.getStringExtra(EXTRA_AVATAR);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("个人信息");
        titleBar.setOnBackPressListener(view -> onBackPressed());
        ArrowItemView idItem = findViewById(R.id.item_hx_id);
        idItem.setTitle("环信ID");
        // Taken from the signed-in account rather than the intent, so it always shows the current
        // session's id.
        idItem.setContent(EMClient.getInstance().getCurrentUser());
        ArrowItemView nickItem = findViewById(R.id.item_nickname);
        nickItem.setTitle("昵称");
        nickItem.setContent(nickName);
        ImageView avatarView = findViewById(R.id.tv_headImage_view);
        // An empty avatar leaves the layout's default image.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(avatarView);
        }
    }
}
