/*
 * Binds the dialog_log_off layout to a holder of a content text view and yes and no ZxTextViews
 * under a ZxLinearLayout root. inflate creates the root and attaches it only on request. bind
 * checks the three children in order and throws, naming the first missing one.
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

public final class DialogLogOffBinding implements ViewBinding {
    private final ZxLinearLayout rootView;

    public final TextView tvContent;

    public final ZxTextView tvNo;

    public final ZxTextView tvYes;

    private DialogLogOffBinding(ZxLinearLayout rootView, TextView tvContent, ZxTextView tvNo, ZxTextView tvYes) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    public ZxLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogLogOffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because the root is added to it by
     * hand after inflating with attachToRoot false.
     */
    public static DialogLogOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLogOffBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order content, no, yes. A missing tv_content stops the walk
            // before the other two are tried.
            id = com.app.core.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.app.core.R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_no;
                ZxTextView tvNo = rootView.findViewById(R.id.tv_no);
                if (tvNo != null) {
                    id = R.id.tv_yes;
                    ZxTextView tvYes = rootView.findViewById(R.id.tv_yes);
                    if (tvYes != null) {
                        // The cast requires a ZxLinearLayout root; other root types throw
                        // ClassCastException.
                        return new DialogLogOffBinding((ZxLinearLayout) rootView, tvContent, tvNo, tvYes);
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
