/*
 * Wraps one appkey-management row: a LinearLayout root holding a RadioButton and a content
 * TextView. Both inflate overloads end in bind, which looks up the two children by ID and throws
 * if either is missing. A returned binding therefore always holds non-null views from the tree it
 * was given.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoItemAppkeyManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton ivArrow;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this, after both children were found.
     */
    private DemoItemAppkeyManageBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton ivArrow, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of by the inflater, so bind gets the row's
        // root and not the parent. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.demo_item_appkey_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemAppkeyManageBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // If ivArrow is found but tv_content is not, the break leaves id as R.id.tv_content, and
        // the exception reports that name.
        missingId: {
            id = R.id.iv_arrow;
            RadioButton ivArrow = (RadioButton) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a LinearLayout.
            return new DemoItemAppkeyManageBinding((LinearLayout) rootView, ivArrow, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
