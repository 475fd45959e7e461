/*
 * Chat row for a follow-up plan message with two answer buttons. onSetUpView reads any stored
 * answer from the message attributes and sets the button state from it. Tapping a button sends a
 * command message carrying the answer and the original message id. Only after that send succeeds
 * does updateMsg lock the buttons and save the answer on the local message. The answer is held as
 * 1 (can arrive), 0 (cannot arrive) or -1 (no answer yet).
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.app.kangaroo.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;

public class ChatRowFollowUp extends EaseChatRow {
    private TextView contentView;
    private TextView btnAgree;
    private TextView btnRefuse;

    public ChatRowFollowUp(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.item_follow_up_receive : R.layout.item_follow_up_receive, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        btnAgree = (TextView) findViewById(R.id.btn_agree);
        btnRefuse = (TextView) findViewById(R.id.btn_refuse);
    }

    @Override
    protected void onSetUpView() {
        // The body is cast to a text body, so this row expects text messages.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        int followUpResult = getFollowUpResult();
        setBtnText(followUpResult);
        Log.d(TAG, "onSetUpView: " + followUpResult);
        contentView.setText(txtBody.getMessage());
        // The listeners are attached again on every bind, even when the buttons are disabled for
        // an answered message.
        btnAgree.setOnClickListener(v -> sendActionMessage(true));
        btnRefuse.setOnClickListener(v -> sendActionMessage(false));
    }


    /**
     * State 1 or 0 leaves one disabled button that shows the recorded answer. Any other value
     * restores both buttons, enabled.
     */
    private void setBtnText(int state) {
        if(state == 1) {
            // 用户已确认
            btnAgree.setTextColor(Color.parseColor("#ff6d7278"));
            btnAgree.setEnabled(false);
            btnRefuse.setEnabled(false);
            btnRefuse.setVisibility(GONE);
            btnAgree.setVisibility(VISIBLE);
            btnAgree.setText("我能抵达(已标记为可抵达)");
        } else if(state == 0){
            // 用户已拒绝
            btnAgree.setTextColor(Color.parseColor("#ff6d7278"));
            btnAgree.setEnabled(false);
            btnRefuse.setEnabled(false);
            btnRefuse.setVisibility(GONE);
            btnAgree.setVisibility(VISIBLE);
            btnAgree.setText("我不能抵达(已标记为不可抵达)");
        } else {
            btnAgree.setTextColor(Color.parseColor("#04C1CA"));
            btnRefuse.setTextColor(Color.parseColor("#04C1CA"));
            btnAgree.setEnabled(true);
            btnRefuse.setEnabled(true);
            btnAgree.setVisibility(VISIBLE);
            btnRefuse.setVisibility(VISIBLE);
            btnAgree.setText("我能抵达");
            btnRefuse.setText("我不能抵达");
        }
    }

    private void sendActionMessage(boolean arrive) {
        // The command is marked online-only, so it is not kept for offline delivery. It carries
        // "arrive" as "1" or "0" and "mid", the id of the message being answered.
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("followup_plan");
        cmdBody.deliverOnlineOnly(true);
        msg.addBody(cmdBody);

        String conversationId = message.conversationId();
        // Addresses the command to the conversation id and uses the original recipient when that
        // id is empty; the chat type is always group chat.
        msg.setTo(TextUtils.isEmpty(conversationId) ? message.getTo() : conversationId);
        msg.setChatType(EMMessage.ChatType.GroupChat);
        msg.setAttribute("arrive", arrive ? "1" : "0");
        msg.setAttribute("mid", message.getMsgId());
        if(msg.getBody() instanceof EMCmdMessageBody){
            EMCmdMessageBody body = (EMCmdMessageBody) msg.getBody();
            Log.d(TAG, "sendActionMessage: action " + body.action());
        }
        Log.d(TAG, "sendActionMessage: " + msg.ext());

        // The callback is set before sendMessage. Errors are only logged, which leaves the buttons
        // enabled for another try.
        msg.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
                updateMsg(arrive);
            }

            @Override
            public void onError(int code, String error) {
                Log.d(TAG, "onError: " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d(TAG, "onProgress: " + status);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    /**
     * Button changes are posted to the main looper so the views are touched on the UI thread,
     * whatever thread runs the callback. Both the numeric result key and the "arrive" string are
     * written, so getFollowUpResult finds the answer through either key. updateMessage saves the
     * change so a later bind shows it.
     */
    private void updateMsg(boolean arrive) {
        // 更新消息结果并刷新视图
        new Handler(Looper.getMainLooper()).post(() -> {
            if(arrive) {
                setBtnText(1);
            } else {
                setBtnText(0);
            }
        });
        if(arrive) {
            message.setAttribute("key_follow_up_result", 1);
            message.setAttribute("arrive", "1");
        } else {
            message.setAttribute("key_follow_up_result", 0);
            message.setAttribute("arrive", "0");
        }
        EMClient.getInstance().chatManager().updateMessage(message);
    }

    /**
     * The numeric key wins, and "arrive" is read only when the numeric key has no valid value.
     * Example: with key_follow_up_result absent and arrive "0" the result is 0; with neither
     * present it is -1.
     */
    private int getFollowUpResult() {
        int result = getResultAttribute("key_follow_up_result");
        if (result == 0 || result == 1) {
            return result;
        }

        result = getResultAttribute("arrive");
        return (result == 0 || result == 1) ? result : -1;
    }

    /**
     * When ext holds the key, its raw object is parsed directly, which also accepts numbers and
     * booleans. Otherwise the string attribute is looked up, and a null result parses to -1.
     */
    private int getResultAttribute(String key) {
        Map<String, Object> ext = message.ext();
        if (ext != null && ext.containsKey(key)) {
            int value = parseResultValue(ext.get(key));
            return (value == 0 || value == 1) ? value : -1;
        }
        return parseResultValue(message.getStringAttribute(key, null));
    }

    /**
     * Accepts the numbers 0 and 1, booleans, and the strings "1", "0", "true" and "false" in any
     * case with surrounding spaces. Anything else, such as 2 or "yes", gives -1. A floating value
     * such as 1.9 is truncated to 1 by intValue.
     */
    private int parseResultValue(Object value) {
        if (value instanceof Number) {
            int result = ((Number) value).intValue();
            return (result == 0 || result == 1) ? result : -1;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (!(value instanceof String)) {
            return -1;
        }

        String strValue = ((String) value).trim().toLowerCase();

        if (TextUtils.equals("1", strValue) || TextUtils.equals("true", strValue)) {
            return 1;
        }
        if (TextUtils.equals("0", strValue) || TextUtils.equals("false", strValue)) {
            return 0;
        }
        return -1;
    }

    @Override
    public void updateView(EMMessage message) {
        super.updateView(message);
    }
}
