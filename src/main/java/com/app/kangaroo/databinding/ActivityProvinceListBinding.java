/*
 * Gives typed access to the activity_province_list layout, whose root is a ConstraintLayout
 * holding one required ZxRecyclerView. inflate creates the view tree and passes its root to bind.
 * bind finds the recycler by id and either wraps both views or throws with the missing id's
 * resource name.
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

public final class ActivityProvinceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRecyclerView recycler;

  private ActivityProvinceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout root itself; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_province_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The recycler id comes from the com.app.core R class rather than this package's R, so the
      // inflated layout must carry that same id for the lookup to succeed.
      id = com.app.core.R.id.recycler;
      ZxRecyclerView recycler = rootView.findViewById(com.app.core.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityProvinceListBinding((ConstraintLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
