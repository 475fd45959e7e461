/*
 * Binds the country-list layout and exposes its ConstraintLayout root and its single list view as
 * fields fixed at construction. Construction is private, so every instance comes from inflate or
 * bind. bind refuses to build one unless the list view is found under the given root.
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
import com.zee.view.ZxRecyclerView;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerCountry;

  private ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRecyclerView recyclerCountry) {
    this.rootView = rootView;
    this.recyclerCountry = recyclerCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_country;
      ZxRecyclerView recyclerCountry = rootView.findViewById(id);
      if (recyclerCountry == null) {
        break missingId;
      }

      return new ActivityCountryListBinding((ConstraintLayout) rootView, recyclerCountry);
    }
    // Reached only through the break above; getResourceName turns the numeric ID into its resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
