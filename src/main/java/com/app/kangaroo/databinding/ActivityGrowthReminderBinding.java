/*
 * Binds the activity_growth_reminder layout, a LinearLayout root holding a ZxTabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and calls bind, which checks tabLayout and
 * then viewpage and either builds the binding or reports the first absent id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.kangaroo.R;
import com.zee.view.ZxTabLayout;

public final class ActivityGrowthReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpage;

  private ActivityGrowthReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ZxTabLayout tabLayout, @NonNull ViewPager viewpage) {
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
  public static ActivityGrowthReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_growth_reminder, parent, false);
    // Done by hand after inflating with false, so the returned root stays the layout's own view
    // rather than the parent that inflating with attach true would hand back.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthReminderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.tabLayout;
      ZxTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only reached when tabLayout was found, so a layout missing both views reports tabLayout.
      id = com.yubinglabs.kangaroo.R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      return new ActivityGrowthReminderBinding((LinearLayout) rootView, tabLayout, viewpage);
    }
    // Runs only after a break out of the block, since a full match returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
