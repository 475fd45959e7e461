/*
 * Finds the two child views of the activity_service_order layout once and keeps them as final
 * fields, so callers can use them without calling findViewById again. Both inflate overloads end
 * in bind. bind checks each required view in turn and either builds the holder or throws. getRoot
 * returns the LinearLayout the layout inflated to.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivOrderTime;

  @NonNull
  public final ZxTextView tvOrderStartOrder;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * non-null views.
   */
  private ActivityServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView ivOrderTime,
      @NonNull ZxTextView tvOrderStartOrder) {
    this.rootView = rootView;
    this.ivOrderTime = ivOrderTime;
    this.tvOrderStartOrder = tvOrderStartOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it. Adding the view is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_order_time;
      TextView ivOrderTime = rootView.findViewById(id);
      if (ivOrderTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_order_start_order;
      ZxTextView tvOrderStartOrder = rootView.findViewById(id);
      if (tvOrderStartOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityServiceOrderBinding((LinearLayout) rootView, ivOrderTime,
          tvOrderStartOrder);
    }
    // Example: if iv_order_time is found but tv_order_start_order is not, id still holds the
    // second id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
