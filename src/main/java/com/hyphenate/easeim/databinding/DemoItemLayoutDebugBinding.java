/*
 * Wraps a debug list row: a LinearLayout root with one username TextView. The inflate overloads
 * create the tree and pass its root to bind, which looks up the single child and throws if it is
 * missing.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoItemLayoutDebugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvUsername;

    /**
     * Called only from bind, after tvUsername was found.
     */
    private DemoItemLayoutDebugBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so bind gets the row's root. A true flag
        // with a null parent throws.
        View root = inflater.inflate(R.layout.demo_item_layout_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemLayoutDebugBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block; the one failed lookup throws in place.
        int id = R.id.tv_username;
        TextView tvUsername = (TextView) rootView.findViewById(id);
        if (tvUsername == null) {
            // This turns the ID into its resource name so the failure identifies the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given view is not a LinearLayout.
        return new DemoItemLayoutDebugBinding((LinearLayout) rootView, tvUsername);
    }
}
