/*
 * Binds the three views that the home base layout places directly into a parent supplied by the
 * caller, so that parent serves as the binding's root. inflate adds the layout's views to the
 * parent, then bind searches the parent for each required id and throws, naming the id, if one is
 * absent.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class IncludeItemHomeBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout linLayoutAdd;

  @NonNull
  public final ZxRecyclerView recyclerMessage;

  @NonNull
  public final ZxTextView tvAlertInfo;

  private IncludeItemHomeBaseBinding(@NonNull View rootView, @NonNull LinearLayout linLayoutAdd,
      @NonNull ZxRecyclerView recyclerMessage, @NonNull ZxTextView tvAlertInfo) {
    this.rootView = rootView;
    this.linLayoutAdd = linLayoutAdd;
    this.recyclerMessage = recyclerMessage;
    this.tvAlertInfo = tvAlertInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with an explicit exception, because the @NonNull annotation alone does
    // not stop a null at run time and the views need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is not kept
    // because bind is handed parent directly, which is also what getRoot later returns.
    inflater.inflate(R.layout.include_item_home_base, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeItemHomeBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linLayout_add;
      LinearLayout linLayoutAdd = rootView.findViewById(R.id.linLayout_add);
      if (linLayoutAdd == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      ZxRecyclerView recyclerMessage = rootView.findViewById(R.id.recycler_message);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_info;
      ZxTextView tvAlertInfo = rootView.findViewById(R.id.tv_alert_info);
      if (tvAlertInfo == null) {
        break missingId;
      }

      return new IncludeItemHomeBaseBinding(rootView, linLayoutAdd, recyclerMessage, tvAlertInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
