/*
 * Binds a search-bar layout whose FrameLayout root holds an EaseSearchTextView. Only one lookup is
 * made, for the search text view. The root itself is exposed twice, through getRoot and through
 * rlSearchRoot. Either inflate overload ends in bind, which throws when the search view is absent.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;

public final class DemoLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the private root, so it offers no view beyond what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rlSearchRoot;

  @NonNull
  public final EaseSearchTextView tvSearch;

  private DemoLayoutSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlSearchRoot, @NonNull EaseSearchTextView tvSearch) {
    this.rootView = rootView;
    this.rlSearchRoot = rlSearchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutSearchBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path after the labeled block can name it. Only
    // tv_search can be recorded here.
    int id;
    missingId: {
      // rlSearchRoot is the root view itself rather than a looked-up child, so it needs no null
      // check. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rlSearchRoot = (FrameLayout) rootView;
      id = R.id.tv_search;
      EaseSearchTextView tvSearch = (EaseSearchTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DemoLayoutSearchBinding((FrameLayout) rootView, rlSearchRoot, tvSearch);
    }
    // Reached only when tv_search is missing, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
