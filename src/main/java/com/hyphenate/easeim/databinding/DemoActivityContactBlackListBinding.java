/*
 * Binds the contact blacklist layout to typed fields: a ConstraintLayout root holding a search
 * view, a refresh layout, a recycler list and a title bar. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves the four children by ID and builds
 * the holder, or throws naming the first ID it cannot find.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All four child fields are final and non-null on any instance, because the only constructor call
 * sits after every lookup has succeeded.
 */
public final class DemoActivityContactBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EaseRecyclerView rvList;

    @NonNull
    public final EaseSearchTextView searchBlack;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final EaseTitleBar titleBar;

    private DemoActivityContactBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EaseRecyclerView rvList, @NonNull EaseSearchTextView searchBlack,
            @NonNull SmartRefreshLayout srlRefresh, @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.searchBlack = searchBlack;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoActivityContactBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoActivityContactBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, not parent; addView then
        // attaches it when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.demo_activity_contact_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoActivityContactBlackListBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks this labeled block with id still holding that view's ID. Lookups
        // run as rv_list, search_black, srl_refresh, title_bar, so only the first absent one is
        // reported; if search_black and title_bar are both missing, the message names
        // search_black.
        missingId: {
            id = R.id.rv_list;
            EaseRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.search_black;
            EaseSearchTextView searchBlack = rootView.findViewById(id);
            if (searchBlack == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DemoActivityContactBlackListBinding((ConstraintLayout) rootView, rvList,
                    searchBlack, srlRefresh, titleBar);
        }
        // Converts the integer ID into its package:id/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
