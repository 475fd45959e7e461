/*
 * Wraps the week selector layout, a LinearLayout holding left and right image views and a date
 * text view, behind final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the three children and throws, naming the absent id, if any lookup fails.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class IncludeWeekSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvVurDate;

  private IncludeWeekSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvVurDate) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvVurDate = tvVurDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so inflation only borrows parent's layout
    // params; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.include_week_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeekSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from a different R class than the layout constant. The check order
      // (left, right, date) decides which id is reported when more than one is absent.
      id = com.yubinglabs.kangaroo.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(com.yubinglabs.kangaroo.R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(com.yubinglabs.kangaroo.R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vur_date;
      TextView tvVurDate = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_vur_date);
      if (tvVurDate == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new IncludeWeekSelectBinding((LinearLayout) rootView, ivLeft, ivRight, tvVurDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
