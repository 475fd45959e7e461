/*
 * Holds typed references to the divider, icon, advice text and title of the item_main_home_item
 * layout. Inflation always ends in bind, which resolves those four IDs in turn beneath the root
 * and returns a binding only when each one is found; otherwise it throws with the missing ID's
 * resource name.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;

public final class ItemMainHomeItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  /**
   * Typed as plain View, so any view type in the layout with this ID satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTitle;

  private ItemMainHomeItemBinding(@NonNull ZxLinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull TextView tvAdvice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvAdvice = tvAdvice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_main_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, unlike the other lookups, so divider is accepted as any View subtype.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = (TextView) rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      // tv_title is taken from com.app.core's R class while the other IDs come from this module's
      // R; the layout must use that ID.
      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainHomeItemBinding((ZxLinearLayout) rootView, divider, ivIcon, tvAdvice,
          tvTitle);
    }
    // getResourceName turns the failing int ID into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
