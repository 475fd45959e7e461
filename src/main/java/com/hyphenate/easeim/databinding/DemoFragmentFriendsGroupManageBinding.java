/*
 * Binds a layout rooted at a ConstraintLayout to a floating header text, an EaseRecyclerView and
 * an EaseSidebar. inflate builds the tree and bind resolves the three views by id. bind fails with
 * a NullPointerException that names the first id not found.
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
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;

public final class DemoFragmentFriendsGroupManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.floating_header constant as the friends binding. Lookups are limited to
   * this root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvGroupList;

  @NonNull
  public final EaseSidebar sideBarGroup;

  private DemoFragmentFriendsGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvGroupList,
      @NonNull EaseSidebar sideBarGroup) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvGroupList = rvGroupList;
    this.sideBarGroup = sideBarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done by addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_friends_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_group_list is missing, floatingHeader was found but is discarded, id holds
    // R.id.rv_group_list, and side_bar_group is not searched.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = rootView.findViewById(id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      EaseRecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.side_bar_group;
      EaseSidebar sideBarGroup = rootView.findViewById(id);
      if (sideBarGroup == null) {
        break missingId;
      }

      return new DemoFragmentFriendsGroupManageBinding((ConstraintLayout) rootView, floatingHeader,
          rvGroupList, sideBarGroup);
    }
    // Resolves the failing id through the root's Resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
