/*
 * Binds the demo_badge_friends layout by inflating it and passing the root to bind. bind fetches
 * the TextView under tv_main_friends_msg, throws if it is absent, and otherwise wraps it with the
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

public final class DemoBadgeFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainFriendsMsg;

  private DemoBadgeFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainFriendsMsg) {
    this.rootView = rootView;
    this.tvMainFriendsMsg = tvMainFriendsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params;
    // attaching getRoot() is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_badge_friends, parent, false);
    // inflate itself always passes false, so addView here is the only place the root is attached.
    // A true flag with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeFriendsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_main_friends_msg;
    TextView tvMainFriendsMsg = rootView.findViewById(id);
    // A missing view throws immediately, naming tv_main_friends_msg in the message via
    // getResourceName.
    if (tvMainFriendsMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
    return new DemoBadgeFriendsBinding((ConstraintLayout) rootView, tvMainFriendsMsg);
  }
}
