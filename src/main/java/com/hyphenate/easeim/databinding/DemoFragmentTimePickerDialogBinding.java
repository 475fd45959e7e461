/*
 * Maps the demo_fragment_time_picker_dialog layout onto typed fields: a CardView root holding two
 * TimePickers and four TextViews. inflate loads the layout and passes its root to bind. bind
 * checks the ids in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id. Callers reach the views only through the final fields and getRoot.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Two separate TimePicker fields, looked up by picker_end and picker_start. bind checks the end
   * picker first, so if both are missing the error names picker_end.
   */
  @NonNull
  public final TimePicker pickerEnd;

  @NonNull
  public final TimePicker pickerStart;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind calls it, after every lookup has returned a non-null view.
   */
  private DemoFragmentTimePickerDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull TimePicker pickerEnd,
      @NonNull TimePicker pickerStart, @NonNull TextView tvDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.pickerEnd = pickerEnd;
    this.pickerStart = pickerStart;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. The branch below adds the view to parent only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.demo_fragment_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTimePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // btn_cancel and btn_submit are cast to TextView. Any view class that extends TextView, a
      // Button included, passes the cast.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.picker_end;
      TimePicker pickerEnd = (TimePicker) rootView.findViewById(id);
      if (pickerEnd == null) {
        break missingId;
      }

      id = R.id.picker_start;
      TimePicker pickerStart = (TimePicker) rootView.findViewById(id);
      if (pickerStart == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = (TextView) rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so this binding only fits a layout whose top view is a
      // CardView. Any other type throws ClassCastException.
      return new DemoFragmentTimePickerDialogBinding((CardView) rootView, btnCancel, btnSubmit,
          pickerEnd, pickerStart, tvDivider, tvTitle);
    }
    // If, for example, only tv_title is missing, id still holds R.id.tv_title, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
