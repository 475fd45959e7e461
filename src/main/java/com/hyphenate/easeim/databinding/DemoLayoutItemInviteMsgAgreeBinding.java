/*
 * Binds the demo_layout_item_invite_msg_agree layout, a ConstraintLayout root holding an avatar
 * image and message, name and time texts. It uses the same four ids as the common invite layout,
 * but they sit under its own root, so it offers the usual inflate overloads with and without a
 * parent. Each inflate ends in bind, which finds all four children once.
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
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoLayoutItemInviteMsgAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DemoLayoutItemInviteMsgAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull TextView message, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutItemInviteMsgAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a container here; use the overload with a parent to
    // have them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, which bind casts to
    // ConstraintLayout. Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_layout_item_invite_msg_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgAgreeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming it. For example, with name missing,
    // avatar and message resolve, time is never looked up, and the exception text names R.id.name.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new DemoLayoutItemInviteMsgAgreeBinding((ConstraintLayout) rootView, avatar, message,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
