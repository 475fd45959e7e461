/*
 * Binds the must-input C row layout to typed fields: a ZxRelativeLayout root with an edit icon, a
 * ZxTextView food value and a title text. Inflating goes through inflate into bind, which checks
 * the children in the order edit, food value, title. It builds the binding only when all three are
 * found.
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
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxTextView;

/**
 * 输入框 C样式
 */
public final class ItemMustInputCBinding implements ViewBinding {
  @NonNull
  private final ZxRelativeLayout rootView;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final ZxTextView tvFoodValue;

  @NonNull
  public final TextView tvTitle;

  private ItemMustInputCBinding(@NonNull ZxRelativeLayout rootView, @NonNull ImageView tvEdit,
      @NonNull ZxTextView tvFoodValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvFoodValue = tvFoodValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMustInputCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMustInputCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the root is not attached here. The branch below does
    // that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_must_input_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMustInputCBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_edit;
      ImageView tvEdit = (ImageView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_food_value;
      // Unlike the A and B rows, the value view here is a ZxTextView, so a plain TextView under
      // tv_food_value makes this cast throw ClassCastException.
      ZxTextView tvFoodValue = (ZxTextView) rootView.findViewById(id);
      if (tvFoodValue == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMustInputCBinding((ZxRelativeLayout) rootView, tvEdit, tvFoodValue, tvTitle);
    }
    // Reached only by a break, and id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
