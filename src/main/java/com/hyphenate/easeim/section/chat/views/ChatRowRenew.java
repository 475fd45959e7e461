/*
 * Shows a chat message row with the text of a text message body and a button that opens an in-app
 * shop page. On each click it reads two stored tokens from the default shared preferences and
 * picks a path from the current user's is_member value. It then starts ShopActivity with the built
 * URL and both tokens.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.app.core.common.KMConfig;
import com.app.core.http.HostCommon;
import com.app.kangaroo.R;
import com.app.kangaroo.ui.activity.ShopActivity;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.zee.utils.UIUtils;

/**
 * 会员续费消息卡片
 */
public class ChatRowRenew extends EaseChatRow {


    private TextView contentView;
    private TextView btnRenew;
    private Context context;

    public ChatRowRenew(Context context, boolean isSender) {
        super(context, isSender);
        // The constructor context is kept so the click handler can start ShopActivity.
        this.context = context;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.item_renew_receive : R.layout.item_renew_receive, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        btnRenew = findViewById(R.id.btn_renew);
    }

    @Override
    protected void onSetUpView() {
        // The cast assumes every message shown here has a text body; any other body type throws
        // ClassCastException.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(body.getMessage());

        btnRenew.setOnClickListener(view -> {

            // Tokens are read when the button is clicked, not when the row is bound, so each click
            // uses the stored values at that moment.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(UIUtils.getApplication());
            String userToken = sp.getString("access_token", "");
            String token = sp.getString("mall_access_token", "");

            int isOrNoMember = 0;
            try {
                // With no userInfo, parseInt(null) throws NumberFormatException, and a non-numeric
                // value throws too; both are swallowed and leave 0.
                isOrNoMember = Integer.parseInt(KMConfig.userInfo != null ? KMConfig.userInfo.is_member : null);
            }catch (Exception e){}

            String target = "";
            target = HostCommon.Companion.getHOST_PATH() + "/contact2" + "?ds_token=" + userToken + "&token=" + token;
            // For example, is_member "2" gives "/contact", while "0", a missing user or an
            // unparsable value keeps "/contact2".
            if (isOrNoMember == 1 || isOrNoMember == 2) {
                target = HostCommon.Companion.getHOST_PATH() + "/contact" + "?ds_token=" + userToken + "&token=" + token;
            }

            // ----------- shop -------------
            Intent intent = new Intent(context, ShopActivity.class);
            // The tokens are sent twice: inside the URL query and as separate extras.
            intent.putExtra("jumpUrl", target);
            intent.putExtra("token", token);
            intent.putExtra("ds_token", userToken);
            context.startActivity(intent);

        });
    }


}
