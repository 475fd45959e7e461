/*
 * Exposes the root and the id_info text view of the item_home_suckle_item layout. inflate creates
 * the views and passes the root to bind, which finds id_info below it and either returns the
 * binding or throws with that resource's name.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;

public final class ItemHomeSuckleItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final TextView idInfo;

  private ItemHomeSuckleItemBinding(@NonNull ZxLinearLayout rootView, @NonNull TextView idInfo) {
    this.rootView = rootView;
    this.idInfo = idInfo;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSuckleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSuckleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and addView
    // below does the attach when asked.
    View root = inflater.inflate(R.layout.item_home_suckle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSuckleItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single failure exit: break leads to the throw, while
    // success returns from inside the block.
    missingId: {
      id = R.id.id_info;
      TextView idInfo = (TextView) rootView.findViewById(id);
      if (idInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ZxLinearLayout.
      return new ItemHomeSuckleItemBinding((ZxLinearLayout) rootView, idInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
