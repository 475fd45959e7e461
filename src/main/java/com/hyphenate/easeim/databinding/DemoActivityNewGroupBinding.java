/*
 * Binds the new-group form. Its ConstraintLayout root holds four ArrowItemView rows, two
 * SwitchItemView rows and an EaseTitleBar. A binding comes either from inflate, which builds the
 * tree, optionally attaches it and delegates, or from bind called on an existing view. bind looks
 * up the seven children in a fixed order and constructs the binding only after all are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNewGroupBinding implements ViewBinding {
  /**
   * This holds the same view object that was passed to bind, and it is returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemGroupMaxUsers;

  @NonNull
  public final ArrowItemView itemGroupMembers;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final ArrowItemView itemGroupProfile;

  @NonNull
  public final SwitchItemView itemSwitchInvite;

  @NonNull
  public final SwitchItemView itemSwitchPublic;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityNewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemGroupMaxUsers, @NonNull ArrowItemView itemGroupMembers,
      @NonNull ArrowItemView itemGroupName, @NonNull ArrowItemView itemGroupProfile,
      @NonNull SwitchItemView itemSwitchInvite, @NonNull SwitchItemView itemSwitchPublic,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemGroupMaxUsers = itemGroupMaxUsers;
    this.itemGroupMembers = itemGroupMembers;
    this.itemGroupName = itemGroupName;
    this.itemGroupProfile = itemGroupProfile;
    this.itemSwitchInvite = itemSwitchInvite;
    this.itemSwitchPublic = itemSwitchPublic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only during inflation. With attachToParent true, the root
    // is added explicitly afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups go max users, members, name, profile, invite, public, then title bar. If
      // item_group_name and title_bar are both absent, only item_group_name is reported.
      id = R.id.item_group_max_users;
      ArrowItemView itemGroupMaxUsers = rootView.findViewById(id);
      if (itemGroupMaxUsers == null) {
        break missingId;
      }

      id = R.id.item_group_members;
      ArrowItemView itemGroupMembers = rootView.findViewById(id);
      if (itemGroupMembers == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_profile;
      ArrowItemView itemGroupProfile = rootView.findViewById(id);
      if (itemGroupProfile == null) {
        break missingId;
      }

      id = R.id.item_switch_invite;
      SwitchItemView itemSwitchInvite = rootView.findViewById(id);
      if (itemSwitchInvite == null) {
        break missingId;
      }

      id = R.id.item_switch_public;
      SwitchItemView itemSwitchPublic = rootView.findViewById(id);
      if (itemSwitchPublic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order must follow the constructor. Four ArrowItemView and two SwitchItemView
      // parameters share types, so any reordering would compile yet mismatch the fields.
      return new DemoActivityNewGroupBinding((ConstraintLayout) rootView, itemGroupMaxUsers,
          itemGroupMembers, itemGroupName, itemGroupProfile, itemSwitchInvite, itemSwitchPublic,
          titleBar);
    }
    // The id left in place by the failed lookup is resolved to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
