/*
 * Binds the about screen layout: a LinearLayout root holding two ArrowItemView rows, a title bar
 * and a version text view. Every instance comes from bind, reached directly or through inflate.
 * bind resolves all four children once and fails fast, naming the first one absent.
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
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAboutHxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemCompany and itemProduct share the ArrowItemView type and differ only by ID, item_company
   * and item_product.
   */
  @NonNull
  public final ArrowItemView itemCompany;

  @NonNull
  public final ArrowItemView itemProduct;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private DemoActivityAboutHxBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemCompany, @NonNull ArrowItemView itemProduct,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemProduct = itemProduct;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the caller owns attaching getRoot(); when it is true, parent
   * cannot be null.
   */
  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_about_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAboutHxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run item_company, item_product, title_bar, tv_version; only the first absent one is
    // reported.
    missingId: {
      id = R.id.item_company;
      ArrowItemView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_product;
      ArrowItemView itemProduct = rootView.findViewById(id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All four views were found, but the cast still fails if the root is not a LinearLayout.
      return new DemoActivityAboutHxBinding((LinearLayout) rootView, itemCompany, itemProduct,
          titleBar, tvVersion);
    }
    // Example: with both items and the title bar present but no tv_version, id equals
    // R.id.tv_version here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
