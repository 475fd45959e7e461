/*
 * Binds the views of the fragment_main_data layout to final fields: a title TextView, a
 * ZxTabLayout and a ViewPager under a LinearLayout root. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each view by id and either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.kangaroo.R;
import com.zee.view.ZxTabLayout;

/**
 * 首页数据页面
 */
public final class FragmentMainDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idNewTitleBar;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Private, so every instance comes from bind with all three child views already checked
   * non-null.
   */
  private FragmentMainDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idNewTitleBar, @NonNull ZxTabLayout tabLayout, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.idNewTitleBar = idNewTitleBar;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout parameters from it, and attaching is left
    // to the step below. When attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_main_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.id_new_title_bar;
      TextView idNewTitleBar = rootView.findViewById(id);
      if (idNewTitleBar == null) {
        break missingId;
      }

      // Checks run in field order. If both the tab layout and the pager are absent, the message
      // names only the tab layout's id.
      id = com.yubinglabs.kangaroo.R.id.tabLayout;
      ZxTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentMainDataBinding((LinearLayout) rootView, idNewTitleBar, tabLayout,
          viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
