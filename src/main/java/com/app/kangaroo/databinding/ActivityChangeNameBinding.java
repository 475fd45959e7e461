/*
 * Gives typed access to the two child views of the change-name layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which constructs the binding only
 * when both views are found and otherwise throws, naming the missing id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as EditText, so tv_baby_name must be an EditText or a subclass of it, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvBabyName;

  private ActivityChangeNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull EditText tvBabyName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvBabyName = tvBabyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; that is done below, and only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // iv_delete is checked first, so if both views are absent the message names iv_delete.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_name;
      EditText tvBabyName = rootView.findViewById(id);
      if (tvBabyName == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityChangeNameBinding((RelativeLayout) rootView, ivDelete, tvBabyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
