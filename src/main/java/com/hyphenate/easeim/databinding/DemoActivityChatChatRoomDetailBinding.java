/*
 * Inflates the chat room detail screen and binds its title bar, six arrow item rows and one text
 * view. Both inflate overloads build the tree and hand its root to bind. bind resolves all eight
 * children under the root by id in field order and constructs the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the ConstraintLayout root so callers can install the whole screen.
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
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatChatRoomDetailBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout, so a layout with another root
   * type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemChatRoomAdmins;

  @NonNull
  public final ArrowItemView itemChatRoomDescription;

  @NonNull
  public final ArrowItemView itemChatRoomId;

  @NonNull
  public final ArrowItemView itemChatRoomMembers;

  @NonNull
  public final ArrowItemView itemChatRoomName;

  @NonNull
  public final ArrowItemView itemChatRoomOwner;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvChatRoomRefund;

  private DemoActivityChatChatRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChatRoomAdmins, @NonNull ArrowItemView itemChatRoomDescription,
      @NonNull ArrowItemView itemChatRoomId, @NonNull ArrowItemView itemChatRoomMembers,
      @NonNull ArrowItemView itemChatRoomName, @NonNull ArrowItemView itemChatRoomOwner,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvChatRoomRefund) {
    this.rootView = rootView;
    this.itemChatRoomAdmins = itemChatRoomAdmins;
    this.itemChatRoomDescription = itemChatRoomDescription;
    this.itemChatRoomId = itemChatRoomId;
    this.itemChatRoomMembers = itemChatRoomMembers;
    this.itemChatRoomName = itemChatRoomName;
    this.itemChatRoomOwner = itemChatRoomOwner;
    this.titleBar = titleBar;
    this.tvChatRoomRefund = tvChatRoomRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving an unattached tree whose root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes layout params, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_chat_chat_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup first records its id, so a break reports exactly the view that came back null.
    // Example: with the admins, description and id rows present but item_chat_room_members absent,
    // the fourth check breaks and the message names item_chat_room_members.
    missingId: {
      id = R.id.item_chat_room_admins;
      ArrowItemView itemChatRoomAdmins = rootView.findViewById(id);
      if (itemChatRoomAdmins == null) {
        break missingId;
      }

      id = R.id.item_chat_room_description;
      ArrowItemView itemChatRoomDescription = rootView.findViewById(id);
      if (itemChatRoomDescription == null) {
        break missingId;
      }

      id = R.id.item_chat_room_id;
      ArrowItemView itemChatRoomId = rootView.findViewById(id);
      if (itemChatRoomId == null) {
        break missingId;
      }

      id = R.id.item_chat_room_members;
      ArrowItemView itemChatRoomMembers = rootView.findViewById(id);
      if (itemChatRoomMembers == null) {
        break missingId;
      }

      id = R.id.item_chat_room_name;
      ArrowItemView itemChatRoomName = rootView.findViewById(id);
      if (itemChatRoomName == null) {
        break missingId;
      }

      id = R.id.item_chat_room_owner;
      ArrowItemView itemChatRoomOwner = rootView.findViewById(id);
      if (itemChatRoomOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_room_refund;
      TextView tvChatRoomRefund = rootView.findViewById(id);
      if (tvChatRoomRefund == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what the NonNull
      // annotations on the public fields rely on.
      return new DemoActivityChatChatRoomDetailBinding((ConstraintLayout) rootView,
          itemChatRoomAdmins, itemChatRoomDescription, itemChatRoomId, itemChatRoomMembers,
          itemChatRoomName, itemChatRoomOwner, titleBar, tvChatRoomRefund);
    }
    // The numeric id is turned into its resource name so the exception text identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
