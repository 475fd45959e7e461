/*
 * Builds and reads the data for quote replies. extractQuoteText and getSenderLabel derive a
 * preview and a sender label from the quoted message, and normalizeQuoteText flattens and caps
 * that preview. attachQuoteExt stores both as attributes on the reply, and the three getters read
 * the same keys back, so those key strings must stay in step. Every method is static and tolerates
 * a null message, returning an empty string, false or a fallback label instead of throwing.
 */
package com.hyphenate.easeim.section.chat.helper;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeui.domain.EaseUser;

public class IMQuoteReplyHelper {

    /**
     * Cap used by the one-argument normalizeQuoteText; longer text is cut to this many characters
     * and an ellipsis is appended.
     */
    private static final int DEFAULT_MAX_QUOTE_LENGTH = 80;

    /**
     * Returns the raw text for text messages and a fixed bracketed placeholder for each media
     * type. Any other type, including custom and command messages, falls to the generic
     * placeholder. A null message or body gives "".
     */
    public static String extractQuoteText(EMMessage message) {
        if (message == null || message.getBody() == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT: {
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                return body.getMessage();
            }
            case IMAGE:
                return "[\u56fe\u7247]";
            case VOICE:
                return "[\u8bed\u97f3]";
            case VIDEO:
                return "[\u89c6\u9891]";
            case FILE:
                return "[\u6587\u4ef6]";
            case LOCATION:
                return "[\u4f4d\u7f6e]";
            case CUSTOM:
            case CMD:
            default:
                return "[\u6d88\u606f]";
        }
    }

    /**
     * Tries each source in order: a fixed self label for the current user, then the nickname from
     * the stored user info, then a "nickname" attribute carried on the message. Otherwise it
     * returns the same fallback label used for a null message.
     */
    public static String getSenderLabel(EMMessage message) {
        if (message == null) {
            return "\u5bf9\u65b9";
        }
        String currentUser = EMClient.getInstance().getCurrentUser();
        String from = message.getFrom();
        if (TextUtils.equals(currentUser, from)) {
            return "\u6211";
        }

        EaseUser user = DemoHelper.getInstance().getUserInfo(from);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }

        String nickname = message.getStringAttribute("nickname", null);
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return "\u5bf9\u65b9";
    }

    /**
     * Line breaks become spaces, then runs of whitespace collapse to one space. Example with
     * maxLen 5: " a\n\nb   cdef " becomes "a b cdef", which has length 8, so the result is "a b
     * c...". The result can be up to three characters longer than maxLen, and a negative maxLen
     * makes substring throw.
     */
    public static String normalizeQuoteText(String text, int maxLen) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String normalized = text.trim().replaceAll("[\\r\\n]+", " ").replaceAll("\\s+", " ");
        if (normalized.length() > maxLen) {
            return normalized.substring(0, maxLen) + "...";
        }
        return normalized;
    }

    public static String normalizeQuoteText(String text) {
        return normalizeQuoteText(text, DEFAULT_MAX_QUOTE_LENGTH);
    }

    /**
     * Sets the flag that isQuoteReplyMessage checks, so a message counts as a quote reply only
     * after this call. The label and text are stored exactly as given.
     */
    public static void attachQuoteExt(EMMessage message, String quoteSenderLabel, String quoteText) {
        if (message == null) {
            return;
        }
        message.setAttribute("bc_quote_reply", true);
        message.setAttribute("bc_quote_sender", quoteSenderLabel);
        message.setAttribute("bc_quote_text", quoteText);
    }

    public static boolean isQuoteReplyMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        // A missing attribute reads as false, so ordinary messages are not treated as quote
        // replies.
        return message.getBooleanAttribute("bc_quote_reply", false);
    }

    public static String getQuoteSender(EMMessage message) {
        if (message == null) {
            return "";
        }
        return message.getStringAttribute("bc_quote_sender", "");
    }

    public static String getQuoteText(EMMessage message) {
        if (message == null) {
            return "";
        }
        return message.getStringAttribute("bc_quote_text", "");
    }
}
