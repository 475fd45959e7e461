/*
 * Wraps the choose-head-image content layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate creates the tree and bind casts it.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class ContentChooseHeadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentChooseHeadImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChooseHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChooseHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_choose_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only rejects a null root and casts it; a root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ContentChooseHeadImageBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentChooseHeadImageBinding((ConstraintLayout) rootView);
  }
}
