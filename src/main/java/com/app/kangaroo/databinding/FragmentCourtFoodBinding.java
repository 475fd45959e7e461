/*
 * Binds the fragment_court_food layout to typed view references. Either inflate method builds the
 * view tree and hands its root to bind, which finds five child views by ID and stores them, with
 * the root, in final fields of a new holder. Callers create one holder per inflated tree, use
 * getRoot as the content view and read the public fields. Binding fails with an exception if any
 * child is missing or the root is not a ScrollView.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;

public final class FragmentCourtFoodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvVurDate;

  @NonNull
  public final AAChartView viewAAChartView;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentCourtFoodBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvPersonTitle, @NonNull TextView tvVurDate,
      @NonNull AAChartView viewAAChartView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvPersonTitle = tvPersonTitle;
    this.tvVurDate = tvVurDate;
    this.viewAAChartView = viewAAChartView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourtFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // it return the layout's own root instead of parent, which is what bind needs, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_court_food, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtFoodBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed, skipping
    // the return and reaching the throw. For example, if only iv_right is absent, iv_left is
    // found, id stays at iv_right, and the message names iv_right.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vur_date;
      TextView tvVurDate = rootView.findViewById(id);
      if (tvVurDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_AAChartView;
      AAChartView viewAAChartView = rootView.findViewById(id);
      if (viewAAChartView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that has every child but is
      // not a ScrollView throws ClassCastException rather than the missing-view message.
      return new FragmentCourtFoodBinding((ScrollView) rootView, ivLeft, ivRight, tvPersonTitle,
          tvVurDate, viewAAChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
