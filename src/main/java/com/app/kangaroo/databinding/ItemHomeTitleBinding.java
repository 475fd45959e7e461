/*
 * Binds the item_home_title layout: its root ZxLinearLayout, a nested titleLayout, five
 * ZxTextViews tv_a1 to tv_a5, and tv_doctor_reminder. inflate builds the tree and delegates to
 * bind, which looks up the seven child IDs in order and throws naming the first absent one. The
 * root is held twice, as the private root returned by getRoot and as the public rootView field, so
 * callers can reach it either way.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout root;

  /**
   * Same object as root, since bind passes rootView_ for both; public so the root can be read as a
   * field as well as through getRoot.
   */
  @NonNull
  public final ZxLinearLayout rootView;

  @NonNull
  public final ZxLinearLayout titleLayout;

  @NonNull
  public final ZxTextView tvA1;

  @NonNull
  public final ZxTextView tvA2;

  @NonNull
  public final ZxTextView tvA3;

  @NonNull
  public final ZxTextView tvA4;

  @NonNull
  public final ZxTextView tvA5;

  @NonNull
  public final ZxTextView tvDoctorReminder;

  private ItemHomeTitleBinding(@NonNull ZxLinearLayout root, @NonNull ZxLinearLayout rootView,
      @NonNull ZxLinearLayout titleLayout, @NonNull ZxTextView tvA1, @NonNull ZxTextView tvA2,
      @NonNull ZxTextView tvA3, @NonNull ZxTextView tvA4, @NonNull ZxTextView tvA5,
      @NonNull ZxTextView tvDoctorReminder) {
    this.root = root;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvA1 = tvA1;
    this.tvA2 = tvA2;
    this.tvA3 = tvA3;
    this.tvA4 = tvA4;
    this.tvA5 = tvA5;
    this.tvDoctorReminder = tvDoctorReminder;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only provides layout params, and addView below
    // attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type raises ClassCastException
      // even if every child exists.
      ZxLinearLayout rootView_ = (ZxLinearLayout) rootView;

      // Lookups run in the order titleLayout, tv_a1 to tv_a5, tv_doctor_reminder; if several are
      // missing, only the first in this order is reported.
      id = R.id.titleLayout;
      ZxLinearLayout titleLayout = (ZxLinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_a1;
      ZxTextView tvA1 = (ZxTextView) rootView.findViewById(id);
      if (tvA1 == null) {
        break missingId;
      }

      id = R.id.tv_a2;
      ZxTextView tvA2 = (ZxTextView) rootView.findViewById(id);
      if (tvA2 == null) {
        break missingId;
      }

      id = R.id.tv_a3;
      ZxTextView tvA3 = (ZxTextView) rootView.findViewById(id);
      if (tvA3 == null) {
        break missingId;
      }

      id = R.id.tv_a4;
      ZxTextView tvA4 = (ZxTextView) rootView.findViewById(id);
      if (tvA4 == null) {
        break missingId;
      }

      id = R.id.tv_a5;
      ZxTextView tvA5 = (ZxTextView) rootView.findViewById(id);
      if (tvA5 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_reminder;
      ZxTextView tvDoctorReminder = (ZxTextView) rootView.findViewById(id);
      if (tvDoctorReminder == null) {
        break missingId;
      }

      return new ItemHomeTitleBinding(rootView_, rootView_, titleLayout, tvA1, tvA2, tvA3, tvA4,
          tvA5, tvDoctorReminder);
    }
    // id still holds the failed lookup's ID here; for a missing tv_a3 the message ends with the
    // full resource name of R.id.tv_a3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
