/*
 * Binds the demo_badge_discover layout. Both inflate paths end in bind, which requires the
 * TextView under tv_main_discover_msg and stores it with the root ConstraintLayout.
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

public final class DemoBadgeDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainDiscoverMsg;

  private DemoBadgeDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainDiscoverMsg) {
    this.rootView = rootView;
    this.tvMainDiscoverMsg = tvMainDiscoverMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_badge_discover, parent, false);
    // The view is added only after inflating with false, so the root stays the returned view. This
    // branch needs a non-null parent, and the root remains attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding bind(@NonNull View rootView) {
    int id = R.id.tv_main_discover_msg;
    TextView tvMainDiscoverMsg = rootView.findViewById(id);
    // An absent view is reported by its resource name rather than the raw integer id, which makes
    // the message readable in a crash log.
    if (tvMainDiscoverMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DemoBadgeDiscoverBinding((ConstraintLayout) rootView, tvMainDiscoverMsg);
  }
}
