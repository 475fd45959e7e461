/*
 * Wraps the activity_feeding_stats layout, whose root is a FrameLayout, so callers reach it
 * through typed fields instead of lookups. Both inflate overloads build the tree and hand its root
 * to bind, which does no child lookups and exposes that same root twice, as getRoot and as
 * feedingStatsContainer.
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

public final class ActivityFeedingStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedingStatsContainer;

  private ActivityFeedingStatsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedingStatsContainer) {
    this.rootView = rootView;
    this.feedingStatsContainer = feedingStatsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, and a non-null parent
    // still supplies matching layout params; attaching afterwards keeps that root for bind.
    View root = inflater.inflate(R.layout.activity_feeding_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingStatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container.
    FrameLayout feedingStatsContainer = (FrameLayout) rootView;

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ActivityFeedingStatsBinding((FrameLayout) rootView, feedingStatsContainer);
  }
}
