/*
 * Binds item_home_assisted_food: a ZxLinearLayout root holding a LinearLayout linLayoutAdd and a
 * ZxRecyclerView recyclerSuckle. bind resolves linLayout_add, then recycler_suckle, and the first
 * one missing is reported through a NullPointerException carrying its resource name. When both are
 * found, the private constructor stores them with the root.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRecyclerView;

public final class ItemHomeAssistedFoodBinding implements ViewBinding {
    @NonNull
    private final com.zee.view.ZxLinearLayout rootView;

    @NonNull
    public final LinearLayout linLayoutAdd;

    /**
     * Typed ZxRecyclerView, so callers can use its API without casting; the view under
     * recycler_suckle must be that type or a subclass.
     */
    @NonNull
    public final ZxRecyclerView recyclerSuckle;

    private ItemHomeAssistedFoodBinding(@NonNull com.zee.view.ZxLinearLayout rootView,
                                        @NonNull LinearLayout linLayoutAdd,
                                        @NonNull ZxRecyclerView recyclerSuckle) {
        this.rootView = rootView;
        this.linLayoutAdd = linLayoutAdd;
        this.recyclerSuckle = recyclerSuckle;
    }

    @Override
    @NonNull
    public com.zee.view.ZxLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeAssistedFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAssistedFoodBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_assisted_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAssistedFoodBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The resource id keeps its mixed case, linLayout_add, while the field is
            // linLayoutAdd.
            id = R.id.linLayout_add;
            LinearLayout linLayoutAdd = rootView.findViewById(id);
            if (linLayoutAdd == null) {
                break missingId;
            }

            id = R.id.recycler_suckle;
            ZxRecyclerView recyclerSuckle = rootView.findViewById(id);
            if (recyclerSuckle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a ZxLinearLayout or the
            // cast throws ClassCastException.
            return new ItemHomeAssistedFoodBinding((com.zee.view.ZxLinearLayout) rootView,
                    linLayoutAdd, recyclerSuckle);
        }
        // If linLayout_add is missing, recycler_suckle is never searched and only linLayout_add
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
