/*
 * Wraps a fragment layout whose ConstraintLayout root exposes no child views, so the binding holds
 * only the root. inflate creates the tree, and bind checks it for null and casts it; no id lookup
 * can fail.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DemoFragmentDiscoverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDiscoverBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the ConstraintLayout cast are the only
    // points of failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DemoFragmentDiscoverBinding((ConstraintLayout) rootView);
  }
}
