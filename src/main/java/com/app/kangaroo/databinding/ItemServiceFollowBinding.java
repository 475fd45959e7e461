/*
 * Wraps the root ZxLinearLayout of item_service_follow, which exposes no child views. inflate
 * inflates the layout without attaching it, adds it to the parent only on request, and bind wraps
 * the resulting view.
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

/**
 * 随访
 */
public final class ItemServiceFollowBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  private ItemServiceFollowBinding(@NonNull ZxLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_service_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFollowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ZxLinearLayout.
    return new ItemServiceFollowBinding((ZxLinearLayout) rootView);
  }
}
