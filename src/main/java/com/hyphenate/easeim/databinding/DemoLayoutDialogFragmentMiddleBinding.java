/*
 * Wraps the demo_layout_dialog_fragment_middle layout, whose RelativeLayout root holds one
 * required text view, tv_content. inflate builds the tree and calls bind. bind can also take a
 * root inflated elsewhere; it finds tv_content once and stores it next to the root.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutDialogFragmentMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DemoLayoutDialogFragmentMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_layout_dialog_fragment_middle, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. A missing tv_content throws at once,
    // and the message carries that id's resource name.
    int id = R.id.tv_content;
    TextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If the root is not a RelativeLayout, the cast throws ClassCastException.
    return new DemoLayoutDialogFragmentMiddleBinding((RelativeLayout) rootView, tvContent);
  }
}
