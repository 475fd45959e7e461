/*
 * Binds the demo_layout_friends_empty_list layout, a LinearLayout root with one text view,
 * tv_empty_content. inflate creates the view tree and calls bind. bind also works on a root
 * inflated elsewhere; it finds tv_empty_content once and keeps it as a field.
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

public final class DemoLayoutFriendsEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private DemoLayoutFriendsEmptyListBinding(@NonNull LinearLayout rootView,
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
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. It also keeps root as the returned view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.demo_layout_friends_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding bind(@NonNull View rootView) {
    // A missing tv_empty_content throws NullPointerException naming its resource, so a returned
    // binding never holds a null field.
    int id = R.id.tv_empty_content;
    TextView tvEmptyContent = rootView.findViewById(id);
    if (tvEmptyContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DemoLayoutFriendsEmptyListBinding((LinearLayout) rootView, tvEmptyContent);
  }
}
