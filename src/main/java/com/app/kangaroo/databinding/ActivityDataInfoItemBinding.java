/*
 * Binds the data-info item layout and exposes its ConstraintLayout root plus four text views and a
 * nested list view as final fields. Callers use inflate for a fresh view or bind for an existing
 * one. bind searches the five children in a fixed order and either returns a complete binding or
 * throws, never a partial one.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;

public final class ActivityDataInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView otherAdv;

  @NonNull
  public final TextView otherAdvB;

  @NonNull
  public final ZxRecyclerView recyclerDataPic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLine;

  /**
   * The constructor is private and relies on bind having checked every argument, which is why the
   * fields can carry NonNull without further checks.
   */
  private ActivityDataInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView otherAdv, @NonNull TextView otherAdvB,
      @NonNull ZxRecyclerView recyclerDataPic, @NonNull TextView tvInfo, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.otherAdv = otherAdv;
    this.otherAdvB = otherAdvB;
    this.recyclerDataPic = recyclerDataPic;
    this.tvInfo = tvInfo;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in sequence: other_adv, other_adv_b, recycler_data_pic, tv_info, tv_line.
    // If, say, only tv_info is absent, the first three succeed, id becomes tv_info and the null
    // triggers the break, so tv_line is never looked up.
    missingId: {
      id = R.id.other_adv;
      TextView otherAdv = rootView.findViewById(id);
      if (otherAdv == null) {
        break missingId;
      }

      id = R.id.other_adv_b;
      TextView otherAdvB = rootView.findViewById(id);
      if (otherAdvB == null) {
        break missingId;
      }

      id = R.id.recycler_data_pic;
      ZxRecyclerView recyclerDataPic = rootView.findViewById(id);
      if (recyclerDataPic == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityDataInfoItemBinding((ConstraintLayout) rootView, otherAdv, otherAdvB,
          recyclerDataPic, tvInfo, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
