/*
 * Wraps the incoming-call screen's RelativeLayout root and five child views: a bottom
 * LinearLayout, pickup and reject ImageButtons, an animation ImageView and the inviter-name
 * TextView. Both inflate overloads end in bind, and callers may also call bind directly on a view
 * tree that is already inflated. bind resolves each child by ID and throws if any is absent, so a
 * returned binding never holds a null field. The references are fixed at construction, so the
 * binding describes only the tree it was built from.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoIncomingCallViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageButton btnPickup;

    @NonNull
    public final ImageButton btnReject;

    @NonNull
    public final ImageView ivCallAnim;

    @NonNull
    public final TextView tvInviterName;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private DemoIncomingCallViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottom, @NonNull ImageButton btnPickup,
            @NonNull ImageButton btnReject, @NonNull ImageView ivCallAnim,
            @NonNull TextView tvInviterName) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnPickup = btnPickup;
        this.btnReject = btnReject;
        this.ivCallAnim = ivCallAnim;
        this.tvInviterName = tvInviterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, so callers can add it to a window or
        // container themselves.
        return rootView;
    }

    @NonNull
    public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is never passed to the inflater, because inflate would then return the
        // parent rather than the layout's own root, and bind needs that root. A non-null parent
        // still supplies layout parameters. A true flag with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.demo_incoming_call_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoIncomingCallViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null breaks to the single throw below. For
        // example, if bottom and btn_pickup are found but btn_reject is not, id still holds
        // R.id.btn_reject, and that is the ID the message names.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_pickup;
            ImageButton btnPickup = (ImageButton) rootView.findViewById(id);
            if (btnPickup == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            ImageButton btnReject = (ImageButton) rootView.findViewById(id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.iv_call_anim;
            ImageView ivCallAnim = (ImageView) rootView.findViewById(id);
            if (ivCallAnim == null) {
                break missingId;
            }

            id = R.id.tv_inviter_name;
            TextView tvInviterName = (TextView) rootView.findViewById(id);
            if (tvInviterName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a RelativeLayout, even
            // when all five children were found.
            return new DemoIncomingCallViewBinding((RelativeLayout) rootView, bottom, btnPickup,
                    btnReject, ivCallAnim, tvInviterName);
        }
        // This is reached only through a break, and getResourceName turns the numeric ID into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
