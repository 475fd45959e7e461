/*
 * Holds typed references to the four child views of the my_item_up_pic layout, whose root is a
 * RelativeLayout. You get an instance from inflate, which builds the layout and passes its root to
 * bind, or by calling bind on a view inflated elsewhere. bind either finds every child or throws,
 * so every public field is non-null once the object exists.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRoundImageView;

public final class MyItemUpPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imagePo;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ZxRoundImageView ivPic1;

  @NonNull
  public final ImageView ivPic1Cancel;

  private MyItemUpPicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout imagePo,
      @NonNull ImageView ivAddPic, @NonNull ZxRoundImageView ivPic1,
      @NonNull ImageView ivPic1Cancel) {
    this.rootView = rootView;
    this.imagePo = imagePo;
    this.ivAddPic = ivAddPic;
    this.ivPic1 = ivPic1;
    this.ivPic1Cancel = ivPic1Cancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemUpPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MyItemUpPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent still supplies the layout params. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.my_item_up_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The lookups run in a fixed order and
   * stop at the first absent id, so if both iv_add_pic and iv_pic_1 are missing, only iv_add_pic
   * is reported.
   */
  @NonNull
  public static MyItemUpPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_po;
      LinearLayout imagePo = rootView.findViewById(id);
      if (imagePo == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ZxRoundImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_1_cancel;
      ImageView ivPic1Cancel = rootView.findViewById(id);
      if (ivPic1Cancel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new MyItemUpPicBinding((RelativeLayout) rootView, imagePo, ivAddPic, ivPic1,
          ivPic1Cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
