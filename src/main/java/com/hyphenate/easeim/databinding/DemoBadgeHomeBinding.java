/*
 * Binds the demo_badge_home layout. inflate creates the view tree and calls bind, which looks up
 * the TextView under tv_main_home_msg, fails if it is missing, and otherwise pairs it with the
 * root.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoBadgeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainHomeMsg;

  private DemoBadgeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainHomeMsg) {
    this.rootView = rootView;
    this.tvMainHomeMsg = tvMainHomeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no container layout params and is not attached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_badge_home, parent, false);
    // The root is attached only here, after inflating with false. A null parent combined with a
    // true flag throws, and a later bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeHomeBinding bind(@NonNull View rootView) {
    int id = R.id.tv_main_home_msg;
    TextView tvMainHomeMsg = rootView.findViewById(id);
    // When the single lookup returns null, the error names tv_main_home_msg by its resource name.
    if (tvMainHomeMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast fails with ClassCastException unless the root is a ConstraintLayout.
    return new DemoBadgeHomeBinding((ConstraintLayout) rootView, tvMainHomeMsg);
  }
}
