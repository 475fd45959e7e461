/*
 * Wraps one row layout with a title area, a value area, a label and an editable value, exposing
 * them as typed fields. inflate builds the row, optionally adds it to a parent, and hands the root
 * to bind. bind resolves the four children in order and throws on the first one it cannot find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;

public final class CommontNumberItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRootTitle;

  @NonNull
  public final RelativeLayout rlValueTitle;

  @NonNull
  public final TextView tvFoodName;

  /**
   * Despite the tv prefix this is an EditText, so the value can be typed by the user; bind's cast
   * requires that type.
   */
  @NonNull
  public final EditText tvFoodValue;

  private CommontNumberItemBinding(@NonNull ZxLinearLayout rootView,
      @NonNull RelativeLayout rlRootTitle, @NonNull RelativeLayout rlValueTitle,
      @NonNull TextView tvFoodName, @NonNull EditText tvFoodValue) {
    this.rootView = rootView;
    this.rlRootTitle = rlRootTitle;
    this.rlValueTitle = rlValueTitle;
    this.tvFoodName = tvFoodName;
    this.tvFoodValue = tvFoodValue;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommontNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommontNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-derived layout params while
    // still returning the row root itself.
    View root = inflater.inflate(R.layout.commont_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommontNumberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; on a null result, break leaves id set to that view's id for the
    // error below.
    missingId: {
      id = R.id.rl_root_title;
      RelativeLayout rlRootTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlRootTitle == null) {
        break missingId;
      }

      id = R.id.rl_value_title;
      RelativeLayout rlValueTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = (TextView) rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_value;
      EditText tvFoodValue = (EditText) rootView.findViewById(id);
      if (tvFoodValue == null) {
        break missingId;
      }

      // The root is cast to the row's root layout type here, after all children are found, so a
      // root of another type fails only at this point.
      return new CommontNumberItemBinding((ZxLinearLayout) rootView, rlRootTitle, rlValueTitle,
          tvFoodName, tvFoodValue);
    }
    // The message carries the resource name of the first missing id, not its raw integer, so the
    // failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
