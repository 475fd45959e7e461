/*
 * Binds the dialog_add_medicine_item layout, whose root is a RelativeLayout, to a typed holder
 * that exposes its one required child, the medicine-name text view. Both inflate overloads end in
 * bind, which looks up that child and fails at once if the layout lacks it.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class DialogAddMedicineItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ZxTextView tvMedicineName;

    private DialogAddMedicineItemBinding(RelativeLayout rootView, ZxTextView tvMedicineName) {
        this.rootView = rootView;
        this.tvMedicineName = tvMedicineName;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogAddMedicineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddMedicineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so calling with attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_add_medicine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddMedicineItemBinding bind(View rootView) {
        ZxTextView tvMedicineName = rootView.findViewById(R.id.tv_medicine_name);
        if (tvMedicineName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_medicine_name);
            // The message carries the resource name of the missing id in package:type/entry form,
            // not the raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogAddMedicineItemBinding((RelativeLayout) rootView, tvMedicineName);
    }
}
