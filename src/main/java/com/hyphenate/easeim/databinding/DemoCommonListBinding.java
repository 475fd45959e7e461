/*
 * Binds the demo_common_list layout, a ConstraintLayout root that holds an EaseRecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and delegates to bind, which looks both views up in
 * order and either throws for the first absent one or wraps them with the root.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvCommonList;

  @NonNull
  public final SmartRefreshLayout srlCommonRefresh;

  private DemoCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvCommonList, @NonNull SmartRefreshLayout srlCommonRefresh) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
    this.srlCommonRefresh = srlCommonRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_common_list, parent, false);
    // Inflating with false and then adding keeps the returned view as the layout root. A true flag
    // with a null parent fails here, and a later bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoCommonListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // rv_common_list is checked before srl_common_refresh, so only the first missing one of the
    // two is reported.
    missingId: {
      id = R.id.rv_common_list;
      EaseRecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.srl_common_refresh;
      SmartRefreshLayout srlCommonRefresh = rootView.findViewById(id);
      if (srlCommonRefresh == null) {
        break missingId;
      }

      // Both views were found at this point. The ConstraintLayout cast throws ClassCastException
      // for a root of another type.
      return new DemoCommonListBinding((ConstraintLayout) rootView, rvCommonList, srlCommonRefresh);
    }
    // Example: if srl_common_refresh is missing, id holds R.id.srl_common_refresh and the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
