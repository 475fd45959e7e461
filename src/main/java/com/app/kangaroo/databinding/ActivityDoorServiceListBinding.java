/*
 * Binds the door-service list layout, a ConstraintLayout root with one list view. inflate builds
 * the view tree and delegates to bind, which confirms the list view is present before the binding
 * object exists.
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

public final class ActivityDoorServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerDoorList;

  private ActivityDoorServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRecyclerView recyclerDoorList) {
    this.rootView = rootView;
    this.recyclerDoorList = recyclerDoorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_door_service_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorServiceListBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the break skips the constructor and falls to the throw, which
    // reports recycler_door_list by resource name.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_door_list;
      ZxRecyclerView recyclerDoorList = rootView.findViewById(id);
      if (recyclerDoorList == null) {
        break missingId;
      }

      return new ActivityDoorServiceListBinding((ConstraintLayout) rootView, recyclerDoorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
