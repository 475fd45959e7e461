/*
 * Wraps a chat-history row whose root is a ConstraintLayout. The row holds an EaseImageView
 * avatar, a message-state ImageView and five TextViews: mentioned, message, name, time and unread
 * count. Either inflate overload creates the tree and hands its root to bind, which finds six
 * children by ID and throws on the first one missing. The root is stored twice, as rootView and as
 * listIteaseLayout, so both fields refer to one object. The binding's fields are final and fixed
 * at construction.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoItemRowChatHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EaseImageView avatar;

    /**
     * The same ConstraintLayout object as rootView. bind assigns it from the root without a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout listIteaseLayout;

    @NonNull
    public final TextView mentioned;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView msgState;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView unreadMsgNumber;

    /**
     * Only bind calls this, with all nine references already resolved and non-null.
     */
    private DemoItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull EaseImageView avatar, @NonNull ConstraintLayout listIteaseLayout,
            @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
            @NonNull TextView name, @NonNull TextView time, @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.listIteaseLayout = listIteaseLayout;
        this.mentioned = mentioned;
        this.message = message;
        this.msgState = msgState;
        this.name = name;
        this.time = time;
        this.unreadMsgNumber = unreadMsgNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is also listIteaseLayout.
        return rootView;
    }

    @NonNull
    public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater returns the row's root, not the parent.
        // This matters because bind casts what it receives to ConstraintLayout. A true flag with a
        // null parent throws.
        View root = inflater.inflate(R.layout.demo_item_row_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemRowChatHistoryBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Children are checked in field order. If avatar, mentioned and message are found but
            // msg_state is not, id holds R.id.msg_state at the break, and the later lookups never
            // run.
            id = R.id.avatar;
            EaseImageView avatar = (EaseImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            // Taken from rootView directly instead of searched by ID, so it needs no null check.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

            id = R.id.mentioned;
            TextView mentioned = (TextView) rootView.findViewById(id);
            if (mentioned == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.msg_state;
            ImageView msgState = (ImageView) rootView.findViewById(id);
            if (msgState == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.unread_msg_number;
            TextView unreadMsgNumber = (TextView) rootView.findViewById(id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as listIteaseLayout.
            return new DemoItemRowChatHistoryBinding((ConstraintLayout) rootView, avatar,
                    listIteaseLayout, mentioned, message, msgState, name, time, unreadMsgNumber);
        }
        // Reached only through a break; the resource name of the last ID tried becomes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
