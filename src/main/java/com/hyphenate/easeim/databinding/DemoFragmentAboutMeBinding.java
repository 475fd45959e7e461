/*
 * Binds a fragment layout with a ConstraintLayout root to ten child views: an avatar image, a
 * logout button, a nested user block, four ArrowItemView rows and three text views. inflate
 * creates the tree and hands it to bind, which looks each view up by id in a fixed order. bind
 * stops at the first view that is absent and throws a NullPointerException with that id's resource
 * name. A binding is returned only when every view was found, so callers can use every public
 * field without null checks.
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
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoFragmentAboutMeBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final Button btnLogout;

  /**
   * A ConstraintLayout nested inside the root and found by id; it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ArrowItemView itemAboutHx;

  @NonNull
  public final ArrowItemView itemCommonSet;

  @NonNull
  public final ArrowItemView itemDeveloperSet;

  @NonNull
  public final ArrowItemView itemFeedback;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  private DemoFragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull Button btnLogout, @NonNull ConstraintLayout clUser,
      @NonNull ArrowItemView itemAboutHx, @NonNull ArrowItemView itemCommonSet,
      @NonNull ArrowItemView itemDeveloperSet, @NonNull ArrowItemView itemFeedback,
      @NonNull TextView message, @NonNull TextView tvNickName, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnLogout = btnLogout;
    this.clUser = clUser;
    this.itemAboutHx = itemAboutHx;
    this.itemCommonSet = itemCommonSet;
    this.itemDeveloperSet = itemDeveloperSet;
    this.itemFeedback = itemFeedback;
    this.message = message;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static DemoFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.demo_fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentAboutMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, from avatar through tv_userId. Because id is updated
    // before each search, a layout missing both item_feedback and message reports item_feedback,
    // since the break happens at the first miss.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.item_about_hx;
      ArrowItemView itemAboutHx = rootView.findViewById(id);
      if (itemAboutHx == null) {
        break missingId;
      }

      id = R.id.item_common_set;
      ArrowItemView itemCommonSet = rootView.findViewById(id);
      if (itemCommonSet == null) {
        break missingId;
      }

      id = R.id.item_developer_set;
      ArrowItemView itemDeveloperSet = rootView.findViewById(id);
      if (itemDeveloperSet == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      ArrowItemView itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DemoFragmentAboutMeBinding((ConstraintLayout) rootView, avatar, btnLogout, clUser,
          itemAboutHx, itemCommonSet, itemDeveloperSet, itemFeedback, message, tvNickName, tvUserId);
    }
    // Resolves the recorded id to its resource name through the root's Resources, so the exception
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
