/*
 * Binds a layout made of a single EditText. The root and etInput are the same instance, so bind
 * performs no id lookup and only checks for null and casts.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentDialogEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etInput;

  private DemoFragmentDialogEditBinding(@NonNull EditText rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the EditText gets no parent-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDialogEditBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because no findViewById call exists whose failure would report
    // it. The cast below needs the root to be an EditText.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText etInput = (EditText) rootView;

    return new DemoFragmentDialogEditBinding((EditText) rootView, etInput);
  }
}
