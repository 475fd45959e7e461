/*
 * Gives typed access to the views of the activity_flowup_subscribe layout: a CalendarView, two
 * ImageViews, a ZxRelativeLayout, a ZxTextView and two TextViews under a RelativeLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child in a fixed order and either returns a binding holding all of them or throws naming the
 * first one absent. Fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.othershe.calendarview.weiget.CalendarView;
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxTextView;

public final class ActivityFlowupSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ZxRelativeLayout rlRootTime;

  @NonNull
  public final ZxTextView tvSure;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvVurDate;

  private ActivityFlowupSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ZxRelativeLayout rlRootTime, @NonNull ZxTextView tvSure,
      @NonNull TextView tvTimeSelect, @NonNull TextView tvVurDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlRootTime = rlRootTime;
    this.tvSure = tvSure;
    this.tvTimeSelect = tvTimeSelect;
    this.tvVurDate = tvVurDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flowup_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowupSubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed; for example, if iv_left and iv_right are both absent, the search stops at iv_left
    // and only that name is reported.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rl_root_time;
      ZxRelativeLayout rlRootTime = rootView.findViewById(id);
      if (rlRootTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_sure;
      ZxTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_time_select;
      TextView tvTimeSelect = rootView.findViewById(id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vur_date;
      TextView tvVurDate = rootView.findViewById(id);
      if (tvVurDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown even when every child was found.
      return new ActivityFlowupSubscribeBinding((RelativeLayout) rootView, calendarView, ivLeft,
          ivRight, rlRootTime, tvSure, tvTimeSelect, tvVurDate);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
