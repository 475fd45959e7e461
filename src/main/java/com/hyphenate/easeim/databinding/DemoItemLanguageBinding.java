/*
 * Wraps a language-list row: a RelativeLayout root with a content TextView and a selection
 * ImageView. The inflate overloads create the tree and pass its root to bind, which can also be
 * called on an existing view. bind resolves both children by ID and throws if either is absent, so
 * the returned binding has no null fields.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoItemLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView languageContent;

    @NonNull
    public final ImageView languageSelect;

    /**
     * Private; bind supplies the already verified views.
     */
    private DemoItemLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView languageContent, @NonNull ImageView languageSelect) {
        this.rootView = rootView;
        this.languageContent = languageContent;
        this.languageSelect = languageSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout parameters for the root, and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, so bind receives the
        // row root itself. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.demo_item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemLanguageBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // Each miss breaks out with id set to the ID just searched. If language_content is found
        // and language_select is not, the message names language_select.
        missingId: {
            id = R.id.language_content;
            TextView languageContent = (TextView) rootView.findViewById(id);
            if (languageContent == null) {
                break missingId;
            }

            id = R.id.language_select;
            ImageView languageSelect = (ImageView) rootView.findViewById(id);
            if (languageSelect == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new DemoItemLanguageBinding((RelativeLayout) rootView, languageContent,
                    languageSelect);
        }
        // getResourceName converts the numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
