/*
 * Binds item_select_bian_color_tag, a ConstraintLayout root containing three ImageView fields.
 * inflate produces the tree, and bind looks up bian_color_image, bian_color_image_dui and
 * bian_select_huan in that order. The binding is built only when all three exist; otherwise bind
 * throws with the name of the first absent id.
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

public final class ItemSelectBianColorTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bianColorImage;

  @NonNull
  public final ImageView bianColorImageDui;

  @NonNull
  public final ImageView bianSelectHuan;

  private ItemSelectBianColorTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bianColorImage, @NonNull ImageView bianColorImageDui,
      @NonNull ImageView bianSelectHuan) {
    this.rootView = rootView;
    this.bianColorImage = bianColorImage;
    this.bianColorImageDui = bianColorImageDui;
    this.bianSelectHuan = bianSelectHuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBianColorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBianColorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_bian_color_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBianColorTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bian_color_image;
      // A view found under one of these ids but not an ImageView fails at this assignment with
      // ClassCastException, not with the missing-id message below.
      ImageView bianColorImage = rootView.findViewById(id);
      if (bianColorImage == null) {
        break missingId;
      }

      id = R.id.bian_color_image_dui;
      ImageView bianColorImageDui = rootView.findViewById(id);
      if (bianColorImageDui == null) {
        break missingId;
      }

      id = R.id.bian_select_huan;
      ImageView bianSelectHuan = rootView.findViewById(id);
      if (bianSelectHuan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ItemSelectBianColorTagBinding((ConstraintLayout) rootView, bianColorImage,
          bianColorImageDui, bianSelectHuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
