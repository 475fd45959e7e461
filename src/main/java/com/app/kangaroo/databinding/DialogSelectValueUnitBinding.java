/*
 * Binds the dialog_select_value_unit layout, which holds a title, two more TextViews and a
 * WheelView. inflate creates the tree and passes its root to bind, which resolves five views by id
 * in a fixed order and stops at the first missing one. The top of the tree is kept privately as
 * rootLayout and returned by getRoot(), while the public rootView field is a separate LinearLayout
 * found by its own id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.contrarywind.view.WheelView;

public final class DialogSelectValueUnitBinding implements ViewBinding {
  /**
   * Distinct from the public rootView field: this is the view bind was called on, the top of the
   * inflated tree.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Looked up by R.id.rootView; findViewById also tests the view it is called on, so this is the
   * same object as getRoot() only if the root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelviewC;

  private DialogSelectValueUnitBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView dialogTitle, @NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelView wheelviewC) {
    this.rootLayout = rootLayout;
    this.dialogTitle = dialogTitle;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelviewC = wheelviewC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSelectValueUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectValueUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_value_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectValueUnitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with its id; later lookups are skipped, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the parameter, which already uses the
      // name rootView.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelviewC;
      WheelView wheelviewC = rootView.findViewById(id);
      if (wheelviewC == null) {
        break missingId;
      }

      // The parameter, cast to LinearLayout, becomes rootLayout, and rootView_ fills the public
      // rootView field; a root of another type throws ClassCastException.
      return new DialogSelectValueUnitBinding((LinearLayout) rootView, dialogTitle, rootView_,
          tvCancel, tvSure, wheelviewC);
    }
    // Turns the stored numeric id back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
