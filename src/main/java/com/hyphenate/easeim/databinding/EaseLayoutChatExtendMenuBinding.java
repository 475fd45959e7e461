/*
 * Holds typed references to the root LinearLayout of the ease_layout_chat_extend_menu layout and
 * its two RecyclerViews, rv_extend_menu and rv_indicator. Either inflate overload produces the
 * view tree and hands it to bind. bind resolves both children by ID and only then constructs the
 * holder. Callers that already have the tree call bind directly.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class EaseLayoutChatExtendMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExtendMenu;

  @NonNull
  public final RecyclerView rvIndicator;

  private EaseLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExtendMenu, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.rvExtendMenu = rvExtendMenu;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_layout_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order and id keeps the last one tried. So if rv_extend_menu
    // is found but rv_indicator is not, the exception below names rv_indicator.
    missingId: {
      id = R.id.rv_extend_menu;
      RecyclerView rvExtendMenu = (RecyclerView) rootView.findViewById(id);
      if (rvExtendMenu == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) rootView.findViewById(id);
      if (rvIndicator == null) {
        break missingId;
      }

      return new EaseLayoutChatExtendMenuBinding((LinearLayout) rootView, rvExtendMenu, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
