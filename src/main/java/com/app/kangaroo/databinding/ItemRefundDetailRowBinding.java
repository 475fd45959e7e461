/*
 * Binds the two-TextView item_refund_detail_row layout, a LinearLayout holding a label view and a
 * value view. inflate builds the row and bind resolves both ids, throwing with the missing name if
 * either is absent. As a result, a returned binding always holds both views.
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

public final class ItemRefundDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundDetailLabel;

  @NonNull
  public final TextView tvRefundDetailValue;

  private ItemRefundDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefundDetailLabel, @NonNull TextView tvRefundDetailValue) {
    this.rootView = rootView;
    this.tvRefundDetailLabel = tvRefundDetailLabel;
    this.tvRefundDetailValue = tvRefundDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent, so LayoutInflater ignores the root's
    // layout_ attributes from the XML and the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means a true flag with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Label is checked before value. When both are missing, the message names only
    // tv_refund_detail_label, because the first failure ends the block.
    missingId: {
      id = R.id.tv_refund_detail_label;
      TextView tvRefundDetailLabel = rootView.findViewById(id);
      if (tvRefundDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_detail_value;
      TextView tvRefundDetailValue = rootView.findViewById(id);
      if (tvRefundDetailValue == null) {
        break missingId;
      }

      return new ItemRefundDetailRowBinding((LinearLayout) rootView, tvRefundDetailLabel,
          tvRefundDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
