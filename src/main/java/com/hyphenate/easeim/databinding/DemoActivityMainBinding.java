/*
 * Binds the main-screen layout. It exposes the root ConstraintLayout twice, once as container,
 * along with a fragment-host FrameLayout, a BottomNavigationView and an EaseTitleBar. inflate
 * builds the view tree and hands it to bind. bind looks up each child under the root in a fixed
 * order. It either returns a binding that holds all of them or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, taken by casting rootView in bind and not by an id
   * lookup, so it and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final EaseTitleBar titleBarMain;

  private DemoActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flMainFragment,
      @NonNull BottomNavigationView navView, @NonNull EaseTitleBar titleBarMain) {
    this.rootView = rootView;
    this.container = container;
    this.flMainFragment = flMainFragment;
    this.navView = navView;
    this.titleBarMain = titleBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. If attachToParent is true, parent must
    // be non-null, because the add happens explicitly below.
    View root = inflater.inflate(R.layout.demo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws a ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order. If fl_main_fragment and title_bar_main are both absent, only
      // fl_main_fragment is named, because the block is left at the first failure.
      id = R.id.fl_main_fragment;
      FrameLayout flMainFragment = rootView.findViewById(id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      EaseTitleBar titleBarMain = rootView.findViewById(id);
      if (titleBarMain == null) {
        break missingId;
      }

      return new DemoActivityMainBinding((ConstraintLayout) rootView, container, flMainFragment,
          navView, titleBarMain);
    }
    // The int id is converted to its package:type/entry resource name, so the message identifies
    // which layout view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
