/*
 * Binds the splash screen layout, a FrameLayout root holding an image and a text view, to typed
 * fields. Either inflate overload parses the layout and hands the root to bind. bind looks up each
 * child by id and builds the holder, so it is the one place where required views are checked.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

/**
 * Holds references that are found once, at bind time, and all fields are final. A new binding is
 * needed for each inflated view tree.
 */
public final class DemoSplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvProduct;

  private DemoSplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSplash,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so parent only supplies layout parameters.
    // Attaching is done separately below, and with attachToParent true the parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.demo_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = (ImageView) rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      return new DemoSplashActivityBinding((FrameLayout) rootView, ivSplash, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
