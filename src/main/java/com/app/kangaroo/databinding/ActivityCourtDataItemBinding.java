/*
 * Binds a single court-data item layout, a LinearLayout root with a title row and a pair of name
 * and value text views. Callers inflate it, optionally attaching it to a parent, or bind a view
 * they already have. Either way bind checks the three children and builds the object with them.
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

public final class ActivityCourtDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineValue;

  private ActivityCourtDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicineValue) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineValue = tvMedicineValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourtDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, so
    // the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_court_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourtDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and the first null breaks out with id set to that
    // view's ID, so only one missing view is reported per call.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = rootView.findViewById(id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_value;
      TextView tvMedicineValue = rootView.findViewById(id);
      if (tvMedicineValue == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's top-level view type, or it throws
      // ClassCastException.
      return new ActivityCourtDataItemBinding((LinearLayout) rootView, rlTitle, tvMedicineName,
          tvMedicineValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
