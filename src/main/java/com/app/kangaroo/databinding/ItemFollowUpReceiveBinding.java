/*
 * Binds item_follow_up_receive, a LinearLayout root holding a ConstraintLayout bubble, an
 * EaseImageView ivUserhead, a divider View and five TextViews, among them btnAgree and btnRefuse.
 * bind tries the eight ids in order, from btn_agree to tv_userid. The first that findViewById
 * cannot resolve stops the sequence and is named in a NullPointerException; otherwise the found
 * views are passed to the private constructor.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemFollowUpReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnAgree and btnRefuse are typed TextView, so only TextView methods, click listeners
     * included, are reachable without a cast.
     */
    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnRefuse;

    @NonNull
    public final ConstraintLayout bubble;

    @NonNull
    public final View divider;

    /**
     * ivUserhead is an EaseImageView from the imported easeui widget package. The view under
     * iv_userhead must be that type or a subclass, else the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvChatcontent;

    @NonNull
    public final TextView tvUserid;

    private ItemFollowUpReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
                                       @NonNull TextView btnRefuse, @NonNull ConstraintLayout bubble, @NonNull View divider,
                                       @NonNull EaseImageView ivUserhead, @NonNull TextView timestamp,
                                       @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.bubble = bubble;
        this.divider = divider;
        this.ivUserhead = ivUserhead;
        this.timestamp = timestamp;
        this.tvChatcontent = tvChatcontent;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowUpReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowUpReceiveBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides attachment through the addView call below, never through the
        // inflater; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_follow_up_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowUpReceiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before every findViewById keeps it equal to the lookup that failed when a
            // break leaves the block.
            id = R.id.btn_agree;
            TextView btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            TextView btnRefuse = rootView.findViewById(id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.bubble;
            ConstraintLayout bubble = rootView.findViewById(id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = rootView.findViewById(id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = rootView.findViewById(id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = rootView.findViewById(id);
            if (tvUserid == null) {
                break missingId;
            }

            // All eight references are non-null here, and rootView must be a LinearLayout for the
            // cast.
            return new ItemFollowUpReceiveBinding((LinearLayout) rootView, btnAgree, btnRefuse,
                    bubble, divider, ivUserhead, timestamp, tvChatcontent, tvUserid);
        }
        // Example: a layout lacking timestamp yields a message ending in id/timestamp, and
        // tv_chatcontent and tv_userid are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
