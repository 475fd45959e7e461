/*
 * Binds item_child_record_detail: a ConstraintLayout root with three TextViews, tvDes, tvDesColor
 * and tvTitle. Both inflate overloads end in bind, which finds each view by id in that order. bind
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemChildRecordDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesColor;

    @NonNull
    public final TextView tvTitle;

    private ItemChildRecordDetailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView tvDes, @NonNull TextView tvDesColor,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvDesColor = tvDesColor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildRecordDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step overwrites id before searching, which is what lets the code after the
            // block report the id of the failed step.
            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_des_color;
            TextView tvDesColor = rootView.findViewById(id);
            if (tvDesColor == null) {
                break missingId;
            }

            // The title id is taken from com.app.core.R, not the imported R; only the integer
            // value matters to findViewById.
            id = com.app.core.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChildRecordDetailBinding((ConstraintLayout) rootView, tvDes, tvDesColor,
                    tvTitle);
        }
        // Example: if tv_des_color is absent, the break leaves id at R.id.tv_des_color and the
        // message ends in that name, and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
