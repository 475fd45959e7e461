/*
 * Binds the add-medicine dialog layout to typed fields for its thirteen required children, among
 * them two editable fields, a list, cancel and confirm controls and a title. inflate creates the
 * layout and delegates to bind. bind resolves the children by id in a fixed order, then builds the
 * holder with the root cast to LinearLayout. The first missing child stops the process with an
 * exception naming its resource.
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
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxTextView;

public final class DialogAddMedicineBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot; the public field named rootView is a separate child
   * view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout danweiLin;

  @NonNull
  public final TextView danweiTexe;

  @NonNull
  public final ZxEditText etMedicineValue;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ZxRecyclerView recyclerMedicine;

  /**
   * A child text view found by the id rootView, distinct from the root layout held privately.
   */
  @NonNull
  public final ZxTextView rootView;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ZxTextView tvCancel;

  @NonNull
  public final ZxEditText tvMedicineName;

  @NonNull
  public final ZxTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZxRelativeLayout valueRe;

  @NonNull
  public final View view;

  /**
   * The first argument is the root layout and the seventh is the child with id rootView; their
   * positions decide what getRoot returns.
   */
  private DialogAddMedicineBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout danweiLin, @NonNull TextView danweiTexe,
      @NonNull ZxEditText etMedicineValue, @NonNull LinearLayout llSearch,
      @NonNull ZxRecyclerView recyclerMedicine, @NonNull ZxTextView rootView,
      @NonNull RelativeLayout titleRe, @NonNull ZxTextView tvCancel,
      @NonNull ZxEditText tvMedicineName, @NonNull ZxTextView tvSure, @NonNull TextView tvTitle,
      @NonNull ZxRelativeLayout valueRe, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.danweiLin = danweiLin;
    this.danweiTexe = danweiTexe;
    this.etMedicineValue = etMedicineValue;
    this.llSearch = llSearch;
    this.recyclerMedicine = recyclerMedicine;
    this.rootView = rootView;
    this.titleRe = titleRe;
    this.tvCancel = tvCancel;
    this.tvMedicineName = tvMedicineName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.valueRe = valueRe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view to install as the dialog's content.
    return rootLayout;
  }

  @NonNull
  public static DialogAddMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params from the parent while keeping
    // the returned view the dialog root.
    View root = inflater.inflate(R.layout.dialog_add_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; on the first null, break jumps past the constructor call with id
    // still set to that view's id.
    missingId: {
      id = R.id.danwei_lin;
      LinearLayout danweiLin = (LinearLayout) rootView.findViewById(id);
      if (danweiLin == null) {
        break missingId;
      }

      id = R.id.danwei_texe;
      TextView danweiTexe = (TextView) rootView.findViewById(id);
      if (danweiTexe == null) {
        break missingId;
      }

      id = R.id.et_medicine_value;
      ZxEditText etMedicineValue = (ZxEditText) rootView.findViewById(id);
      if (etMedicineValue == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_medicine;
      ZxRecyclerView recyclerMedicine = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerMedicine == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 since the parameter is rootView; it is stored in the public rootView
      // field.
      ZxTextView rootView2 = (ZxTextView) rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.title_re;
      RelativeLayout titleRe = (RelativeLayout) rootView.findViewById(id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ZxTextView tvCancel = (ZxTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      ZxEditText tvMedicineName = (ZxEditText) rootView.findViewById(id);
      if (tvMedicineName == null) {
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

      id = R.id.value_re;
      ZxRelativeLayout valueRe = (ZxRelativeLayout) rootView.findViewById(id);
      if (valueRe == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View with no cast, so any view type with this id satisfies the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen children are found; the root must be a LinearLayout or the
      // cast throws.
      return new DialogAddMedicineBinding((LinearLayout) rootView, danweiLin, danweiTexe,
          etMedicineValue, llSearch, recyclerMedicine, rootView2, titleRe, tvCancel, tvMedicineName,
          tvSure, tvTitle, valueRe, view);
    }
    // Builds the exception text from the failing id's resource name, e.g. one ending in
    // id/value_re when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
