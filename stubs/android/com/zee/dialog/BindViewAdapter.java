// Stand-in for the unserved com.zee library's dialog/popup content: a layout, its views bound in initViews.
package com.zee.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.zee.view.ZxRecyclerView;

/**
 * The content of a MyDialog / MyDialogK / MyPopupWindow: the layout is inflated with the activity
 * that shows it, then initViews binds its views; dismiss() closes the dialog or popup showing it,
 * and onDestroy() is called once it is closed.
 */
public abstract class BindViewAdapter {

    private final int mLayoutId;
    private View mView;
    private Context mContext;
    private Runnable mDismiss;

    public BindViewAdapter(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    public abstract void initViews(View view);

    /** Called after the dialog or popup showing this content was closed. */
    public void onDestroy() {
    }

    /** Inflates the layout with context and binds it; dismiss closes whatever shows it. */
    public View createView(Context context, Runnable dismiss) {
        mContext = context;
        mDismiss = dismiss;
        mView = LayoutInflater.from(context).inflate(mLayoutId, null, false);
        initViews(mView);
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    public void dismiss() {
        if (mDismiss != null) {
            mDismiss.run();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mView.findViewById(id);
    }

    public <T extends View> T findViewByIdK(int id) {
        return findViewById(id);
    }

    public View viewById(int id) {
        return mView.findViewById(id);
    }

    public TextView findTextViewById(int id) {
        return findViewById(id);
    }

    public TextView textViewById(int id) {
        return findViewById(id);
    }

    public EditText editTextById(int id) {
        return findViewById(id);
    }

    public ImageView findImageViewById(int id) {
        return findViewById(id);
    }

    public ZxRecyclerView recyclerViewById(int id) {
        return findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
    }

    public void setVisible(int id) {
        viewById(id).setVisibility(View.VISIBLE);
    }

    public void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void setGone(int id) {
        viewById(id).setVisibility(View.GONE);
    }

    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        viewById(id).setOnClickListener(listener);
    }

    /** A click on the view closes the dialog. */
    public void setOnClickListenerAndDismiss(int id) {
        viewById(id).setOnClickListener(v -> dismiss());
    }

    /** A click on the view calls the listener, then closes the dialog. */
    public void setOnClickListenerAndDismiss(int id, View.OnClickListener listener) {
        viewById(id).setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }

    public void startActivity(Intent intent) {
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
