/*
 * Chat row for quote replies, with one line for the quoted text and one for the reply. For
 * messages flagged by IMQuoteReplyHelper, the sender and quote come from its attributes. For any
 * other message, the text body is split at a "-----" separator instead.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.kangaroo.R;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.section.chat.helper.IMQuoteReplyHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowQuoteReply extends EaseChatRow {
    private TextView tvQuote;
    private TextView contentView;

    public ChatRowQuoteReply(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The sender and receiver layouts differ, but both must provide tv_quote and
        // tv_chatcontent.
        inflater.inflate(showSenderType ? R.layout.item_quote_reply_send : R.layout.item_quote_reply_receive, this);
    }

    @Override
    protected void onFindViewById() {
        tvQuote = (TextView) findViewById(R.id.tv_quote);
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        if (!IMQuoteReplyHelper.isQuoteReplyMessage(message)) {
            parseInlineQuote();
            return;
        }

        String sender = IMQuoteReplyHelper.getQuoteSender(message);
        String quote = IMQuoteReplyHelper.getQuoteText(message);
        // The quote line is written only when the sender or the quote is non-empty; otherwise
        // tvQuote keeps the text it already had.
        if (!TextUtils.isEmpty(sender) || !TextUtils.isEmpty(quote)) {
            String quoteLine = "回复 " + sender + "：" + quote;
            tvQuote.setText(quoteLine);
        }

        if (message.getBody() instanceof EMTextMessageBody) {
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            contentView.setText(txtBody.getMessage());
        }
    }

    private void parseInlineQuote() {
        if (!(message.getBody() instanceof EMTextMessageBody)) {
            return;
        }
        String text = ((EMTextMessageBody) message.getBody()).getMessage();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text before the first "-----" is the quote and the rest is the reply; 5 is the
        // separator's length. Example: "【引用回复】hi -----ok" gives quote "hi" and reply "ok". Text
        // without the separator goes entirely to the reply view.
        int splitIndex = text.indexOf("-----");
        if (splitIndex < 0) {
            contentView.setText(text);
            return;
        }
        String quoteRaw = text.substring(0, splitIndex).trim();
        String replyRaw = text.substring(splitIndex + 5).trim();
        // Strips the leading marker; 6 is its length in characters.
        if (quoteRaw.startsWith("【引用回复】")) {
            quoteRaw = quoteRaw.substring(6).trim();
        }
        tvQuote.setText(quoteRaw);
        contentView.setText(replyRaw);
    }
}
