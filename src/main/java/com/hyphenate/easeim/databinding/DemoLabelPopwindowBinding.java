/*
 * Wraps a label popup layout: a LinearLayout root holding cancel and confirm Buttons and an
 * EditText. The inflate overloads create the tree and pass its root to bind. bind finds the three
 * children by ID and throws on the first one missing. The field layout_2 is filled from the root,
 * so it and getRoot return the same object.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLabelPopwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final Button confirm;

    @NonNull
    public final EditText etContent;

    /**
     * The same LinearLayout as rootView; the constructor receives it as the parameter layout2.
     */
    @NonNull
    public final LinearLayout layout_2;

    /**
     * Only bind calls this, passing the root twice, once for rootView and once for layout_2.
     */
    private DemoLabelPopwindowBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull Button confirm, @NonNull EditText etContent,
            @NonNull LinearLayout layout2) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.etContent = etContent;
        this.layout_2 = layout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation through addView, so bind gets the popup's root and not
        // the parent. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.demo_label_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLabelPopwindowBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // cancel, confirm and et_content are checked in that order. If confirm is missing, id
        // holds R.id.confirm at the break, and et_content is never searched.
        missingId: {
            id = R.id.cancel;
            Button cancel = (Button) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = (Button) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = (EditText) rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot be null here. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout layout2 = (LinearLayout) rootView;

            return new DemoLabelPopwindowBinding((LinearLayout) rootView, cancel, confirm,
                    etContent, layout2);
        }
        // Reached only through a break; the message carries the resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
