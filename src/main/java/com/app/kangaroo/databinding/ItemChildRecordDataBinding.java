/*
 * Binds item_child_record_data, a ConstraintLayout root with a nested ConstraintLayout
 * topContainer, an XRecyclerView recyclerA, five TextViews, an ImageView and two plain Views. bind
 * resolves the nine ids one after another inside a labelled block. The first one not found ends
 * the block, and the code after it throws a NullPointerException with that id's resource name. The
 * ids come from three R classes, com.app.kangaroo, com.yubinglabs.kangaroo and com.app.core.
 * findViewById compares only the integer values, so the class that declares each id does not
 * affect the search.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.recyclerview.XRecyclerView;

public final class ItemChildRecordDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageDeltet;

    @NonNull
    public final XRecyclerView recyclerA;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesOther;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * viewDelete and viewEdit are typed as View, so only View methods such as setOnClickListener
     * are available on them without a cast.
     */
    @NonNull
    public final View viewDelete;

    @NonNull
    public final View viewEdit;

    private ItemChildRecordDataBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView imageDeltet, @NonNull XRecyclerView recyclerA,
                                       @NonNull ConstraintLayout topContainer, @NonNull TextView tvDate, @NonNull TextView tvDesOther,
                                       @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull View viewDelete,
                                       @NonNull View viewEdit) {
        this.rootView = rootView;
        this.imageDeltet = imageDeltet;
        this.recyclerA = recyclerA;
        this.topContainer = topContainer;
        this.tvDate = tvDate;
        this.tvDesOther = tvDesOther;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.viewDelete = viewDelete;
        this.viewEdit = viewEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildRecordDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here for layout parameters only; the explicit addView below does the
        // attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_child_record_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildRecordDataBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that failed.
        int id;
        missingId:
        {
            id = R.id.image_deltet;
            ImageView imageDeltet = rootView.findViewById(id);
            if (imageDeltet == null) {
                break missingId;
            }

            // This id is read from com.yubinglabs.kangaroo.R rather than the imported R; the
            // search succeeds only if the inflated layout carries a view with that same integer
            // id.
            id = com.yubinglabs.kangaroo.R.id.recycler_a;
            XRecyclerView recyclerA = rootView.findViewById(id);
            if (recyclerA == null) {
                break missingId;
            }

            id = R.id.top_container;
            ConstraintLayout topContainer = rootView.findViewById(id);
            if (topContainer == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_des_other;
            TextView tvDesOther = rootView.findViewById(id);
            if (tvDesOther == null) {
                break missingId;
            }

            // tv_title comes from com.app.core.R, the same constant the record detail binding uses
            // for its title.
            id = com.app.core.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.view_delete;
            View viewDelete = rootView.findViewById(id);
            if (viewDelete == null) {
                break missingId;
            }

            id = R.id.view_edit;
            View viewEdit = rootView.findViewById(id);
            if (viewEdit == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the root cast requires a
            // ConstraintLayout root.
            return new ItemChildRecordDataBinding((ConstraintLayout) rootView, imageDeltet,
                    recyclerA, topContainer, tvDate, tvDesOther, tvTitle, tvTitle1, viewDelete,
                    viewEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
