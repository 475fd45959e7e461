/*
 * Binds the record picture item to typed fields: a ConstraintLayout root holding one
 * ZxRoundImageView. Inflating goes through inflate into bind, which returns the binding when
 * iv_image_head is found and otherwise throws naming that id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRoundImageView;

public final class ItemRecordItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRoundImageView ivImageHead;

  private ItemRecordItemPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRoundImageView ivImageHead) {
    this.rootView = rootView;
    this.ivImageHead = ivImageHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the check below attaches the root, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordItemPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single child the labeled block has one exit, so a failure here always names
    // iv_image_head.
    missingId: {
      id = R.id.iv_image_head;
      ZxRoundImageView ivImageHead = (ZxRoundImageView) rootView.findViewById(id);
      if (ivImageHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecordItemPicBinding((ConstraintLayout) rootView, ivImageHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
