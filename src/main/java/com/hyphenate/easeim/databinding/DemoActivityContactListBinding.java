/*
 * Binds the contact list layout to typed fields: a floating header TextView, a RecyclerView, an
 * EaseSidebar, a SmartRefreshLayout and an EaseTitleBar under a ConstraintLayout root. inflate
 * creates the tree from the layout resource and delegates to bind. bind looks up each child by ID
 * in a fixed order and either returns a holder with all five fields set or throws at the first one
 * it cannot find.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoActivityContactListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other child fields, set once in the constructor and never null, since bind
     * constructs only after every lookup returns a view.
     */
    @NonNull
    public final TextView floatingHeader;

    @NonNull
    public final RecyclerView rvContactList;

    @NonNull
    public final EaseSidebar sideBarPickUser;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final EaseTitleBar titleBarContactList;

    private DemoActivityContactListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView floatingHeader, @NonNull RecyclerView rvContactList,
            @NonNull EaseSidebar sideBarPickUser, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull EaseTitleBar titleBarContactList) {
        this.rootView = rootView;
        this.floatingHeader = floatingHeader;
        this.rvContactList = rvContactList;
        this.sideBarPickUser = sideBarPickUser;
        this.srlRefresh = srlRefresh;
        this.titleBarContactList = titleBarContactList;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout type directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent form: the root's layout_ attributes are not turned into layout params, so
     * whoever adds this view must supply them.
     */
    @NonNull
    public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs;
        // attaching is done separately so the same root is returned in both cases.
        View root = inflater.inflate(R.layout.demo_activity_contact_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, as long as it contains all five IDs below
     * rootView or on it.
     */
    @NonNull
    public static DemoActivityContactListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for failures: every null lookup jumps past the
        // return to the exception. Example: if side_bar_pick_user is absent, floating_header and
        // rv_contact_list are found, id is set to side_bar_pick_user, its lookup returns null, and
        // the message names that ID.
        missingId: {
            id = R.id.floating_header;
            TextView floatingHeader = rootView.findViewById(id);
            if (floatingHeader == null) {
                break missingId;
            }

            id = R.id.rv_contact_list;
            RecyclerView rvContactList = rootView.findViewById(id);
            if (rvContactList == null) {
                break missingId;
            }

            id = R.id.side_bar_pick_user;
            EaseSidebar sideBarPickUser = rootView.findViewById(id);
            if (sideBarPickUser == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar_contact_list;
            EaseTitleBar titleBarContactList = rootView.findViewById(id);
            if (titleBarContactList == null) {
                break missingId;
            }

            return new DemoActivityContactListBinding((ConstraintLayout) rootView, floatingHeader,
                    rvContactList, sideBarPickUser, srlRefresh, titleBarContactList);
        }
        // Resolves the failing ID to its package:id/entry name; a layout lacking a required ID
        // therefore fails here at bind time, not later when a field is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
