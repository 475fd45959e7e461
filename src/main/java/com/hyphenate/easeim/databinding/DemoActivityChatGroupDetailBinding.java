/*
 * Binds the view tree of R.layout.demo_activity_chat_group_detail to one object with typed,
 * non-null fields, so callers reach each row, text and image through a field instead of repeated
 * lookups. A caller either uses an inflate overload, which inflates the layout and passes the new
 * root to bind, or calls bind directly on a tree that already exists. bind looks up twenty-two
 * child views by resource ID in a fixed order. It stops at the first absent one with a
 * NullPointerException that names it, and calls the private constructor only when every lookup
 * succeeds.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, so bind fails with ClassCastException if the root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ArrowItemView itemGroupClearHistory;

  @NonNull
  public final ArrowItemView itemGroupHistory;

  @NonNull
  public final ArrowItemView itemGroupIntroduction;

  @NonNull
  public final ArrowItemView itemGroupMemberManage;

  @NonNull
  public final ArrowItemView itemGroupName;

  /**
   * The not-disturb, off-push and top rows are SwitchItemView while the other seven item rows are
   * ArrowItemView; bind assigns each lookup to this declared type, so changing a row's widget
   * class in the layout without changing the field makes bind throw ClassCastException.
   */
  @NonNull
  public final SwitchItemView itemGroupNotDisturb;

  @NonNull
  public final ArrowItemView itemGroupNotice;

  @NonNull
  public final SwitchItemView itemGroupOffPush;

  @NonNull
  public final ArrowItemView itemGroupShareFile;

  @NonNull
  public final SwitchItemView itemGroupTop;

  @NonNull
  public final EaseImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupMemberRight;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvGroupMemberTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupRefund;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewGroupDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull ArrowItemView itemGroupClearHistory, @NonNull ArrowItemView itemGroupHistory,
      @NonNull ArrowItemView itemGroupIntroduction, @NonNull ArrowItemView itemGroupMemberManage,
      @NonNull ArrowItemView itemGroupName, @NonNull SwitchItemView itemGroupNotDisturb,
      @NonNull ArrowItemView itemGroupNotice, @NonNull SwitchItemView itemGroupOffPush,
      @NonNull ArrowItemView itemGroupShareFile, @NonNull SwitchItemView itemGroupTop,
      @NonNull EaseImageView ivGroupAvatar, @NonNull ImageView ivGroupMemberRight,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvGroupIntroduction,
      @NonNull TextView tvGroupInvite, @NonNull TextView tvGroupMemberNum,
      @NonNull TextView tvGroupMemberTitle, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupRefund, @NonNull View viewGroupDivider) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupHistory = itemGroupHistory;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupMemberManage = itemGroupMemberManage;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
    this.viewGroupDivider = viewGroupDivider;
  }

  /**
   * Returns the root the binding was built from, narrowed from the View of the ViewBinding
   * interface to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_
   * attributes from the XML are not applied until something attaches it.
   */
  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, which still uses parent to build the root's
    // LayoutParams; attaching is done below, so the value handed to bind is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception comes after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id before calling findViewById, which searches rootView and its descendants;
    // the first null result breaks out, so later IDs are never looked up and only the first
    // missing one is reported.
    missingId: {
      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = rootView.findViewById(id);
      if (clGroupInfo == null) {
        break missingId;
      }

      // Example: if cl_group_info is found but cl_member is not, the break here leaves id equal to
      // R.id.cl_member, and the thrown message ends with that resource's name.
      id = R.id.cl_member;
      ConstraintLayout clMember = rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory = rootView.findViewById(id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_history;
      ArrowItemView itemGroupHistory = rootView.findViewById(id);
      if (itemGroupHistory == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction = rootView.findViewById(id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_member_manage;
      ArrowItemView itemGroupMemberManage = rootView.findViewById(id);
      if (itemGroupMemberManage == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_not_disturb;
      SwitchItemView itemGroupNotDisturb = rootView.findViewById(id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = rootView.findViewById(id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush = rootView.findViewById(id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile = rootView.findViewById(id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = rootView.findViewById(id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      EaseImageView ivGroupAvatar = rootView.findViewById(id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = rootView.findViewById(id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = rootView.findViewById(id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = rootView.findViewById(id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = rootView.findViewById(id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = rootView.findViewById(id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = rootView.findViewById(id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      id = R.id.view_group_divider;
      View viewGroupDivider = rootView.findViewById(id);
      if (viewGroupDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, clGroupInfo,
          clMember, itemGroupClearHistory, itemGroupHistory, itemGroupIntroduction,
          itemGroupMemberManage, itemGroupName, itemGroupNotDisturb, itemGroupNotice,
          itemGroupOffPush, itemGroupShareFile, itemGroupTop, ivGroupAvatar, ivGroupMemberRight,
          titleBar, tvGroupIntroduction, tvGroupInvite, tvGroupMemberNum, tvGroupMemberTitle,
          tvGroupName, tvGroupRefund, viewGroupDivider);
    }
    // getResourceName turns the int ID into its qualified name in the package:type/entry form,
    // which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
