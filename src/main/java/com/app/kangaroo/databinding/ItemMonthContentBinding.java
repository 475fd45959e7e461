/*
 * Wraps the item_month_content layout, a ConstraintLayout root holding one ZxTextView. bind
 * resolves tv_content from com.app.core's R class and either returns the binding or throws with
 * that ID's resource name.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ItemMonthContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxTextView tvContent;

  private ItemMonthContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_month_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so any missing-view message always names tv_content.
      id = com.app.core.R.id.tv_content;
      ZxTextView tvContent = (ZxTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMonthContentBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
