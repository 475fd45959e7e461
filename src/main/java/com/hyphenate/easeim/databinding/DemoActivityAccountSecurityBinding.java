/*
 * Binds the account security layout: a ConstraintLayout root with one ArrowItemView row and a
 * title bar. inflate builds the tree and bind resolves both children. bind returns the binding or
 * throws with the first missing ID's resource name.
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
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.item_equipments; the only ArrowItemView this binding exposes.
   */
  @NonNull
  public final ArrowItemView itemEquipments;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemEquipments, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemEquipments = itemEquipments;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching happens only once, through the addView
   * below.
   */
  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // item_equipments is checked first, so a layout missing both views reports item_equipments.
    missingId: {
      id = R.id.item_equipments;
      ArrowItemView itemEquipments = rootView.findViewById(id);
      if (itemEquipments == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with both views present; the root must be a ConstraintLayout or the cast
      // throws.
      return new DemoActivityAccountSecurityBinding((ConstraintLayout) rootView, itemEquipments,
          titleBar);
    }
    // If item_equipments exists but title_bar does not, id equals R.id.title_bar and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
