/*
 * Wraps one inflated item_up_pic layout, exposing its ConstraintLayout root and four children: an
 * add image, a rounded picture, a cancel image and a ZxTextView. inflate inflates the layout
 * without attaching it, adds it to the parent on request, and calls bind. bind looks up the four
 * children in a fixed order and builds the holder, or throws naming the first missing id; views
 * after the missing one are never looked up.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

public final class ItemUpPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ZxRoundImageView ivPic1;

  @NonNull
  public final ImageView ivPic1Cancel;

  @NonNull
  public final ZxTextView ivPicBg;

  private ItemUpPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddPic,
      @NonNull ZxRoundImageView ivPic1, @NonNull ImageView ivPic1Cancel,
      @NonNull ZxTextView ivPicBg) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
    this.ivPic1 = ivPic1;
    this.ivPic1Cancel = ivPic1Cancel;
    this.ivPicBg = ivPicBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.item_up_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id, so if iv_add_pic is present but iv_pic_1 is not, the
      // message names iv_pic_1.
      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(R.id.iv_add_pic);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ZxRoundImageView ivPic1 = rootView.findViewById(R.id.iv_pic_1);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_1_cancel;
      ImageView ivPic1Cancel = rootView.findViewById(R.id.iv_pic_1_cancel);
      if (ivPic1Cancel == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      // ivPicBg is typed as ZxTextView even though its name begins with iv.
      ZxTextView ivPicBg = rootView.findViewById(R.id.iv_pic_bg);
      if (ivPicBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUpPicBinding((ConstraintLayout) rootView, ivAddPic, ivPic1, ivPic1Cancel,
          ivPicBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
