/*
 * Binds item_door_service_list, whose root must be a ZxLinearLayout. It holds a ConstraintLayout
 * layoutDemonstration, a LinearLayout linearLayoutWithIcon, five ZxTextView fields and three
 * TextViews. bind looks up the ten ids in declaration order within a labelled block, and a null
 * result breaks out so the trailing code can throw a NullPointerException built from that id's
 * resource name. A full set goes to the private constructor, which stores each reference
 * unchanged. Callers reach the views through the public final fields and the root through getRoot.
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
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class ItemDoorServiceListBinding implements ViewBinding {
    /**
     * Declared with the fully qualified com.zee.view.ZxLinearLayout even though it is imported;
     * both spellings name the same type.
     */
    @NonNull
    private final com.zee.view.ZxLinearLayout rootView;

    @NonNull
    public final ConstraintLayout layoutDemonstration;

    @NonNull
    public final LinearLayout linearLayoutWithIcon;

    /**
     * The four tvDemonstration fields are ZxTextView, numbered 1 to 4 to match ids
     * tv_demonstration_1 to tv_demonstration_4.
     */
    @NonNull
    public final com.zee.view.ZxTextView tvDemonstration1;

    @NonNull
    public final com.zee.view.ZxTextView tvDemonstration2;

    @NonNull
    public final com.zee.view.ZxTextView tvDemonstration3;

    @NonNull
    public final com.zee.view.ZxTextView tvDemonstration4;

    @NonNull
    public final com.zee.view.ZxTextView tvDoorService;

    /**
     * tvNewUserRightsTips and tvRightsTips are plain TextViews, unlike the ZxTextView fields
     * above.
     */
    @NonNull
    public final TextView tvNewUserRightsTips;

    @NonNull
    public final TextView tvRightsTips;

    @NonNull
    public final TextView tvServiceTitle;

    private ItemDoorServiceListBinding(@NonNull com.zee.view.ZxLinearLayout rootView,
                                       @NonNull ConstraintLayout layoutDemonstration,
                                       @NonNull LinearLayout linearLayoutWithIcon, @NonNull com.zee.view.ZxTextView tvDemonstration1,
                                       @NonNull com.zee.view.ZxTextView tvDemonstration2,
                                       @NonNull com.zee.view.ZxTextView tvDemonstration3,
                                       @NonNull com.zee.view.ZxTextView tvDemonstration4,
                                       @NonNull com.zee.view.ZxTextView tvDoorService,
                                       @NonNull TextView tvNewUserRightsTips, @NonNull TextView tvRightsTips,
                                       @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.layoutDemonstration = layoutDemonstration;
        this.linearLayoutWithIcon = linearLayoutWithIcon;
        this.tvDemonstration1 = tvDemonstration1;
        this.tvDemonstration2 = tvDemonstration2;
        this.tvDemonstration3 = tvDemonstration3;
        this.tvDemonstration4 = tvDemonstration4;
        this.tvDoorService = tvDoorService;
        this.tvNewUserRightsTips = tvNewUserRightsTips;
        this.tvRightsTips = tvRightsTips;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public com.zee.view.ZxLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoorServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoorServiceListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching. When attachToParent is true the root is added
        // to parent with addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_door_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoorServiceListBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error path can name it.
        int id;
        missingId:
        {
            id = R.id.layout_demonstration;
            ConstraintLayout layoutDemonstration = rootView.findViewById(id);
            if (layoutDemonstration == null) {
                break missingId;
            }

            id = R.id.linear_layout_with_icon;
            LinearLayout linearLayoutWithIcon = rootView.findViewById(id);
            if (linearLayoutWithIcon == null) {
                break missingId;
            }

            // From here through tv_rights_tips the ids come from com.yubinglabs.kangaroo.R, while
            // the first two and the last use the imported com.app.kangaroo R; findViewById matches
            // by integer value only.
            id = com.yubinglabs.kangaroo.R.id.tv_demonstration_1;
            com.zee.view.ZxTextView tvDemonstration1 = rootView.findViewById(id);
            if (tvDemonstration1 == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_demonstration_2;
            com.zee.view.ZxTextView tvDemonstration2 = rootView.findViewById(id);
            if (tvDemonstration2 == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_demonstration_3;
            com.zee.view.ZxTextView tvDemonstration3 = rootView.findViewById(id);
            if (tvDemonstration3 == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_demonstration_4;
            com.zee.view.ZxTextView tvDemonstration4 = rootView.findViewById(id);
            if (tvDemonstration4 == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_door_service;
            com.zee.view.ZxTextView tvDoorService = rootView.findViewById(id);
            if (tvDoorService == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_new_user_rights_tips;
            TextView tvNewUserRightsTips = rootView.findViewById(id);
            if (tvNewUserRightsTips == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_rights_tips;
            TextView tvRightsTips = rootView.findViewById(id);
            if (tvRightsTips == null) {
                break missingId;
            }

            // The last lookup: if only tv_service_title is missing, nine views have been found and
            // discarded before the exception names tv_service_title.
            id = R.id.tv_service_title;
            TextView tvServiceTitle = rootView.findViewById(id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // Argument order mirrors the constructor parameters; swapping two ZxTextView arguments
            // would still compile and bind the wrong views to the fields.
            return new ItemDoorServiceListBinding((com.zee.view.ZxLinearLayout) rootView,
                    layoutDemonstration, linearLayoutWithIcon, tvDemonstration1, tvDemonstration2,
                    tvDemonstration3, tvDemonstration4, tvDoorService, tvNewUserRightsTips,
                    tvRightsTips, tvServiceTitle);
        }
        // getResourceName can itself throw Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
