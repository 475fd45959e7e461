/*
 * Binds the demo_activity_test layout, a LinearLayout holding eight buttons, to one public field
 * per button. inflate inflates the layout and hands its root to bind. bind checks the buttons in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The instance is used only through its fields
 * and getRoot, and holds no other state.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDefault;

  @NonNull
  public final Button btnDefaultThread;

  @NonNull
  public final Button btnFail1;

  @NonNull
  public final Button btnFail2;

  @NonNull
  public final Button btnSuccess1;

  @NonNull
  public final Button btnSuccess2;

  @NonNull
  public final Button btnSuccess3;

  @NonNull
  public final Button btnSuccess4;

  /**
   * Private, and bind is its only caller, which reaches it only after all eight lookups succeed,
   * so every field is non-null for the life of the instance.
   */
  private DemoActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnDefault,
      @NonNull Button btnDefaultThread, @NonNull Button btnFail1, @NonNull Button btnFail2,
      @NonNull Button btnSuccess1, @NonNull Button btnSuccess2, @NonNull Button btnSuccess3,
      @NonNull Button btnSuccess4) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.btnDefaultThread = btnDefaultThread;
    this.btnFail1 = btnFail1;
    this.btnFail2 = btnFail2;
    this.btnSuccess1 = btnSuccess1;
    this.btnSuccess2 = btnSuccess2;
    this.btnSuccess3 = btnSuccess3;
    this.btnSuccess4 = btnSuccess4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot to a parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent's layout parameters are applied without
    // attaching. addView then attaches only on request, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if btn_default and btn_default_thread exist but
    // btn_fail_1 does not, the break leaves id at R.id.btn_fail_1 and the later buttons are never
    // searched.
    missingId: {
      id = R.id.btn_default;
      Button btnDefault = rootView.findViewById(id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_default_thread;
      Button btnDefaultThread = rootView.findViewById(id);
      if (btnDefaultThread == null) {
        break missingId;
      }

      id = R.id.btn_fail_1;
      Button btnFail1 = rootView.findViewById(id);
      if (btnFail1 == null) {
        break missingId;
      }

      id = R.id.btn_fail_2;
      Button btnFail2 = rootView.findViewById(id);
      if (btnFail2 == null) {
        break missingId;
      }

      id = R.id.btn_success_1;
      Button btnSuccess1 = rootView.findViewById(id);
      if (btnSuccess1 == null) {
        break missingId;
      }

      id = R.id.btn_success_2;
      Button btnSuccess2 = rootView.findViewById(id);
      if (btnSuccess2 == null) {
        break missingId;
      }

      id = R.id.btn_success_3;
      Button btnSuccess3 = rootView.findViewById(id);
      if (btnSuccess3 == null) {
        break missingId;
      }

      id = R.id.btn_success_4;
      Button btnSuccess4 = rootView.findViewById(id);
      if (btnSuccess4 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new DemoActivityTestBinding((LinearLayout) rootView, btnDefault, btnDefaultThread,
          btnFail1, btnFail2, btnSuccess1, btnSuccess2, btnSuccess3, btnSuccess4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
