/*
 * Recognises refund-detail messages and pulls their display fields from the message ext map,
 * accepting several spellings of each key. Every getter goes through firstValue, which tries the
 * keys in order and returns the first non-blank value. Each value is read by valueFromExt, which
 * turns the stored object into trimmed text and treats null or the literal "null" as missing. The
 * title, description and action getters fall back to the defaults when nothing is found; the other
 * getters return "" instead.
 */
package com.hyphenate.easeim.section.chat.helper;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;

import java.util.Locale;
import java.util.Map;

public final class IMRefundDetailHelper {

    public static final String DEFAULT_TITLE = "退费明细已生成";
    public static final String DEFAULT_DESCRIPTION = "医生已发送退费明细，点击查看具体退费内容。";
    public static final String DEFAULT_ACTION_TITLE = "查看退费明细";

    /**
     * Any of these keys may carry the card type; isRefundDetailMessage checks each one against
     * TYPE_VALUES.
     */
    private static final String[] TYPE_KEYS = new String[]{
            "cardType", "card_type", "messageType", "message_type", "type", "customType", "custom_type"
    };
    private static final String[] TYPE_VALUES = new String[]{
            "refund_detail", "refund", "refund_card", "refunddetail"
    };
    /**
     * Ordered from most to least specific, so link() prefers a refund-specific URL over a generic
     * "link" or "url".
     */
    private static final String[] LINK_KEYS = new String[]{
            "refundDetailURL", "refundDetailUrl", "refund_detail_url",
            "refundLink", "refund_link",
            "detailUrl", "detailURL", "detail_url",
            "link", "url"
    };
    /**
     * Without a type marker, only these refund-specific keys make a message count as a refund
     * detail. A plain "url" attribute alone does not match.
     */
    private static final String[] PRIMARY_LINK_KEYS = new String[]{
            "refundDetailURL", "refundDetailUrl", "refund_detail_url",
            "refundLink", "refund_link"
    };

    private IMRefundDetailHelper() {
    }

    /**
     * Only text and custom messages qualify. A message matches if any type key holds a refund type
     * value, or failing that, if a refund-specific link is present. A null or empty ext returns
     * false.
     */
    public static boolean isRefundDetailMessage(EMMessage message) {
        if (message == null || message.getType() != EMMessage.Type.TXT && message.getType() != EMMessage.Type.CUSTOM) {
            return false;
        }

        Map<String, Object> ext = message.ext();
        if (ext == null || ext.isEmpty()) {
            return false;
        }

        for (String key : TYPE_KEYS) {
            if (isRefundType(valueFromExt(ext, key))) {
                return true;
            }
        }

        return !TextUtils.isEmpty(firstValue(ext, PRIMARY_LINK_KEYS));
    }

    public static String title(EMMessage message) {
        String title = firstValue(message, "refundTitle", "refundCardTitle", "title");
        return TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
    }

    public static String description(EMMessage message) {
        String description = firstValue(message, "refundDescription", "refundSummary", "description", "summary");
        return TextUtils.isEmpty(description) ? DEFAULT_DESCRIPTION : description;
    }

    public static String link(EMMessage message) {
        return firstValue(message, LINK_KEYS);
    }

    public static String actionTitle(EMMessage message) {
        String actionTitle = firstValue(message, "refundActionTitle", "actionTitle");
        return TextUtils.isEmpty(actionTitle) ? DEFAULT_ACTION_TITLE : actionTitle;
    }

    public static String amount(EMMessage message) {
        return firstValue(message, "refundAmount", "amount", "refund_amount");
    }

    public static String orderNo(EMMessage message) {
        return firstValue(message, "refundOrderNo", "orderNo", "order_no", "orderId", "order_id");
    }

    public static String serviceName(EMMessage message) {
        return firstValue(message, "refundServiceName", "serviceName", "service_name", "productName");
    }

    public static String refundTime(EMMessage message) {
        return firstValue(message, "refundTime", "applyTime", "createdAt", "created_at");
    }

    private static boolean isRefundType(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // The match ignores case and surrounding spaces, so " Refund_Detail " matches. Locale.US
        // keeps the lowercasing independent of the device locale.
        String normalized = value.trim().toLowerCase(java.util.Locale.US);
        for (String type : TYPE_VALUES) {
            if (TextUtils.equals(normalized, type)) {
                return true;
            }
        }
        return false;
    }

    private static String firstValue(EMMessage message, String... keys) {
        if (message == null) {
            return "";
        }
        return firstValue(message.ext(), keys);
    }

    /**
     * Returns "" when no key gives a non-blank value, so callers test the result with
     * TextUtils.isEmpty.
     */
    private static String firstValue(Map<String, Object> ext, String... keys) {
        if (ext == null || keys == null) {
            return "";
        }
        for (String key : keys) {
            String value = valueFromExt(ext, key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    private static String valueFromExt(Map<String, Object> ext, String key) {
        if (ext == null || TextUtils.isEmpty(key) || !ext.containsKey(key)) {
            return "";
        }
        Object value = ext.get(key);
        if (value == null) {
            return "";
        }
        // Non-string values are turned into text, so a stored number 12.5 comes back as "12.5".
        String text = String.valueOf(value).trim();
        return TextUtils.equals("null", text) ? "" : text;
    }
}
