/*
 * Binds item_select_tag, a LinearLayout root whose one required child is the TextView itemOption.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOption;

  private ItemSelectTagBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOption) {
    this.rootView = rootView;
    this.itemOption = itemOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters and attached only when
    // attachToParent is true. A true flag with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed. A null result throws at once with
    // the resource name of item_option; otherwise the binding is built.
    int id = R.id.item_option;
    TextView itemOption = rootView.findViewById(id);
    if (itemOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSelectTagBinding((LinearLayout) rootView, itemOption);
  }
}
