// Stand-in for the unserved com.zee library's dialog: shows a BindViewAdapter on the current activity.
package com.zee.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zee.utils.UIUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * A dialog on the current activity showing the adapter's layout, centred (init) or at the bottom
 * at full width (initBottom).
 */
public class MyDialog {

    private static final Set<String> SHOWING_TAGS = new HashSet<>();

    private final BindViewAdapter mAdapter;
    private final boolean mBottom;
    private int mMarginDp = -1;
    private boolean mOutCancel = true;
    private String mOnlyOneTag;
    private int mWidthDp = -1;
    private int mHeightDp = -1;
    private Dialog mDialog;

    private MyDialog(BindViewAdapter adapter, boolean bottom) {
        mAdapter = adapter;
        mBottom = bottom;
    }

    public static MyDialog init(BindViewAdapter adapter) {
        return new MyDialog(adapter, false);
    }

    public static MyDialog initBottom(BindViewAdapter adapter) {
        return new MyDialog(adapter, true);
    }

    /** The dialog spans the screen width less this margin (dp) on each side. */
    public MyDialog setMarginLeftAndRight(int marginDp) {
        mMarginDp = marginDp;
        return this;
    }

    /** Whether a tap outside or Back closes the dialog (default true). */
    public MyDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    /** Only one dialog with this tag is shown at a time; show() does nothing while one is. */
    public MyDialog showOnlyOneTag(String tag) {
        mOnlyOneTag = tag;
        return this;
    }

    /** Width and height in dp (each at most the screen's). */
    public MyDialog setSize(int widthDp, int heightDp) {
        mWidthDp = widthDp;
        mHeightDp = heightDp;
        return this;
    }

    public MyDialog show() {
        Activity activity = UIUtils.getCurActivity();
        if (activity == null || activity.isFinishing()) {
            Log.w("MyDialog", "no activity to show the dialog on");
            return this;
        }
        if (mOnlyOneTag != null && !SHOWING_TAGS.add(mOnlyOneTag)) {
            return this;
        }
        Dialog dialog = new Dialog(activity);
        mDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = mAdapter.createView(activity, this::dismiss);
        dialog.setContentView(content);
        dialog.setCancelable(mOutCancel);
        dialog.setCanceledOnTouchOutside(mOutCancel);
        dialog.setOnDismissListener(d -> {
            if (mOnlyOneTag != null) {
                SHOWING_TAGS.remove(mOnlyOneTag);
            }
            mAdapter.onDestroy();
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            WindowManager.LayoutParams lp = window.getAttributes();
            if (mWidthDp >= 0) {
                lp.width = Math.min(UIUtils.dpToPx(mWidthDp), screenWidth);
            } else if (mMarginDp >= 0) {
                lp.width = screenWidth - 2 * UIUtils.dpToPx(mMarginDp);
            } else {
                lp.width = mBottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            lp.height = mHeightDp >= 0 ? Math.min(UIUtils.dpToPx(mHeightDp), screenHeight) : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = mBottom ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
