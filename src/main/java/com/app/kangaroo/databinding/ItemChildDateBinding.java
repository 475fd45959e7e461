/*
 * Binds item_child_date, a ZxConstraintLayout root holding a plain View container and two
 * AppCompatTextView fields, tvMonth and tvWeek. bind checks the three ids in a fixed order inside
 * a labelled block, and the first miss breaks out and is reported. Otherwise all references go to
 * the private constructor, which only stores them.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxConstraintLayout;

public final class ItemChildDateBinding implements ViewBinding {
    @NonNull
    private final ZxConstraintLayout rootView;

    /**
     * Typed as View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View container;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvWeek;

    private ItemChildDateBinding(@NonNull ZxConstraintLayout rootView,
                                 @NonNull View container, @NonNull AppCompatTextView tvMonth,
                                 @NonNull AppCompatTextView tvWeek) {
        this.rootView = rootView;
        this.container = container;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ZxConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildDateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with attachToParent false and added by hand afterwards; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_child_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildDateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order matters for the error: if both tv_month and tv_week are absent, id still
            // equals R.id.tv_month when the break runs, so only tv_month is named.
            id = R.id.container;
            View container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AppCompatTextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            AppCompatTextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ItemChildDateBinding((ZxConstraintLayout) rootView, container, tvMonth,
                    tvWeek);
        }
        // The name comes from the view's Resources, so the message shows the entry name rather
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
