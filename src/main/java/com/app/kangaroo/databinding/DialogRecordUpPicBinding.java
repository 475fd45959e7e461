/*
 * Binds the dialog_record_up_pic layout to typed view references. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up the three ZxTextView children by id
 * and wraps them, with the root, in a holder whose fields are all final. Callers reach the
 * children through the public fields and the whole tree through getRoot().
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class DialogRecordUpPicBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ZxTextView tvCamera;

  @NonNull
  public final ZxTextView tvCancel;

  @NonNull
  public final ZxTextView tvSelectPict;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private DialogRecordUpPicBinding(@NonNull ZxLinearLayout rootView, @NonNull ZxTextView tvCamera,
      @NonNull ZxTextView tvCancel, @NonNull ZxTextView tvSelectPict) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvSelectPict = tvSelectPict;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordUpPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against until
    // something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordUpPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, while the
    // parent still supplies layout params. Attaching is then done by hand; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_record_up_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordUpPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break out of this block carries the id of the first view not found to the throw below;
    // passing every check returns from inside the block instead.
    missingId: {
      id = R.id.tv_camera;
      ZxTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ZxTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_pict;
      ZxTextView tvSelectPict = rootView.findViewById(id);
      if (tvSelectPict == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ZxLinearLayout root; any other root type
      // throws ClassCastException.
      return new DialogRecordUpPicBinding((ZxLinearLayout) rootView, tvCamera, tvCancel,
          tvSelectPict);
    }
    // If tv_cancel were absent, id still holds R.id.tv_cancel here, so the message ends with its
    // full resource name in package:id/tv_cancel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
