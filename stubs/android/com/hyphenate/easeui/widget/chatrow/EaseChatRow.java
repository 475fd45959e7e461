// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.chatrow.EaseChatRow, the base view of one message row.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;

/**
 * One message row. The constructor inflates the subclass's layout ({@link #onInflateView}) and
 * finds its views ({@link #onFindViewById}); {@link #setUpView} and {@link #updateView} bind a
 * message ({@link #onSetUpView}). The bubble is the view with id {@code bubble}, else the
 * inflated layout itself; the sender id goes into {@code tv_userid} when the layout has one.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected static final String TAG = EaseChatRow.class.getSimpleName();

    protected final LayoutInflater inflater;
    protected final Context context;
    /** True for a row of the user's own (sent) message. */
    protected final boolean showSenderType;
    protected EMMessage message;
    protected View bubbleLayout;
    private TextView userIdView;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.showSenderType = isSender;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
        bubbleLayout = findViewById(R.id.bubble);
        if (bubbleLayout == null && getChildCount() > 0) {
            bubbleLayout = getChildAt(0);
        }
        userIdView = findViewById(R.id.tv_userid);
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Finds the row's views after inflation. */
    protected abstract void onFindViewById();

    /** Shows {@link #message} in the row's views. */
    protected abstract void onSetUpView();

    /** Binds a message to the row. */
    public void setUpView(EMMessage message) {
        updateView(message);
    }

    /** Shows the (possibly changed) message again. */
    public void updateView(EMMessage message) {
        // Only the sender id is filled here before onSetUpView, while EaseIMKit's row also shows
        // the avatar, nickname, time and send status.
        this.message = message;
        if (userIdView != null && message != null) {
            userIdView.setText(message.getFrom());
        }
        if (message != null) {
            onSetUpView();
        }
    }

    /** The default click handling of the bubble; a row may set its own in {@link #onSetUpView}. */
    public void setOnBubbleClickListener(OnClickListener listener) {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(listener);
        }
    }
}
