/*
 * Binds the demo_layout_item_invite_msg_invite layout: a ConstraintLayout root with agree and
 * refuse buttons, a time text, a vertical divider, and an included block bound as a nested
 * DemoLayoutInviteMsgCommonBinding. inflate creates the tree and calls bind. bind resolves the
 * outer children in order and passes the included block to the common binding's bind, so one call
 * sets up both levels.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutItemInviteMsgInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  /**
   * Nested binding whose root is the view found under include_common. Its fields are searched for
   * only inside that view.
   */
  @NonNull
  public final DemoLayoutInviteMsgCommonBinding includeCommon;

  @NonNull
  public final Button refuse;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewVerticalDivider;

  private DemoLayoutItemInviteMsgInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agree, @NonNull DemoLayoutInviteMsgCommonBinding includeCommon,
      @NonNull Button refuse, @NonNull TextView time, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.agree = agree;
    this.includeCommon = includeCommon;
    this.refuse = refuse;
    this.time = time;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the ConstraintLayout itself. Attaching below needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_layout_item_invite_msg_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.include_common;
      View includeCommon = rootView.findViewById(id);
      if (includeCommon == null) {
        break missingId;
      }
      // The nested bind searches only the included view. If avatar, message, name or time is
      // absent there, it throws its own NullPointerException naming that id, before refuse and the
      // later ids are checked.
      DemoLayoutInviteMsgCommonBinding binding_includeCommon = DemoLayoutInviteMsgCommonBinding.bind(includeCommon);

      id = R.id.refuse;
      Button refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      // findViewById walks the tree depth first and returns the first match. If the included view
      // also holds a view with id time and comes earlier in the hierarchy, this lookup finds that
      // view.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View viewVerticalDivider = rootView.findViewById(id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DemoLayoutItemInviteMsgInviteBinding((ConstraintLayout) rootView, agree,
          binding_includeCommon, refuse, time, viewVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
