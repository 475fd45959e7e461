/*
 * Binds a layout with a FrameLayout slot, a constraint Group, a search field, a title bar, a
 * TabLayout and a ViewPager, and exposes each as a final field. Inflation goes through the inflate
 * overloads into bind, or a caller hands bind an existing root. bind checks the six views in
 * declaration order and throws on the first one missing, so the constructor runs only when every
 * reference is present.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsGroupContactManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * A constraint Group, so visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupJoin;

  @NonNull
  public final EaseSearchTextView searchGroup;

  @NonNull
  public final EaseTitleBar titleBarGroupContact;

  /**
   * bind only looks up the tab strip; it does not connect it to vpGroupContact.
   */
  @NonNull
  public final TabLayout tlGroupContact;

  @NonNull
  public final ViewPager vpGroupContact;

  private DemoActivityFriendsGroupContactManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull Group groupJoin,
      @NonNull EaseSearchTextView searchGroup, @NonNull EaseTitleBar titleBarGroupContact,
      @NonNull TabLayout tlGroupContact, @NonNull ViewPager vpGroupContact) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.groupJoin = groupJoin;
    this.searchGroup = searchGroup;
    this.titleBarGroupContact = titleBarGroupContact;
    this.tlGroupContact = tlGroupContact;
    this.vpGroupContact = vpGroupContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.demo_activity_friends_group_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. A missing tl_group_contact, for
    // example, leaves id equal to R.id.tl_group_contact and skips the vp_group_contact lookup.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.group_join;
      Group groupJoin = rootView.findViewById(id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.search_group;
      EaseSearchTextView searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_group_contact;
      EaseTitleBar titleBarGroupContact = rootView.findViewById(id);
      if (titleBarGroupContact == null) {
        break missingId;
      }

      id = R.id.tl_group_contact;
      TabLayout tlGroupContact = rootView.findViewById(id);
      if (tlGroupContact == null) {
        break missingId;
      }

      id = R.id.vp_group_contact;
      ViewPager vpGroupContact = rootView.findViewById(id);
      if (vpGroupContact == null) {
        break missingId;
      }

      return new DemoActivityFriendsGroupContactManageBinding((ConstraintLayout) rootView,
          flFragment, groupJoin, searchGroup, titleBarGroupContact, tlGroupContact, vpGroupContact);
    }
    // Builds the message from the resource name of the missing ID, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
