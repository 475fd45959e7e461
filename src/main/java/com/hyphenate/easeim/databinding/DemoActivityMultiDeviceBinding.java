/*
 * Binds the multi-device layout, a LinearLayout root with a ListView and an EaseTitleBar. inflate
 * builds the tree, optionally attaches it, and delegates to bind. bind looks up list and then
 * title_bar, and either returns a binding holding both or throws a NullPointerException naming the
 * id it could not find.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMultiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMultiDeviceBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.list = list;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here provides layout params only. With attachToParent true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_multi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The list id is checked first, so a layout lacking both the list and the title bar reports
      // list in the exception.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other top-level type throws a ClassCastException at
      // this cast, after both children have been found.
      return new DemoActivityMultiDeviceBinding((LinearLayout) rootView, list, titleBar);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
