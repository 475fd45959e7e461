/*
 * Binds item_renew_receive, a LinearLayout root holding a TextView btnRenew, a ConstraintLayout
 * bubble, a plain View divider, an EaseImageView and three further TextView fields. Each inflate
 * overload creates the tree and passes it to bind. bind resolves seven ids in order and throws
 * naming the first one it cannot find. Once constructed, the binding never changes; callers update
 * the row by writing to the views it exposes.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemRenewReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final ConstraintLayout bubble;

  /**
   * Declared as plain View, so whatever widget carries the divider id satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private ItemRenewReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRenew,
      @NonNull ConstraintLayout bubble, @NonNull View divider, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.bubble = bubble;
    this.divider = divider;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but not attached. addView then adds
    // it only when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_renew_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent view, with id recording it. If timestamp were missing,
    // btn_renew, bubble, divider and iv_userhead would already be resolved and the exception would
    // name R.id.timestamp.
    missingId: {
      id = R.id.btn_renew;
      TextView btnRenew = rootView.findViewById(id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.bubble;
      ConstraintLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown here.
      return new ItemRenewReceiveBinding((LinearLayout) rootView, btnRenew, bubble, divider,
          ivUserhead, timestamp, tvChatcontent, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
