/*
 * Binds the item_main_plan layout, rooted at a ConstraintLayout, to its checkbox, right-hand image
 * and two text views. bind checks btn_radio, iv_right, tv_title and tv_what in that order and
 * throws naming the first one not present, so a returned binding has every field set.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemMainPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckBox; the cast in bind throws ClassCastException if btn_radio is some other
   * widget type.
   */
  @NonNull
  public final CheckBox btnRadio;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhat;

  private ItemMainPlanBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnRadio,
      @NonNull ImageView ivRight, @NonNull TextView tvTitle, @NonNull TextView tvWhat) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvWhat = tvWhat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the root only picks up the parent's layout params; the explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_radio;
      CheckBox btnRadio = (CheckBox) rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      // iv_right and tv_title resolve through R classes of other packages; only btn_radio and
      // tv_what use this module's R.
      id = com.yubinglabs.kangaroo.R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_what;
      TextView tvWhat = (TextView) rootView.findViewById(id);
      if (tvWhat == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, unlike the ZxLinearLayout roots of the home
      // item bindings.
      return new ItemMainPlanBinding((ConstraintLayout) rootView, btnRadio, ivRight, tvTitle,
          tvWhat);
    }
    // The message carries the full resource name of whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
