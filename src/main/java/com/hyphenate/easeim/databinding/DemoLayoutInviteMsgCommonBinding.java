/*
 * Binds the demo_layout_invite_msg_common layout, whose views are inflated straight into a
 * caller's parent rather than under a root of their own. The parent therefore becomes the
 * binding's root. bind looks up the avatar, message, name and time views inside whatever view it
 * is given, and DemoLayoutItemInviteMsgInviteBinding uses this to bind the view found under
 * include_common.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoLayoutInviteMsgCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DemoLayoutInviteMsgCommonBinding(@NonNull View rootView, @NonNull EaseImageView avatar,
      @NonNull TextView message, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutInviteMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added to it and it is the view that bind
    // searches. A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind therefore receives
    // parent itself, and getRoot later returns the caller's container, not a new view.
    inflater.inflate(R.layout.demo_layout_invite_msg_common, parent);
    return bind(parent);
  }

  @NonNull
  public static DemoLayoutInviteMsgCommonBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order avatar, message, name, time, with id updated before each
    // lookup, so the exception names the first one absent.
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

      // There is no cast here: the root is kept as a plain View, so a container of any type is
      // accepted.
      return new DemoLayoutInviteMsgCommonBinding(rootView, avatar, message, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
