/*
 * Binds the court-data-all layout, a LinearLayout root holding a tab strip and a ViewPager, and
 * hands them out as final fields. Inflation and external binding both go through bind, which looks
 * the two views up in a fixed order and fails on the first one absent.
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

public final class ActivityCourtDataAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpage;

  private ActivityCourtDataAllBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCourtDataAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtDataAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_court_data_all, parent, false);
    // Adding after inflation keeps one code path, so bind sees the same view whether or not it is
    // attached. A null parent with attachToParent true would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourtDataAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabLayout then viewpage, and id is overwritten before each one. If both were
    // absent, the exception would name tabLayout, the first one tried.
    missingId: {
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

      return new ActivityCourtDataAllBinding((LinearLayout) rootView, tabLayout, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
