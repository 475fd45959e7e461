/*
 * Binds the data-info layout, a LinearLayout root with a list view and an add-record text view.
 * Both inflate paths defer to bind, which verifies the two children in order and wraps them with
 * the root in a binding whose fields cannot be reassigned.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class ActivityDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerData;

  @NonNull
  public final ZxTextView tvAddNewRecord;

  private ActivityDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ZxRecyclerView recyclerData, @NonNull ZxTextView tvAddNewRecord) {
    this.rootView = rootView;
    this.recyclerData = recyclerData;
    this.tvAddNewRecord = tvAddNewRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with attaching as a separate step. This way bind
    // receives the root itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_data;
      ZxRecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_add_new_record;
      ZxTextView tvAddNewRecord = rootView.findViewById(id);
      if (tvAddNewRecord == null) {
        break missingId;
      }

      return new ActivityDataInfoBinding((LinearLayout) rootView, recyclerData, tvAddNewRecord);
    }
    // id here is the last ID assigned before the break: recycler_data if the list is absent, or
    // tv_add_new_record if only the text view is. getResourceName expands it into a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
