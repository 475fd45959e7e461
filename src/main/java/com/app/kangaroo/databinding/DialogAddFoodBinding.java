/*
 * Exposes the add-food dialog layout as typed fields: two lists, a selection area, cancel and
 * confirm controls, a name, unit and value entry, and a title. Construction goes through inflate
 * or bind. bind finds each of the thirteen required children by id in a fixed order and only then
 * casts the root. Lookup results reach the private constructor unchanged. A missing child aborts
 * with an exception that names the resource, so a holder always has every field set.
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
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class DialogAddFoodBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot; the public field named rootView is a different,
   * child view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectCycle;

  @NonNull
  public final ZxRecyclerView recyclerCycle;

  @NonNull
  public final ZxRecyclerView recyclerFood;

  /**
   * A child text view found by the id rootView, not the dialog's root; use getRoot for the root
   * layout.
   */
  @NonNull
  public final ZxTextView rootView;

  @NonNull
  public final ZxTextView tvCancel;

  @NonNull
  public final ZxTextView tvFoodCycle;

  @NonNull
  public final ZxTextView tvFoodName;

  @NonNull
  public final TextView tvFoodUnit;

  @NonNull
  public final ZxEditText tvFoodValue;

  @NonNull
  public final ZxTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first parameter is the layout root and the seventh is the child view with id rootView;
   * swapping them would change what getRoot returns.
   */
  private DialogAddFoodBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSelectCycle,
      @NonNull ZxRecyclerView recyclerCycle, @NonNull ZxRecyclerView recyclerFood,
      @NonNull ZxTextView rootView, @NonNull ZxTextView tvCancel, @NonNull ZxTextView tvFoodCycle,
      @NonNull ZxTextView tvFoodName, @NonNull TextView tvFoodUnit,
      @NonNull ZxEditText tvFoodValue, @NonNull ZxTextView tvSure, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.llSelect = llSelect;
    this.llSelectCycle = llSelectCycle;
    this.recyclerCycle = recyclerCycle;
    this.recyclerFood = recyclerFood;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFoodCycle = tvFoodCycle;
    this.tvFoodName = tvFoodName;
    this.tvFoodUnit = tvFoodUnit;
    this.tvFoodValue = tvFoodValue;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, not the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static DialogAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFoodBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so breaking out on null leaves the failing id
    // for the message.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_cycle;
      LinearLayout llSelectCycle = (LinearLayout) rootView.findViewById(id);
      if (llSelectCycle == null) {
        break missingId;
      }

      id = R.id.recycler_cycle;
      ZxRecyclerView recyclerCycle = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerCycle == null) {
        break missingId;
      }

      id = R.id.recycler_food;
      ZxRecyclerView recyclerFood = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerFood == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter already uses rootView; this child fills the public
      // rootView field.
      ZxTextView rootView2 = (ZxTextView) rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ZxTextView tvCancel = (ZxTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_food_cycle;
      ZxTextView tvFoodCycle = (ZxTextView) rootView.findViewById(id);
      if (tvFoodCycle == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      ZxTextView tvFoodName = (ZxTextView) rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_unit;
      TextView tvFoodUnit = (TextView) rootView.findViewById(id);
      if (tvFoodUnit == null) {
        break missingId;
      }

      id = R.id.tv_food_value;
      ZxEditText tvFoodValue = (ZxEditText) rootView.findViewById(id);
      if (tvFoodValue == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_sure;
      ZxTextView tvSure = (ZxTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the parameter root is cast to RelativeLayout here; a root of another type throws
      // ClassCastException after all child lookups succeeded.
      return new DialogAddFoodBinding((RelativeLayout) rootView, llBottom, llSelect, llSelectCycle,
          recyclerCycle, recyclerFood, rootView2, tvCancel, tvFoodCycle, tvFoodName, tvFoodUnit,
          tvFoodValue, tvSure, tvTitle);
    }
    // getResourceName converts the integer id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
