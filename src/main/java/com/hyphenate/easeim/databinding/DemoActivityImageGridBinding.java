/*
 * Wraps the image-grid layout, whose root is itself the single FrameLayout exposed as flFragment.
 * Both inflate overloads build the view tree and end in bind, and bind only casts the root without
 * looking up any child.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private DemoActivityImageGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // happens in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityImageGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment and rootView are the same object here. A root that is not a FrameLayout fails at
    // this cast with a ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new DemoActivityImageGridBinding((FrameLayout) rootView, flFragment);
  }
}
