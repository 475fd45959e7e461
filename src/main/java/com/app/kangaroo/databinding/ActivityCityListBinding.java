/*
 * Wraps the city-list layout so callers reach its root and its one list view through typed fields
 * instead of repeated lookups. Callers either inflate the layout here or pass an already inflated
 * view to bind. Both paths end in bind, which checks that the list view exists before building the
 * object.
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

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerCity;

  private ActivityCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRecyclerView recyclerCity) {
    this.rootView = rootView;
    this.recyclerCity = recyclerCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can size the root from the
    // parent's layout params without adding it. The add, when asked for, happens next, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_city;
      ZxRecyclerView recyclerCity = rootView.findViewById(id);
      if (recyclerCity == null) {
        break missingId;
      }

      return new ActivityCityListBinding((ConstraintLayout) rootView, recyclerCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
