/*
 * Binds the demo_badge_about_me layout. inflate builds the view tree and passes it to bind, which
 * finds the one TextView under tv_main_about_me_msg and wraps it together with the root.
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

public final class DemoBadgeAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainAboutMeMsg;

  private DemoBadgeAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainAboutMeMsg) {
    this.rootView = rootView;
    this.tvMainAboutMeMsg = tvMainAboutMeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_badge_about_me, parent, false);
    // Inflation always passes false, so the returned view is the layout root. If attachToParent is
    // true with a null parent, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; a missing id throws at once, with
    // the message naming tv_main_about_me_msg.
    int id = R.id.tv_main_about_me_msg;
    TextView tvMainAboutMeMsg = rootView.findViewById(id);
    if (tvMainAboutMeMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
    return new DemoBadgeAboutMeBinding((ConstraintLayout) rootView, tvMainAboutMeMsg);
  }
}
