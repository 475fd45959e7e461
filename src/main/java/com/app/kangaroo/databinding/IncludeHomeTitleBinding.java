/*
 * Binds the 21 text views of the home title layout, which come in seven numbered groups (0 to 6),
 * each with a plain TextView, an A TextView and a B ZxTextView, and exposes them as final fields.
 * The inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * is the one place that looks up every child, and it fails fast with the name of the first id it
 * cannot find. Only when every lookup succeeds does it build the object through the private
 * constructor.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxConstraintLayout;
import com.zee.view.ZxTextView;

public final class IncludeHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ZxConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ZxConstraintLayout idTimeTitle;

  /**
   * Every numbered group repeats this plain, A and B pattern, and bind requires all of them, so no
   * field is null once an instance exists.
   */
  @NonNull
  public final TextView tempId0;

  @NonNull
  public final TextView tempId0A;

  @NonNull
  public final ZxTextView tempId0B;

  @NonNull
  public final TextView tempId1;

  @NonNull
  public final TextView tempId1A;

  @NonNull
  public final ZxTextView tempId1B;

  @NonNull
  public final TextView tempId2;

  @NonNull
  public final TextView tempId2A;

  @NonNull
  public final ZxTextView tempId2B;

  @NonNull
  public final TextView tempId3;

  @NonNull
  public final TextView tempId3A;

  @NonNull
  public final ZxTextView tempId3B;

  @NonNull
  public final TextView tempId4;

  @NonNull
  public final TextView tempId4A;

  @NonNull
  public final ZxTextView tempId4B;

  @NonNull
  public final TextView tempId5;

  @NonNull
  public final TextView tempId5A;

  @NonNull
  public final ZxTextView tempId5B;

  @NonNull
  public final TextView tempId6;

  @NonNull
  public final TextView tempId6A;

  @NonNull
  public final ZxTextView tempId6B;

  /**
   * The constructor is private, so bind is the only way to create an instance, which keeps the
   * non-null guarantee on every field.
   */
  private IncludeHomeTitleBinding(@NonNull ZxConstraintLayout rootView,
      @NonNull ZxConstraintLayout idTimeTitle, @NonNull TextView tempId0,
      @NonNull TextView tempId0A, @NonNull ZxTextView tempId0B, @NonNull TextView tempId1,
      @NonNull TextView tempId1A, @NonNull ZxTextView tempId1B, @NonNull TextView tempId2,
      @NonNull TextView tempId2A, @NonNull ZxTextView tempId2B, @NonNull TextView tempId3,
      @NonNull TextView tempId3A, @NonNull ZxTextView tempId3B, @NonNull TextView tempId4,
      @NonNull TextView tempId4A, @NonNull ZxTextView tempId4B, @NonNull TextView tempId5,
      @NonNull TextView tempId5A, @NonNull ZxTextView tempId5B, @NonNull TextView tempId6,
      @NonNull TextView tempId6A, @NonNull ZxTextView tempId6B) {
    this.rootView = rootView;
    this.idTimeTitle = idTimeTitle;
    this.tempId0 = tempId0;
    this.tempId0A = tempId0A;
    this.tempId0B = tempId0B;
    this.tempId1 = tempId1;
    this.tempId1A = tempId1A;
    this.tempId1B = tempId1B;
    this.tempId2 = tempId2;
    this.tempId2A = tempId2A;
    this.tempId2B = tempId2B;
    this.tempId3 = tempId3;
    this.tempId3A = tempId3A;
    this.tempId3B = tempId3B;
    this.tempId4 = tempId4;
    this.tempId4A = tempId4A;
    this.tempId4B = tempId4B;
    this.tempId5 = tempId5;
    this.tempId5A = tempId5A;
    this.tempId5B = tempId5B;
    this.tempId6 = tempId6;
    this.tempId6A = tempId6A;
    this.tempId6B = tempId6B;
  }

  @Override
  @NonNull
  public ZxConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets layout params from a container
   * only through the three-argument overload.
   */
  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout params and the attach is done below
    // with addView; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTitleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ZxConstraintLayout fails with
    // ClassCastException rather than with the missing-view message below.
    ZxConstraintLayout idTimeTitle = (ZxConstraintLayout) rootView;

    int id;
    // Each step stores the id before looking it up, so a break out of this labelled block leaves
    // id naming the first view that was not found. Lookups run in group order: 0 plain, 0 A, 0 B,
    // then 1 plain, and so on. For example, if groups 0 to 2 are complete but temp_id_3_a is
    // absent, id ends as the temp_id_3_a constant, even when later views are also absent.
    missingId: {
      id = R.id.temp_id_0;
      TextView tempId0 = rootView.findViewById(R.id.temp_id_0);
      if (tempId0 == null) {
        break missingId;
      }

      // The A ids are read from a different R class than the plain and B ids; findViewById matches
      // on the integer alone, so only the constant's value decides what is found.
      id = com.yubinglabs.kangaroo.R.id.temp_id_0_a;
      TextView tempId0A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_0_a);
      if (tempId0A == null) {
        break missingId;
      }

      id = R.id.temp_id_0_b;
      ZxTextView tempId0B = rootView.findViewById(R.id.temp_id_0_b);
      if (tempId0B == null) {
        break missingId;
      }

      id = R.id.temp_id_1;
      TextView tempId1 = rootView.findViewById(R.id.temp_id_1);
      if (tempId1 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_1_a;
      TextView tempId1A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_1_a);
      if (tempId1A == null) {
        break missingId;
      }

      id = R.id.temp_id_1_b;
      ZxTextView tempId1B = rootView.findViewById(R.id.temp_id_1_b);
      if (tempId1B == null) {
        break missingId;
      }

      id = R.id.temp_id_2;
      TextView tempId2 = rootView.findViewById(R.id.temp_id_2);
      if (tempId2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_2_a;
      TextView tempId2A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_2_a);
      if (tempId2A == null) {
        break missingId;
      }

      id = R.id.temp_id_2_b;
      ZxTextView tempId2B = rootView.findViewById(R.id.temp_id_2_b);
      if (tempId2B == null) {
        break missingId;
      }

      id = R.id.temp_id_3;
      TextView tempId3 = rootView.findViewById(R.id.temp_id_3);
      if (tempId3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_3_a;
      TextView tempId3A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_3_a);
      if (tempId3A == null) {
        break missingId;
      }

      id = R.id.temp_id_3_b;
      ZxTextView tempId3B = rootView.findViewById(R.id.temp_id_3_b);
      if (tempId3B == null) {
        break missingId;
      }

      id = R.id.temp_id_4;
      TextView tempId4 = rootView.findViewById(R.id.temp_id_4);
      if (tempId4 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_4_a;
      TextView tempId4A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_4_a);
      if (tempId4A == null) {
        break missingId;
      }

      id = R.id.temp_id_4_b;
      ZxTextView tempId4B = rootView.findViewById(R.id.temp_id_4_b);
      if (tempId4B == null) {
        break missingId;
      }

      id = R.id.temp_id_5;
      TextView tempId5 = rootView.findViewById(R.id.temp_id_5);
      if (tempId5 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_5_a;
      TextView tempId5A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_5_a);
      if (tempId5A == null) {
        break missingId;
      }

      id = R.id.temp_id_5_b;
      ZxTextView tempId5B = rootView.findViewById(R.id.temp_id_5_b);
      if (tempId5B == null) {
        break missingId;
      }

      id = R.id.temp_id_6;
      TextView tempId6 = rootView.findViewById(R.id.temp_id_6);
      if (tempId6 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.temp_id_6_a;
      TextView tempId6A = rootView.findViewById(com.yubinglabs.kangaroo.R.id.temp_id_6_a);
      if (tempId6A == null) {
        break missingId;
      }

      id = R.id.temp_id_6_b;
      ZxTextView tempId6B = rootView.findViewById(R.id.temp_id_6_b);
      if (tempId6B == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed, and the root is passed twice, once as rootView
      // and once as idTimeTitle.
      return new IncludeHomeTitleBinding((ZxConstraintLayout) rootView, idTimeTitle, tempId0,
          tempId0A, tempId0B, tempId1, tempId1A, tempId1B, tempId2, tempId2A, tempId2B, tempId3,
          tempId3A, tempId3B, tempId4, tempId4A, tempId4B, tempId5, tempId5A, tempId5B, tempId6,
          tempId6A, tempId6B);
    }
    // getResourceName turns the integer into its full package:type/entry name, such as one ending
    // in id/temp_id_3_a, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means callers never receive a binding that has null
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
