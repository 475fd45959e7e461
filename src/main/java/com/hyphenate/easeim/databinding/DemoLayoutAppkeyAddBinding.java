/*
 * Wraps the appkey-add layout, which exposes only its RelativeLayout root and no child views. Both
 * inflate overloads end in bind. bind checks only that the view is non-null, then casts it to
 * RelativeLayout.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutAppkeyAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind, after the null check.
     */
    private DemoLayoutAppkeyAddBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView so the inflater returns the layout's root for bind. A true
        // flag with a null parent throws.
        View root = inflater.inflate(R.layout.demo_layout_appkey_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLayoutAppkeyAddBinding bind(@NonNull View rootView) {
        // There are no child lookups here to dereference rootView, and casting null succeeds, so
        // without this check a null would yield a binding with a null root. @NonNull is not
        // enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new DemoLayoutAppkeyAddBinding((RelativeLayout) rootView);
    }
}
