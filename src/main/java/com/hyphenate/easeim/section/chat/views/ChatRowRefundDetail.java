/*
 * Renders a refund-detail card for a chat message. Every displayed value comes from
 * IMRefundDetailHelper reading the bound message. onFindViewById caches the four views, and
 * onSetUpView needs those fields, so it must run after them. onSetUpView fills the title,
 * description and action text, rebuilds one label/value row per non-empty field, and makes the
 * whole bubble open the message's refund link.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.kangaroo.R;
import com.hyphenate.easeim.section.base.WebViewActivity;
import com.hyphenate.easeim.section.chat.helper.IMRefundDetailHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 退费明细卡片
 * <p>
 * 展示字段（为空时不显示该行）：
 * 退费金额、关联订单、服务项目、申请时间
 */
public class ChatRowRefundDetail extends EaseChatRow {

    private TextView titleView;
    private TextView descriptionView;
    private LinearLayout detailContainer;
    private TextView actionView;

    public ChatRowRefundDetail(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The receive layout is always used, whatever isSender was passed to the constructor.
        inflater.inflate(R.layout.item_refund_detail_receive, this);
    }

    @Override
    protected void onFindViewById() {
        titleView = findViewById(R.id.tv_refund_title);
        descriptionView = findViewById(R.id.tv_refund_description);
        detailContainer = findViewById(R.id.ll_refund_details);
        actionView = findViewById(R.id.tv_refund_action);
    }

    @Override
    protected void onSetUpView() {
        titleView.setText(IMRefundDetailHelper.title(message));
        descriptionView.setText(IMRefundDetailHelper.description(message));
        actionView.setText(IMRefundDetailHelper.actionTitle(message));

        // Existing rows are removed first. If onSetUpView runs again on this view, rows from the
        // earlier call would otherwise pile up under the new ones.
        detailContainer.removeAllViews();
        addDetailRow("退费金额", IMRefundDetailHelper.amount(message));
        addDetailRow("关联订单", IMRefundDetailHelper.orderNo(message));
        addDetailRow("服务项目", IMRefundDetailHelper.serviceName(message));
        addDetailRow("申请时间", IMRefundDetailHelper.refundTime(message));
        // The container is hidden only when all four values are empty. For example, if only amount
        // and orderNo are set, two rows are added and the container stays visible.
        detailContainer.setVisibility(detailContainer.getChildCount() > 0 ? VISIBLE : GONE);

        // The link is read once, at setup time. The click listener then opens the link of the
        // message bound at that moment.
        final String link = IMRefundDetailHelper.link(message);
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(view -> openRefundDetail(link));
        }
    }

    /**
     * Skips the row when the value is null or "", since TextUtils.isEmpty treats both the same.
     * Inflating with attachToRoot false takes layout params from detailContainer, and addView
     * attaches the row afterwards.
     */
    private void addDetailRow(String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        View row = inflater.inflate(R.layout.item_refund_detail_row, detailContainer, false);
        TextView labelView = row.findViewById(R.id.tv_refund_detail_label);
        TextView valueView = row.findViewById(R.id.tv_refund_detail_value);
        labelView.setText(label);
        valueView.setText(value);
        detailContainer.addView(row);
    }

    private void openRefundDetail(String link) {
        // With no link, a short toast is shown instead of starting WebViewActivity.
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(getContext(), "退费明细链接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        WebViewActivity.actionStartRefundDetail(getContext(), link);
    }
}
