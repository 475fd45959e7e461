/*
 * Binds the dialog_blue_tooth layout to a holder of a content text view and yes and no ZxTextViews
 * under a ZxLinearLayout root. inflate never attaches during inflation itself. bind checks the
 * three children in order and throws on the first one that is absent.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class DialogBlueToothBinding implements ViewBinding {
    private final ZxLinearLayout rootView;

    public final TextView tvContent;

    public final ZxTextView tvNo;

    public final ZxTextView tvYes;

    private DialogBlueToothBinding(ZxLinearLayout rootView, TextView tvContent, ZxTextView tvNo, ZxTextView tvYes) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    public ZxLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogBlueToothBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added by hand
     * after inflating with attachToRoot false.
     */
    public static DialogBlueToothBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_blue_tooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBlueToothBinding bind(View rootView) {
        int id;
        // Reaching the end of this block means a lookup returned null, and id then names that
        // view. For example, if tv_content is found but tv_no is not, id is tv_no.
        missingId: {
            id = com.app.core.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.app.core.R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_no;
                ZxTextView tvNo = rootView.findViewById(R.id.tv_no);
                if (tvNo != null) {
                    id = R.id.tv_yes;
                    ZxTextView tvYes = rootView.findViewById(R.id.tv_yes);
                    if (tvYes != null) {
                        // The root cast fails with ClassCastException if the layout root is not a
                        // ZxLinearLayout.
                        return new DialogBlueToothBinding((ZxLinearLayout) rootView, tvContent, tvNo, tvYes);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
