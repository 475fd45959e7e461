/*
 * Gives typed access to the activity_my_data layout, whose root is a LinearLayout. inflate creates
 * the view tree and passes the root to bind. bind resolves the tab layout and then the view pager
 * by id and wraps all three views in an instance that cannot change. If either id fails to
 * resolve, bind throws with that id's resource name instead of returning.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.weight.CustomViewPager;
import com.zee.view.ZxTabLayout;

public final class ActivityMyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewpage;

  private ActivityMyDataBinding(@NonNull LinearLayout rootView, @NonNull ZxTabLayout tabLayout,
      @NonNull CustomViewPager viewpage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method always binds the layout's own root;
    // attaching, if asked for, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so on a break it identifies exactly the view that was not
    // found.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.tabLayout;
      ZxTabLayout tabLayout = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.viewpage;
      CustomViewPager viewpage = rootView.findViewById(com.yubinglabs.kangaroo.R.id.viewpage);
      if (viewpage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when both children were found.
      return new ActivityMyDataBinding((LinearLayout) rootView, tabLayout, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
