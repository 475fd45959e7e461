/*
 * A chat starts through actionStart, which packs the conversation id, chat type, title and
 * optional draft text into the intent. initIntent reads these back, and initView sets the title
 * bar and adds the chat fragment once. Resume and pause toggle the static isChatting flag.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.fragment.ChatFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * The chat screen of one conversation: a title bar and the {@link ChatFragment} with the message
 * list and the input bar.
 */
public class ChatActivity extends BaseInitActivity {
    /** EaseUI chat types: 1 one-to-one, 2 group, 3 chat room. */
    public static final int CHATTYPE_SINGLE = 1;

    /**
     * Intent extra keys shared by actionStart and initIntent; renaming a key on one side breaks
     * the other.
     */
    private static final String EXTRA_CONVERSATION_ID = "conversationId";
    private static final String EXTRA_CHAT_TYPE = "chatType";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE_TEXT = "messageText";
    private static final String TAG_CHAT = "chat";

    /** True while a chat screen is in the foreground (its messages count as read). */
    public static boolean isChatting;

    private String conversationId;
    private int chatType;
    private String title;
    private String messageText;

    /**
     * Same as the five-argument form, with no draft text.
     */
    public static void actionStart(Context context, String conversationId, int chatType, String title) {
        actionStart(context, conversationId, chatType, title, null);
    }

    /** Opens the chat with {@code messageText}, when given, already typed into the input bar. */
    public static void actionStart(Context context, String conversationId, int chatType, String title,
                                   String messageText) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE_TEXT, messageText);
        // Starting from a context that is not an activity, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID);
        // A missing chat type falls back to one-to-one.
        chatType = intent.getIntExtra(EXTRA_CHAT_TYPE, CHATTYPE_SINGLE);
        title = intent.getStringExtra(EXTRA_TITLE);
        messageText = intent.getStringExtra(EXTRA_MESSAGE_TEXT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EaseTitleBar titleBar = findViewById(R.id.title_bar_message);
        // Without a title, the conversation id is shown instead.
        titleBar.setTitle(title != null ? title : conversationId);
        titleBar.setOnBackPressListener(view -> onBackPressed());
        // After recreation the fragment manager restores the fragment under its tag, so a second
        // one is not added. commitNow makes the fragment present before initView returns.
        if (getSupportFragmentManager().findFragmentByTag(TAG_CHAT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, ChatFragment.newInstance(conversationId, chatType, messageText), TAG_CHAT)
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only between resume and pause, so a screen that is covered or closed
        // counts as not chatting.
        isChatting = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isChatting = false;
    }
}
