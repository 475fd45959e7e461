/*
 * Wraps a message-style row: a LinearLayout root with a CheckBox and a name TextView. Both inflate
 * overloads inflate the layout and end in bind. bind finds the two children by ID and returns a
 * binding only when both exist; otherwise it throws with the missing ID's name.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoItemMessageStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbStyle;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind passes the verified root and children.
     */
    private DemoItemMessageStyleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStyle,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbStyle = cbStyle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters during inflation. addView attaches
        // the view afterwards so the returned root stays the row itself, and a true flag with a
        // null parent throws.
        View root = inflater.inflate(R.layout.demo_item_message_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemMessageStyleBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // cb_style is searched before tv_name. The first one that is not found is left in id when
        // the block is exited.
        missingId: {
            id = R.id.cb_style;
            CheckBox cbStyle = (CheckBox) rootView.findViewById(id);
            if (cbStyle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DemoItemMessageStyleBinding((LinearLayout) rootView, cbStyle, tvName);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
