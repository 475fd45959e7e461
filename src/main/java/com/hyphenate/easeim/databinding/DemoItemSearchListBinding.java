/*
 * Wraps a search-result row with a ConstraintLayout root, an add Button, an EaseImageView icon and
 * name and user-ID TextViews. The inflate overloads build the tree and pass its root to bind. bind
 * finds four children by ID and throws on the first missing one. The root also fills
 * listIteaseLayout, so that field and getRoot return the same object.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoItemSearchListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSearchAdd;

    @NonNull
    public final EaseImageView ivSearchUserIcon;

    /**
     * The same object as rootView; bind takes it from the root instead of searching by ID.
     */
    @NonNull
    public final ConstraintLayout listIteaseLayout;

    @NonNull
    public final TextView tvSearchName;

    @NonNull
    public final TextView tvSearchUserId;

    /**
     * Private; bind passes the verified views with the root in two positions.
     */
    private DemoItemSearchListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSearchAdd, @NonNull EaseImageView ivSearchUserIcon,
            @NonNull ConstraintLayout listIteaseLayout, @NonNull TextView tvSearchName,
            @NonNull TextView tvSearchUserId) {
        this.rootView = rootView;
        this.btnSearchAdd = btnSearchAdd;
        this.ivSearchUserIcon = ivSearchUserIcon;
        this.listIteaseLayout = listIteaseLayout;
        this.tvSearchName = tvSearchName;
        this.tvSearchUserId = tvSearchUserId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the row's own root, then calls addView when
        // asked. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.demo_item_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemSearchListBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // Lookups follow field order. A miss on iv_search_user_icon after btn_search_add succeeds
        // leaves id as R.id.iv_search_user_icon for the message.
        missingId: {
            id = R.id.btn_search_add;
            Button btnSearchAdd = (Button) rootView.findViewById(id);
            if (btnSearchAdd == null) {
                break missingId;
            }

            id = R.id.iv_search_user_icon;
            EaseImageView ivSearchUserIcon = (EaseImageView) rootView.findViewById(id);
            if (ivSearchUserIcon == null) {
                break missingId;
            }

            // Assigned from the root with no lookup or null check; the cast throws
            // ClassCastException for a non-ConstraintLayout root.
            ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

            id = R.id.tv_search_name;
            TextView tvSearchName = (TextView) rootView.findViewById(id);
            if (tvSearchName == null) {
                break missingId;
            }

            id = R.id.tv_search_user_id;
            TextView tvSearchUserId = (TextView) rootView.findViewById(id);
            if (tvSearchUserId == null) {
                break missingId;
            }

            // The root is passed both as rootView and as listIteaseLayout.
            return new DemoItemSearchListBinding((ConstraintLayout) rootView, btnSearchAdd,
                    ivSearchUserIcon, listIteaseLayout, tvSearchName, tvSearchUserId);
        }
        // Reached only after a break; id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
