/*
 * Wraps one inflated layout_advice_comment layout, exposing its LinearLayout root and two
 * ZxEditText fields for advice and comment. inflate inflates the layout without attaching it, adds
 * it to the parent on request, and calls bind. bind looks up tv_advice and then tv_comment; if
 * either is missing it throws with that id's resource name, so a successfully built holder always
 * has both fields non-null.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxEditText;

public final class LayoutAdviceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxEditText tvAdvice;

  @NonNull
  public final ZxEditText tvComment;

  private LayoutAdviceCommentBinding(@NonNull LinearLayout rootView, @NonNull ZxEditText tvAdvice,
      @NonNull ZxEditText tvComment) {
    this.rootView = rootView;
    this.tvAdvice = tvAdvice;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_advice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_advice is missing the block breaks here and tv_comment is never looked up.
      id = R.id.tv_advice;
      ZxEditText tvAdvice = rootView.findViewById(R.id.tv_advice);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ZxEditText tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAdviceCommentBinding((LinearLayout) rootView, tvAdvice, tvComment);
    }
    // id holds whichever of the two ids failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
