/*
 * Holds direct references to the four child views of the item_record_medicine_use layout, whose
 * root is a LinearLayout. Either inflate overload builds the layout and hands it to bind. Callers
 * that already have the view tree can call bind directly. bind looks each child up by id and fails
 * with the name of the first absent one. The private constructor alone sets the final fields, so
 * every later read returns the same view objects.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRelativeLayout;

public final class ItemRecordMedicineUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxRelativeLayout rlTitle;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvInputName;

  @NonNull
  public final TextView tvInputNumber;

  private ItemRecordMedicineUseBinding(@NonNull LinearLayout rootView,
      @NonNull ZxRelativeLayout rlTitle, @NonNull ImageView tvDelete,
      @NonNull TextView tvInputName, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvDelete = tvDelete;
    this.tvInputName = tvInputName;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordMedicineUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordMedicineUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_record_medicine_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordMedicineUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the last id tried. For example, if tv_delete
    // is absent, rl_title has already been found, the break leaves id at R.id.tv_delete, and the
    // message below names that resource.
    missingId: {
      id = R.id.rl_title;
      ZxRelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_input_name;
      TextView tvInputName = rootView.findViewById(id);
      if (tvInputName == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemRecordMedicineUseBinding((LinearLayout) rootView, rlTitle, tvDelete,
          tvInputName, tvInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
