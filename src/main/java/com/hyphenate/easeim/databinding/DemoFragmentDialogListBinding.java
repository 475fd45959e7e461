/*
 * Binds a list-dialog layout rooted at a LinearLayout to a cancel button, a RecyclerView, a title
 * text and a divider view. inflate builds the tree and passes it to bind, which finds the four
 * views by id in order. bind throws a NullPointerException naming the first missing view, so every
 * returned binding has all four fields set.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Only located here. bind sets no adapter or layout manager on it, so configuring it is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private DemoFragmentDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull RecyclerView rvDialogList, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvDialogList = rvDialogList;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.demo_fragment_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_dialog_list is absent, btn_cancel has already been found, id now holds
    // R.id.rv_dialog_list, and the break skips tv_title and view_divider.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = rootView.findViewById(id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DemoFragmentDialogListBinding((LinearLayout) rootView, btnCancel, rvDialogList,
          tvTitle, viewDivider);
    }
    // The failing id becomes its package:id/entry name, which makes the exception identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
