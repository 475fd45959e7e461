// Stand-in for the unserved com.zee library's popup: shows a BindViewAdapter next to a view or centred.
package com.zee.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zee.dialog.BindViewAdapter;

/** A focusable popup of the adapter's layout; a tap outside closes it. */
public class MyPopupWindow {

    private final BindViewAdapter mAdapter;
    private float mBgAlpha = 1f;
    private PopupWindow mPopup;

    private MyPopupWindow(BindViewAdapter adapter) {
        mAdapter = adapter;
    }

    public static MyPopupWindow init(BindViewAdapter adapter) {
        return new MyPopupWindow(adapter);
    }

    /** The alpha of the activity's window while the popup shows (1 = unchanged). */
    public MyPopupWindow setBgAlpha(float alpha) {
        mBgAlpha = alpha;
        return this;
    }

    /** Below the anchor, or above it when there is not room below. */
    public void showAutoLocation(View anchor) {
        PopupWindow popup = create(anchor.getContext());
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int spaceBelow = screenHeight - location[1] - anchor.getHeight();
        if (spaceBelow < content.getMeasuredHeight() && location[1] > spaceBelow) {
            popup.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        } else {
            popup.showAsDropDown(anchor);
        }
        dim(anchor.getContext());
    }

    /** In the middle of the window of the view. */
    public void showCenter(View view) {
        PopupWindow popup = create(view.getContext());
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
        dim(view.getContext());
    }

    private PopupWindow create(Context context) {
        View content = mAdapter.createView(context, this::dismiss);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            setWindowAlpha(context, 1f);
            mAdapter.onDestroy();
        });
        mPopup = popup;
        return popup;
    }

    private void dim(Context context) {
        if (mBgAlpha < 1f) {
            setWindowAlpha(context, mBgAlpha);
        }
    }

    private static void setWindowAlpha(Context context, float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    private void dismiss() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }
}
