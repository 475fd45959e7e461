/*
 * Binds a dialog layout whose root is a CardView, exposing cancel and confirm buttons, a title
 * text, a middle RelativeLayout, a constraint Group and a top view. inflate produces the tree and
 * bind resolves the six views by id. bind throws a NullPointerException with the resource name of
 * the first view not found. Callers reach the card through getRoot and the children through the
 * final public fields.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentDialogBaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * A ConstraintLayout Group helper found by id. It sits in the view tree like the others, so the
   * same null check applies to it.
   */
  @NonNull
  public final Group groupMiddle;

  @NonNull
  public final RelativeLayout rlDialogMiddle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as plain View, so bind only requires that view_top exists, not that it is any particular
   * widget type.
   */
  @NonNull
  public final View viewTop;

  private DemoFragmentDialogBaseBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull Group groupMiddle, @NonNull RelativeLayout rlDialogMiddle,
      @NonNull TextView tvDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.groupMiddle = groupMiddle;
    this.rlDialogMiddle = rlDialogMiddle;
    this.tvDialogTitle = tvDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with layout parameters from parent, then attached only on request.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from btn_dialog_cancel to view_top. If only tv_dialog_title is absent, the four
    // earlier lookups succeed, the break fires at the fifth, and view_top is never searched.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.group_middle;
      Group groupMiddle = rootView.findViewById(id);
      if (groupMiddle == null) {
        break missingId;
      }

      id = R.id.rl_dialog_middle;
      RelativeLayout rlDialogMiddle = rootView.findViewById(id);
      if (rlDialogMiddle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout's root to be a CardView, or a
      // ClassCastException follows.
      return new DemoFragmentDialogBaseBinding((CardView) rootView, btnDialogCancel,
          btnDialogConfirm, groupMiddle, rlDialogMiddle, tvDialogTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
