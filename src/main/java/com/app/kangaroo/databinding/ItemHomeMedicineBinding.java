/*
 * Gives typed access to the add container and ZxRecyclerView in the item_home_medicine layout.
 * Creation always runs through bind, which checks that linLayout_add and recycler_suckle both
 * exist under the root before building the binding, throwing with the resource name of whichever
 * lookup fails first.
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

public final class ItemHomeMedicineBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final LinearLayout linLayoutAdd;

  @NonNull
  public final ZxRecyclerView recyclerSuckle;

  private ItemHomeMedicineBinding(@NonNull ZxLinearLayout rootView,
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
  public static ItemHomeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_width and layout_height from XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; addView just below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_home_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding that
    // lookup's ID.
    missingId: {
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

      return new ItemHomeMedicineBinding((ZxLinearLayout) rootView, linLayoutAdd, recyclerSuckle);
    }
    // getResourceName maps the int ID to a full name of the form package:id/name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
