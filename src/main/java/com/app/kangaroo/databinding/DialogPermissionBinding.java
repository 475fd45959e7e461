/*
 * Binds the dialog_permission layout: a LinearLayout root containing a message LinearLayout, a
 * RecyclerView and two TextViews. inflate builds the view tree and passes its root to bind. bind
 * finds each child by id in declaration order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on this RecyclerView
   * by this class.
   */
  @NonNull
  public final RecyclerView reMessage;

  @NonNull
  public final TextView tipSure;

  @NonNull
  public final TextView tvContent;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMessage,
      @NonNull RecyclerView reMessage, @NonNull TextView tipSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.reMessage = reMessage;
    this.tipSure = tipSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.re_message;
      RecyclerView reMessage = rootView.findViewById(id);
      if (reMessage == null) {
        break missingId;
      }

      id = R.id.tip_sure;
      TextView tipSure = rootView.findViewById(id);
      if (tipSure == null) {
        break missingId;
      }

      // tv_content is taken from com.app.core.R rather than this package's R class.
      id = com.app.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new DialogPermissionBinding((LinearLayout) rootView, llMessage, reMessage, tipSure,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
