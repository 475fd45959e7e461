/*
 * Binds the dialog_mustinput_food_add layout, whose root is a RelativeLayout holding a bottom
 * LinearLayout, several text views and one ZxEditText for the entered value. The inflate methods
 * create the layout and pass its root to bind. bind resolves each child by id and constructs the
 * binding only when all eight are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxEditText;
import com.zee.view.ZxTextView;

public final class DialogMustinputFoodAddBinding implements ViewBinding {
  /**
   * The layout root is stored as rootLayout because the name rootView is already taken by a child
   * ZxTextView whose id is rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ZxTextView rootView;

  @NonNull
  public final ZxTextView tvCancel;

  @NonNull
  public final ZxTextView tvFoodName;

  /**
   * Typed ZxEditText, the only editable view in this binding, so entered text is read from this
   * field.
   */
  @NonNull
  public final ZxEditText tvFoodValue;

  @NonNull
  public final ZxTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private DialogMustinputFoodAddBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llBottom, @NonNull ZxTextView rootView, @NonNull ZxTextView tvCancel,
      @NonNull ZxTextView tvFoodName, @NonNull ZxEditText tvFoodValue, @NonNull ZxTextView tvSure,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFoodName = tvFoodName;
    this.tvFoodValue = tvFoodValue;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMustinputFoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMustinputFoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a true attachToParent requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_mustinput_food_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMustinputFoodAddBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ so it does not shadow the method parameter, which is still
      // needed for the later lookups and for the root cast.
      ZxTextView rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ZxTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      ZxTextView tvFoodName = rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_value;
      ZxEditText tvFoodValue = rootView.findViewById(id);
      if (tvFoodValue == null) {
        break missingId;
      }

      // tv_sure and tv_title resolve through R classes of other packages; each lookup succeeds
      // only if the inflated layout uses those same id values.
      id = com.yubinglabs.kangaroo.R.id.tv_sure;
      ZxTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is any
      // other type.
      return new DialogMustinputFoodAddBinding((RelativeLayout) rootView, llBottom, rootView_,
          tvCancel, tvFoodName, tvFoodValue, tvSure, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
