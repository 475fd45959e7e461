/*
 * Binds the two ZxTextView children of the pop_time_select layout under a ZxLinearLayout root.
 * inflate builds the layout and hands its root to bind, which returns an instance only when both
 * text views exist and the root has the expected type.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class PopTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ZxTextView tvAfternoon;

  @NonNull
  public final ZxTextView tvMorning;

  private PopTimeSelectBinding(@NonNull ZxLinearLayout rootView,
      @NonNull ZxTextView tvAfternoon, @NonNull ZxTextView tvMorning) {
    this.rootView = rootView;
    this.tvAfternoon = tvAfternoon;
    this.tvMorning = tvMorning;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The addView
    // just below attaches the root only when asked.
    View root = inflater.inflate(R.layout.pop_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The afternoon view is checked before the morning view. If both are absent, the message names
   * tv_afternoon.
   */
  @NonNull
  public static PopTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_afternoon;
      ZxTextView tvAfternoon = rootView.findViewById(id);
      if (tvAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      ZxTextView tvMorning = rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      // A root that is not a ZxLinearLayout throws ClassCastException here.
      return new PopTimeSelectBinding((ZxLinearLayout) rootView, tvAfternoon, tvMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
