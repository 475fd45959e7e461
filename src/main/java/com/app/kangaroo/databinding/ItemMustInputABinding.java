/*
 * Binds the must-input A row layout to typed fields: a ZxRelativeLayout root with an edit icon, a
 * title and a value text. Both inflate overloads inflate the layout and pass its root to bind,
 * which resolves every child once. Callers that already hold a root can call bind directly.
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

/**
 * 输入框 A样式
 */
public final class ItemMustInputABinding implements ViewBinding {
  @NonNull
  private final ZxRelativeLayout rootView;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemMustInputABinding(@NonNull ZxRelativeLayout rootView, @NonNull ImageView tvEdit,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ZxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMustInputABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMustInputABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so the
    // view is added at most once, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_must_input_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMustInputABinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_edit;
      ImageView tvEdit = (ImageView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ZxRelativeLayout.
      return new ItemMustInputABinding((ZxRelativeLayout) rootView, tvEdit, tvTitle, tvValue);
    }
    // getResourceName yields the package-qualified name, so a layout lacking tv_title fails with a
    // message naming its id/tv_title entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
