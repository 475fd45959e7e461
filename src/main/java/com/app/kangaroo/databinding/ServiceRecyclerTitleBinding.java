/*
 * Binds five child views of the service_recycler_title layout under a LinearLayout root: an icon
 * ImageView and four TextViews. inflate builds the layout and passes its root to bind. The ids
 * come from more than one R class, and each must match a view in the inflated layout, or bind
 * throws with that id's resource name.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ServiceRecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFollowupContent;

  @NonNull
  public final TextView tvStartSubscribe;

  @NonNull
  public final TextView tvStartSubscribeInfo;

  @NonNull
  public final TextView tvTime;

  private ServiceRecyclerTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvFollowupContent, @NonNull TextView tvStartSubscribe,
      @NonNull TextView tvStartSubscribeInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFollowupContent = tvFollowupContent;
    this.tvStartSubscribe = tvStartSubscribe;
    this.tvStartSubscribeInfo = tvStartSubscribeInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent only affects
   * the layout params.
   */
  @NonNull
  public static ServiceRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false. Attaching happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.service_recycler_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecyclerTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id comes from a different R class than iv_icon. The lookup succeeds only if the
      // inflated layout contains a view with this exact integer id.
      id = com.yubinglabs.kangaroo.R.id.tv_followup_content;
      TextView tvFollowupContent = rootView.findViewById(id);
      if (tvFollowupContent == null) {
        break missingId;
      }

      id = R.id.tv_start_subscribe;
      TextView tvStartSubscribe = rootView.findViewById(id);
      if (tvStartSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_start_subscribe_info;
      TextView tvStartSubscribeInfo = rootView.findViewById(id);
      if (tvStartSubscribeInfo == null) {
        break missingId;
      }

      // Like tv_followup_content, this id is read from the other R class, so it is checked against
      // the same layout under that class's value.
      id = com.yubinglabs.kangaroo.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws after all five lookups
      // have passed.
      return new ServiceRecyclerTitleBinding((LinearLayout) rootView, ivIcon, tvFollowupContent,
          tvStartSubscribe, tvStartSubscribeInfo, tvTime);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
