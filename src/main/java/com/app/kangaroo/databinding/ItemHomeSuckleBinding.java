/*
 * Wraps the item_home_suckle layout, whose root ZxLinearLayout is the only view it exposes. Both
 * inflate overloads end in bind, which needs no child lookups and so only checks the root for null
 * and casts it.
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

public final class ItemHomeSuckleBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  private ItemHomeSuckleBinding(@NonNull ZxLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSuckleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSuckleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root receives the parent's layout params; addView attaches
    // it when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_suckle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSuckleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeSuckleBinding((ZxLinearLayout) rootView);
  }
}
