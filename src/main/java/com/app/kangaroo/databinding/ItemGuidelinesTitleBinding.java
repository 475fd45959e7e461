/*
 * Binds item_guidelines_title: a LinearLayout root and one TextView tvWeek. inflate produces the
 * view tree and bind looks up tv_week. bind returns the binding or, when tv_week is absent, throws
 * a NullPointerException with the id's resource name.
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

public final class ItemGuidelinesTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWeek;

    private ItemGuidelinesTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuidelinesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidelinesTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached with addView only if asked; that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_guidelines_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidelinesTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root cast means item_guidelines_title must have a LinearLayout as its top view.
            return new ItemGuidelinesTitleBinding((LinearLayout) rootView, tvWeek);
        }
        // Runs only after the break, with id equal to R.id.tv_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
