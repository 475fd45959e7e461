/*
 * Exposes the seven child views of one inflated layout, plus its ConstraintLayout root, as typed
 * final fields so screen code can reach them without its own lookups. Every instance comes from
 * bind, either called directly on an existing view or reached through inflate, which inflates the
 * layout detached and then binds it; the private constructor only stores references. bind looks
 * the views up in a fixed order and either returns a complete binding or throws on the first id it
 * cannot find, so a returned object never holds a null field.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class FragmentListRecordWeightBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxTextView btnEmpty;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The three record lists are separate views under separate ids; each is bound and checked on its
   * own.
   */
  @NonNull
  public final ZxRecyclerView recyclerRecord;

  @NonNull
  public final ZxRecyclerView recyclerRecord2;

  @NonNull
  public final ZxRecyclerView recyclerRecord3;

  @NonNull
  public final TextView tvEmpty;

  private FragmentListRecordWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxTextView btnEmpty, @NonNull ConstraintLayout containerEmpty,
      @NonNull ImageView ivEmpty, @NonNull ZxRecyclerView recyclerRecord,
      @NonNull ZxRecyclerView recyclerRecord2, @NonNull ZxRecyclerView recyclerRecord3,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.containerEmpty = containerEmpty;
    this.ivEmpty = ivEmpty;
    this.recyclerRecord = recyclerRecord;
    this.recyclerRecord2 = recyclerRecord2;
    this.recyclerRecord3 = recyclerRecord3;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRecordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRecordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching lets the call return the layout's own root instead
    // of the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_list_record_weight, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRecordWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.btn_empty;
      ZxTextView btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.container_empty;
      ConstraintLayout containerEmpty = rootView.findViewById(id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_record;
      ZxRecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_record_2;
      ZxRecyclerView recyclerRecord2 = rootView.findViewById(id);
      if (recyclerRecord2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_record_3;
      ZxRecyclerView recyclerRecord3 = rootView.findViewById(id);
      if (recyclerRecord3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentListRecordWeightBinding((ConstraintLayout) rootView, btnEmpty,
          containerEmpty, ivEmpty, recyclerRecord, recyclerRecord2, recyclerRecord3, tvEmpty);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // tv_empty produces a message ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
