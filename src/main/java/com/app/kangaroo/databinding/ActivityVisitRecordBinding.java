/*
 * Binds the activity_visit_record layout. Its LinearLayout root holds one ZxRecyclerView, which is
 * stored as a final field for the screen to use. Both inflate overloads delegate to bind. bind
 * builds the holder if the recycler is found and throws otherwise. getRoot returns the root view.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;

public final class ActivityVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerVisitor;

  /**
   * The constructor is private, so every instance comes from bind with a non-null recycler.
   */
  private ActivityVisitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ZxRecyclerView recyclerVisitor) {
    this.rootView = rootView;
    this.recyclerVisitor = recyclerVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. With attachToParent true, the
    // view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.recycler_visitor;
      ZxRecyclerView recyclerVisitor = rootView.findViewById(id);
      if (recyclerVisitor == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException instead of
      // the missing-view error.
      return new ActivityVisitRecordBinding((LinearLayout) rootView, recyclerVisitor);
    }
    // When recycler_visitor is absent, its full resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
