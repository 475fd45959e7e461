/*
 * Binds the ease_layout_menu_popupwindow tree: a LinearLayout root with an rv_menu_list
 * RecyclerView and a tv_title TextView. Inflation always goes through bind, which checks the list
 * before the title. It builds the holder with final fields only when both are present.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class EaseLayoutMenuPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvTitle;

  private EaseLayoutMenuPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_menu_popupwindow, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = (RecyclerView) rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EaseLayoutMenuPopupwindowBinding((LinearLayout) rootView, rvMenuList, tvTitle);
    }
    // Both failure paths land here, and the message names whichever ID was assigned last,
    // rv_menu_list or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
