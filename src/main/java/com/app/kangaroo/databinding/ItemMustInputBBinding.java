/*
 * Binds the must-input B row layout to typed fields: a ZxLinearLayout root with an edit icon and
 * title, value and way texts. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves every child once. The one-argument overload inflates without a parent and never
 * attaches.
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

/**
 * 输入框 B样式
 */
public final class ItemMustInputBBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWay;

  private ItemMustInputBBinding(@NonNull ZxLinearLayout rootView, @NonNull ImageView tvEdit,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMustInputBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMustInputBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving false here and attaching below keeps the root from being added twice. Parent may be
    // null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.item_must_input_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMustInputBBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_edit;
      ImageView tvEdit = (ImageView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // tv_title is resolved through the core module's R class, while the other ids use this
      // module's.
      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // tv_way is checked last, so if both tv_value and tv_way are absent the error names
      // tv_value.
      id = R.id.tv_way;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The root must be a ZxLinearLayout or this cast throws ClassCastException.
      return new ItemMustInputBBinding((ZxLinearLayout) rootView, tvEdit, tvTitle, tvValue, tvWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
