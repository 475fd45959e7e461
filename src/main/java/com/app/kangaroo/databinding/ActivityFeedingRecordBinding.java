/*
 * Binds the feeding-record layout, whose FrameLayout root is also the view exposed as
 * feedingRecordContainer. inflate builds the tree and calls bind, which needs no child lookups.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityFeedingRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedingRecordContainer;

  private ActivityFeedingRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedingRecordContainer) {
    this.rootView = rootView;
    this.feedingRecordContainer = feedingRecordContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingRecordBinding bind(@NonNull View rootView) {
    // Because the root doubles as the only child field, this null check is the sole validation. A
    // root that is not a FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed, because the container is the root view itself and both fields of
    // the binding refer to the same object.
    FrameLayout feedingRecordContainer = (FrameLayout) rootView;

    return new ActivityFeedingRecordBinding((FrameLayout) rootView, feedingRecordContainer);
  }
}
