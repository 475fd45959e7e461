/*
 * Binds the fragment_main_home layout, a ZxRecyclerView under a ConstraintLayout root, to final
 * fields. inflate builds the view tree and passes its root to bind. bind looks up the list by id
 * and throws a NullPointerException naming that id if it is absent.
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

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerData;

  /**
   * Holds the same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final ConstraintLayout relayoutRoot;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRecyclerView recyclerData, @NonNull ConstraintLayout relayoutRoot) {
    this.rootView = rootView;
    this.recyclerData = recyclerData;
    this.relayoutRoot = relayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding happens below. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_data;
      ZxRecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. id therefore keeps the
      // recycler's id, and this step cannot add a missing-view failure.
      ConstraintLayout relayoutRoot = (ConstraintLayout) rootView;

      return new FragmentMainHomeBinding((ConstraintLayout) rootView, recyclerData, relayoutRoot);
    }
    // Reached only by breaking out of the block. getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
