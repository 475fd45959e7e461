/*
 * Binds the single list view of the pop_child_list layout, whose root is a CardView. inflate
 * builds the layout and passes its root to bind, which returns an instance only when the recycler
 * is present.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;

public final class PopChildListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZxRecyclerView recycler;

  private PopChildListBinding(@NonNull CardView rootView, @NonNull ZxRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The layout is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChildListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is taken from com.app.core.R rather than this module's R. The layout must
      // therefore hold a view carrying that exact id value, or bind throws.
      id = com.app.core.R.id.recycler;
      ZxRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new PopChildListBinding((CardView) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
