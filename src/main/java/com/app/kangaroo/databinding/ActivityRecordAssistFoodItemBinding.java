/*
 * Holds typed references to the views of the activity_record_assist_food_item layout: a
 * ZxLinearLayout root, two RelativeLayout rows, a TextView and an EditText. The short inflate
 * overload calls the full one, which calls bind. bind looks up each child by id in a fixed order
 * and fails on the first one that is absent. When all are present, it builds the holder through
 * the private constructor.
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

/**
 * Every field is final and is set once by the private constructor, so each inflated view tree
 * needs its own binding.
 */
public final class ActivityRecordAssistFoodItemBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRootTitle;

  @NonNull
  public final RelativeLayout rlValueTitle;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final EditText tvFoodValue;

  private ActivityRecordAssistFoodItemBinding(@NonNull ZxLinearLayout rootView,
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
  public static ActivityRecordAssistFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAssistFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, and bind needs that root. Parent is still passed so the root's layout params are
    // built for it. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_assist_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAssistFoodItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_root_title;
      RelativeLayout rlRootTitle = rootView.findViewById(id);
      if (rlRootTitle == null) {
        break missingId;
      }

      id = R.id.rl_value_title;
      RelativeLayout rlValueTitle = rootView.findViewById(id);
      if (rlValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_value;
      EditText tvFoodValue = rootView.findViewById(id);
      if (tvFoodValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ZxLinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ActivityRecordAssistFoodItemBinding((ZxLinearLayout) rootView, rlRootTitle,
          rlValueTitle, tvFoodName, tvFoodValue);
    }
    // This line is reached only through a break, so id holds the first id whose view was absent,
    // and getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
