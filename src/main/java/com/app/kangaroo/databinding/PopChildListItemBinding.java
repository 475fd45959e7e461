/*
 * Binds the four child views of the pop_child_list_item layout under a ZxLinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up a ConstraintLayout
 * container, two ImageViews and a TextView, and either returns a fully populated instance or
 * throws naming the first id it could not find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;

public final class PopChildListItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserSelect;

  @NonNull
  public final TextView tvBaby;

  private PopChildListItemBinding(@NonNull ZxLinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivUser,
      @NonNull ImageView ivUserSelect, @NonNull TextView tvBaby) {
    this.rootView = rootView;
    this.container = container;
    this.ivUser = ivUser;
    this.ivUserSelect = ivUserSelect;
    this.tvBaby = tvBaby;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. When it is false, the caller owns adding the
   * returned root somewhere.
   */
  @NonNull
  public static PopChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns this layout's root rather than parent, so bind
    // receives the ZxLinearLayout it casts below.
    View root = inflater.inflate(R.layout.pop_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id. If ivUser is missing, iv_user_select and tv_baby are
   * never checked.
   */
  @NonNull
  public static PopChildListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_select;
      ImageView ivUserSelect = rootView.findViewById(id);
      if (ivUserSelect == null) {
        break missingId;
      }

      id = R.id.tv_baby;
      TextView tvBaby = rootView.findViewById(id);
      if (tvBaby == null) {
        break missingId;
      }

      // The root must be a ZxLinearLayout, or this cast throws even though every child was found.
      return new PopChildListItemBinding((ZxLinearLayout) rootView, container, ivUser, ivUserSelect,
          tvBaby);
    }
    // Only reachable through a break, so id names the view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
