/*
 * Maps the demo_fragment_home layout onto typed fields: a ConstraintLayout root with an
 * EaseRecyclerView list, a SmartRefreshLayout and an EaseSearchTextView. inflate loads the layout
 * and hands the root to bind. bind resolves the three ids in a fixed order and stops at the first
 * one it cannot find. Fields are final and set once, so a binding keeps pointing at the same view
 * instances for as long as it lives.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseSearchTextView tvSearch;

  /**
   * Only reachable through bind, so none of the arguments can be null here.
   */
  private DemoFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvHomeList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseSearchTextView tvSearch) {
    this.rootView = rootView;
    this.rvHomeList = rvHomeList;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says. This avoids adding the view twice
    // when attachToParent is true, because the code adds it itself right after.
    View root = inflater.inflate(R.layout.demo_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in the order rv_home_list, srl_refresh, tv_search. A layout that lacks both of
      // the last two reports srl_refresh, because that is the first to fail.
      id = R.id.rv_home_list;
      EaseRecyclerView rvHomeList = (EaseRecyclerView) rootView.findViewById(id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EaseSearchTextView tvSearch = (EaseSearchTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // even when all three children are present.
      return new DemoFragmentHomeBinding((ConstraintLayout) rootView, rvHomeList, srlRefresh,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
