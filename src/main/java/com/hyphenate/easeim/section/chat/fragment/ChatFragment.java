/*
 * Shows one IM conversation and sends messages into it. onViewCreated reads the arguments, opens
 * the conversation, builds the message list and the input area in code, and does a first refresh.
 * Sends from the input bar go through sendMessage, whose status callback refreshes the list on
 * success. refreshMessages always reloads every message, marks them read and scrolls to the
 * newest. quotedMessage is the one piece of state shared by the adapter's long-press handler, the
 * quote bar and sendTextMessage.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.kangaroo.presenter.IMRepairManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.delegates.ChatArticleAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatFollowUpAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatQuoteReplyAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatRefundDetailAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatRenewAdapterDelegate;
import com.hyphenate.easeim.section.chat.helper.IMQuoteReplyHelper;
import com.hyphenate.easeim.section.chat.viewholder.ChatUserCardViewHolder;
import com.hyphenate.easeim.section.chat.views.MyEaseChatPrimaryMenu;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One conversation (layout ease_layout_chat): the message list, where each message is shown by
 * the first delegate that claims it (follow-up, renewal, refund, article and quote-reply cards),
 * a user card or a plain text row; and the input bar ({@link MyEaseChatPrimaryMenu}) that sends
 * text and voice messages. A long press on a message quotes it in the next message sent.
 */
public class ChatFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    private static final String ARG_CONVERSATION_ID = "conversationId";
    private static final String ARG_CHAT_TYPE = "chatType";
    private static final String ARG_MESSAGE_TEXT = "messageText";

    private String conversationId;
    private int chatType;
    private EMConversation conversation;
    private MessageAdapter adapter;
    private RecyclerView messageList;
    private MyEaseChatPrimaryMenu primaryMenu;
    private View quoteBar;
    private TextView quoteTitleView;
    private TextView quoteContentView;
    /**
     * The message being answered, or null. startQuote sets it; cancelQuote and a sent text clear
     * it.
     */
    private EMMessage quotedMessage;

    /**
     * The values go into the arguments bundle, which the fragment manager keeps across recreation.
     */
    public static ChatFragment newInstance(String conversationId, int chatType, String messageText) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONVERSATION_ID, conversationId);
        args.putInt(ARG_CHAT_TYPE, chatType);
        args.putString(ARG_MESSAGE_TEXT, messageText);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_layout_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was made without newInstance.
        Bundle args = requireArguments();
        conversationId = args.getString(ARG_CONVERSATION_ID);
        chatType = args.getInt(ARG_CHAT_TYPE, ChatActivity.CHATTYPE_SINGLE);
        // Every chat type other than one-to-one opens a group conversation. The final true asks
        // the SDK to create the conversation when it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                isGroup() ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat,
                true);

        // The layout's extra button has no action on this screen.
        view.findViewById(R.id.btn_vip_phone).setVisibility(View.GONE);

        ViewGroup listLayout = view.findViewById(R.id.layout_chat_message);
        // The list is created in code and placed at full size into the layout's container.
        messageList = new RecyclerView(requireContext());
        messageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        listLayout.addView(messageList, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout inputLayout = view.findViewById(R.id.layout_menu);
        // Vertical, so the quote bar sits above the input bar in the order the two are added.
        inputLayout.setOrientation(LinearLayout.VERTICAL);
        // The quote bar is inflated unattached and added below with explicit parameters. It stays
        // hidden until a long press starts a quote.
        quoteBar = LayoutInflater.from(requireContext()).inflate(R.layout.layout_quote_preview_bar, inputLayout, false);
        quoteTitleView = quoteBar.findViewById(R.id.tv_quote_title);
        quoteContentView = quoteBar.findViewById(R.id.tv_quote_content);
        quoteBar.findViewById(R.id.btn_close_quote).setOnClickListener(v -> cancelQuote());
        quoteBar.setVisibility(View.GONE);
        inputLayout.addView(quoteBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        primaryMenu = new MyEaseChatPrimaryMenu(requireContext());
        primaryMenu.setEaseChatPrimaryMenuListener(new EaseChatPrimaryMenu.EaseChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                // Voice messages skip the quote, so a quote started before recording stays for the
                // next text.
                sendMessage(EMMessage.createVoiceSendMessage(voiceFilePath, voiceTimeLength, conversationId));
            }
        });
        inputLayout.addView(primaryMenu, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // A draft passed from actionStart is placed in the input, with the cursor after it.
        String messageText = args.getString(ARG_MESSAGE_TEXT);
        if (!TextUtils.isEmpty(messageText)) {
            primaryMenu.getEditText().setText(messageText);
            primaryMenu.getEditText().setSelection(messageText.length());
        }
        // onResume refreshes again right after this; reloading twice only redraws the same list.
        refreshMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the conversation each time the screen comes back.
        refreshMessages();
    }

    private boolean isGroup() {
        // Any chat type other than 1, chat rooms included, is treated as a group.
        return chatType != ChatActivity.CHATTYPE_SINGLE;
    }

    /** Sends the text, with the quoted message attached when one is being answered. */
    private void sendTextMessage(String content) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        // The quote travels as the sender label and the normalized text of the quoted message. The
        // bar is closed before sending, so the next message is not a reply.
        if (quotedMessage != null) {
            IMQuoteReplyHelper.attachQuoteExt(message, IMQuoteReplyHelper.getSenderLabel(quotedMessage),
                    IMQuoteReplyHelper.normalizeQuoteText(IMQuoteReplyHelper.extractQuoteText(quotedMessage)));
            cancelQuote();
        }
        sendMessage(message);
    }

    /**
     * Sends the message to the conversation (a group message for a group or chat room); the list
     * shows it once it is sent. A send that fails because IM is signed out goes through the
     * account repair and is retried.
     */
    private void sendMessage(EMMessage message) {
        // The recipient and chat type are set here for every message, text and voice alike.
        message.setTo(conversationId);
        message.setChatType(isGroup() ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // The callback can run off the main thread, and the refresh touches views, so it
                // is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(() -> refreshMessages());
            }

            @Override
            public void onError(int code, String error) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The context is null once the fragment is detached, and the failure is then
                    // not shown.
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    if (!EMClient.getInstance().isLoggedIn()) {
                        // Not signed in to IM: the account is repaired, signed in and the message sent again.
                        IMRepairManager.showSendFailureDialog(context, message, code, error);
                    } else {
                        // While signed in, a failure only shows its text.
                        Toast.makeText(context, IMRepairManager.failureText(code, error), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Returns at once; the outcome arrives through the status callback set above.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** Shows the message in the quote bar above the input; the next message sent answers it. */
    private void startQuote(EMMessage message) {
        quotedMessage = message;
        // The title is a fixed prefix plus the sender label. The body is the same normalized text
        // that sendTextMessage attaches.
        quoteTitleView.setText("回复 " + IMQuoteReplyHelper.getSenderLabel(message));
        quoteContentView.setText(IMQuoteReplyHelper.normalizeQuoteText(IMQuoteReplyHelper.extractQuoteText(message)));
        quoteBar.setVisibility(View.VISIBLE);
        primaryMenu.showTextStatus();
    }

    private void cancelQuote() {
        quotedMessage = null;
        // The preview texts are left as they are, since startQuote rewrites them before the bar
        // shows again.
        quoteBar.setVisibility(View.GONE);
    }

    /** Shows the conversation's messages again, scrolled to the newest, and marks them read. */
    private void refreshMessages() {
        // Guards against calls made before onViewCreated has set the adapter and the conversation.
        if (adapter == null || conversation == null) {
            return;
        }
        // Messages count as read as soon as the list shows them.
        conversation.markAllMessagesAsRead();
        adapter.setMessages(conversation.getAllMessages());
        // An empty list is skipped, since position -1 is not valid.
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * SEND marks the user's own messages, which use the sent-side layouts.
     */
    private static boolean isSender(EMMessage message) {
        return message.direct() == EMMessage.Direct.SEND;
    }

    /**
     * Message rows by kind. A view type is the kind (a delegate's index, then the user card, then
     * plain text) times two, plus one for the user's own messages.
     */
    private class MessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
        /**
         * Order decides ties: a message that several delegates claim is shown by the first of
         * them. Each delegate's index in this list is its kind.
         */
        private final List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates = Arrays.asList(
                new ChatFollowUpAdapterDelegate(),
                new ChatRenewAdapterDelegate(),
                new ChatRefundDetailAdapterDelegate(),
                new ChatArticleAdapterDelegate(),
                new ChatQuoteReplyAdapterDelegate());
        /**
         * With five delegates, the user card is kind 5 and plain text is kind 6.
         */
        private final int userCardKind = delegates.size();
        private final int textKind = delegates.size() + 1;
        /**
         * A copy of the conversation's messages, which setMessages replaces wholesale.
         */
        private final List<EMMessage> messages = new ArrayList<>();

        void setMessages(List<EMMessage> newMessages) {
            messages.clear();
            messages.addAll(newMessages);
            // Every refresh rebinds all rows.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages.get(position);
            // Example: the user's own plain text is kind 6, so its type is 6*2+1 = 13. A received
            // article card is 3*2 = 6.
            return kindOf(message, position) * 2 + (isSender(message) ? 1 : 0);
        }

        private int kindOf(EMMessage message, int position) {
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForViewType(message, position)) {
                    return i;
                }
            }
            // Custom messages whose event is userCard get the card row; everything else falls
            // through to the text row.
            if (message.getType() == EMMessage.Type.CUSTOM && message.getBody() instanceof EMCustomMessageBody
                    && "userCard".equals(((EMCustomMessageBody) message.getBody()).event())) {
                return userCardKind;
            }
            return textKind;
        }

        @NonNull
        @Override
        public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Undoes getItemViewType: type 13 gives kind 6 with sender true.
            int kind = viewType / 2;
            boolean sender = viewType % 2 == 1;
            EaseChatRowViewHolder holder;
            if (kind < delegates.size()) {
                holder = delegates.get(kind).onCreateViewHolder(parent, sender);
            } else if (kind == userCardKind) {
                holder = ChatUserCardViewHolder.create(parent, sender, null);
            } else {
                // Text rows wrap a new TextRow built for the sent or received side.
                holder = new EaseChatRowViewHolder(new TextRow(parent.getContext(), sender), null);
            }
            // Rows fill the list's width and size their height to their content.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
            EMMessage message = messages.get(position);
            // The kind is read from the holder's own view type, so binding always matches the way
            // the holder was created.
            int kind = holder.getItemViewType() / 2;
            if (kind < delegates.size()) {
                delegates.get(kind).onBindViewHolder(holder, position, message);
            } else {
                // User cards and text rows are bound through the holder's setData.
                holder.setData(message);
            }
            // Set on every bind, so a recycled row quotes the message it now shows.
            holder.itemView.setOnLongClickListener(v -> {
                startQuote(message);
                return true;
            });
        }
    }

    /** A plain message row: the text, or a bracketed label such as [图片] for other message types. */
    private static class TextRow extends EaseChatRow {
        private TextView contentView;

        TextRow(Context context, boolean isSender) {
            super(context, isSender);
        }

        @Override
        protected void onInflateView() {
            // showSenderType chooses between the sent and received row layouts.
            inflater.inflate(showSenderType ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, this);
        }

        @Override
        protected void onFindViewById() {
            contentView = findViewById(R.id.tv_chatcontent);
        }

        @Override
        protected void onSetUpView() {
            // Uses the same text extraction as the quote preview, so a row and its quote read
            // alike.
            contentView.setText(IMQuoteReplyHelper.extractQuoteText(message));
        }
    }
}
