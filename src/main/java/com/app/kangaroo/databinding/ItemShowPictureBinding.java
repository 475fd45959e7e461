/*
 * Wraps one inflated item_show_picture layout, exposing its ConstraintLayout root and the single
 * rounded image view inside it. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent on request, and pass it to bind. bind finds the image by id and builds the
 * holder, or throws with the resource name of the missing id.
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

public final class ItemShowPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRoundImageView ivPic1;

  private ItemShowPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRoundImageView ivPic1) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_show_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the error below name the view that was not found.
      id = R.id.iv_pic_1;
      ZxRoundImageView ivPic1 = rootView.findViewById(R.id.iv_pic_1);
      if (ivPic1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemShowPictureBinding((ConstraintLayout) rootView, ivPic1);
    }
    // Reached only when iv_pic_1 is absent; the int id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
