/*
 * Binds the item_home_body_sport layout to typed fields for its add container and its
 * ZxRecyclerView. inflate builds the tree and delegates to bind, which resolves linLayout_add and
 * then recycler_suckle by ID and throws on the first one not found, so a returned binding never
 * has a null field.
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
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRecyclerView;

public final class ItemHomeBodySportBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final LinearLayout linLayoutAdd;

  @NonNull
  public final ZxRecyclerView recyclerSuckle;

  private ItemHomeBodySportBinding(@NonNull ZxLinearLayout rootView,
      @NonNull LinearLayout linLayoutAdd, @NonNull ZxRecyclerView recyclerSuckle) {
    this.rootView = rootView;
    this.linLayoutAdd = linLayoutAdd;
    this.recyclerSuckle = recyclerSuckle;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBodySportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from XML get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBodySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the add is done explicitly below; a true flag requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_body_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBodySportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each findViewById so a break leaves it naming the missing view for the
      // error message.
      id = R.id.linLayout_add;
      LinearLayout linLayoutAdd = (LinearLayout) rootView.findViewById(id);
      if (linLayoutAdd == null) {
        break missingId;
      }

      id = R.id.recycler_suckle;
      ZxRecyclerView recyclerSuckle = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerSuckle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException.
      return new ItemHomeBodySportBinding((ZxLinearLayout) rootView, linLayoutAdd, recyclerSuckle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
