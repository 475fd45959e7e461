/*
 * Binds the item_chat_message_alert layout, whose root must be a LinearLayout, to one TextView
 * found under id tv_message. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the child and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemChatMessageAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    private ItemChatMessageAlertBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false gives the root layout parameters from parent
        // without adding it. The flag alone decides attachment below, and with it true a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_chat_message_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ItemChatMessageAlertBinding((LinearLayout) rootView, tvMessage);
        }
        // Only reached by break, when id still holds the failed lookup; getResourceName turns it
        // into text like package:id/tv_message for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
