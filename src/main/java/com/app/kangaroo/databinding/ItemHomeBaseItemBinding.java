/*
 * Holds direct references to the icon, more-info text and title views of the item_home_base_item
 * layout so callers avoid repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind, which looks up each required child by ID in a fixed order and either returns a complete
 * binding or throws naming the first ID not found.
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
import com.zee.view.ZxTextView;

public final class ItemHomeBaseItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final ZxTextView tvTitle;

  private ItemHomeBaseItemBinding(@NonNull ZxLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMoreInfo, @NonNull ZxTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params from that
    // parent without being added to it; the add happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBaseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID that was
    // not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_more_info and tv_title resolve through R classes of other packages, unlike iv_icon; the
      // layout must still contain views with those IDs.
      id = com.yubinglabs.kangaroo.R.id.tv_more_info;
      TextView tvMoreInfo = (TextView) rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      ZxTextView tvTitle = (ZxTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ZxLinearLayout.
      return new ItemHomeBaseItemBinding((ZxLinearLayout) rootView, ivIcon, tvMoreInfo, tvTitle);
    }
    // getResourceName turns the int ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
