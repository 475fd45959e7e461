// Stand-in for the unserved com.zee library's loading dialog: a spinner and a text on the current activity.
package com.zee.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zee.utils.UIUtils;

/** Every call may come from any thread; the dialog itself is handled on the main thread. */
public class LoadingDialog {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String mText = "加载中...";
    private Dialog mDialog;
    private TextView mTextView;

    private LoadingDialog() {
    }

    public static LoadingDialog newLoadDialog() {
        return new LoadingDialog();
    }

    public LoadingDialog setLoadingTxt(String text) {
        mText = text;
        return this;
    }

    public LoadingDialog show() {
        showCurActivity();
        return this;
    }

    /** Shows the dialog on the activity in front. */
    public void showCurActivity() {
        onMain(() -> {
            Activity activity = UIUtils.getCurActivity();
            if (mDialog != null && mDialog.isShowing() || activity == null || activity.isFinishing()) {
                return;
            }
            int pad = UIUtils.dpToPx(20);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(UIUtils.dpToPx(8));
            box.setBackground(bg);
            box.addView(new ProgressBar(activity));
            mTextView = new TextView(activity);
            mTextView.setTextColor(Color.WHITE);
            mTextView.setText(mText);
            box.addView(mTextView);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            }
            mDialog = dialog;
            dialog.show();
        });
    }

    public void updateText(String text) {
        mText = text;
        onMain(() -> {
            if (mTextView != null) {
                mTextView.setText(text);
            }
        });
    }

    public void dismiss() {
        onMain(() -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
