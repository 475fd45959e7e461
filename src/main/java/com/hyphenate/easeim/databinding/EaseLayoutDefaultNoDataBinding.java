/*
 * Wraps the ease_layout_default_no_data tree: a LinearLayout root with a single tv_empty_content
 * TextView. Either inflate overload feeds bind, which checks that the TextView exists before
 * building the holder. Callers can therefore use tvEmptyContent without a null check.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class EaseLayoutDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private EaseLayoutDefaultNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_default_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_content;
      TextView tvEmptyContent = (TextView) rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, and the cast throws ClassCastException for any
      // other root type. findViewById above searches the root and its descendants.
      return new EaseLayoutDefaultNoDataBinding((LinearLayout) rootView, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
