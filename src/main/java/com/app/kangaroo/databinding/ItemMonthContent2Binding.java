/*
 * Gives typed access to the content and title text views inside the item_month_content_2 layout,
 * whose root is a LinearLayout. bind looks up tv_content and then tv_title, both IDs taken from
 * com.app.core's R class, and throws with the name of the first one missing.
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
import com.zee.view.ZxTextView;

public final class ItemMonthContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ZxTextView, while tvTitle is a plain TextView; the casts in bind enforce these types.
   */
  @NonNull
  public final ZxTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMonthContent2Binding(@NonNull LinearLayout rootView, @NonNull ZxTextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout params; addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthContent2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.app.core.R.id.tv_content;
      ZxTextView tvContent = (ZxTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemMonthContent2Binding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // id holds the ID of the lookup that broke out, converted here to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
