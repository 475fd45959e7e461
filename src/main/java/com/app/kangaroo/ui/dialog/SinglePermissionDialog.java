/*
 * Shows a dialog asking the user to accept one permission. The constructor inflates the layout,
 * puts a fixed prefix before the given title, and sets the message text. It wires the confirm
 * button to close the dialog and then call the listener. The window is sized to wrap its content.
 */
package com.app.kangaroo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.kangaroo.R;

public class SinglePermissionDialog extends Dialog {
    private TextView tvTitle, tvMessage;
    private TextView tvTipSure;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public SinglePermissionDialog(Context context, String title, String message, OnConfirmListener onConfirmListener) {
        super(context, R.style.mDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_single, null);
        tvTitle = view.findViewById(com.app.core.R.id.tv_content);
        tvMessage = view.findViewById(R.id.tv_message);
        tvTipSure = view.findViewById(R.id.tip_sure);

        tvTitle.setText("袋鼠照护需要申请" + title);
        tvMessage.setText(message);

        // If no listener is passed, tapping confirm does nothing, and the dialog is not dismissed
        // either.
        tvTipSure.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing.
                dismiss();
                onConfirmListener.onConfirm();
            }
        });

        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT; // 根据内容自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 根据内容自适应
        getWindow().setAttributes(params);

    }
}
