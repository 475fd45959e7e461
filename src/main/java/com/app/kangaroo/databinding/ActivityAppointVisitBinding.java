/*
 * Gives typed access to the views of the appointment-visit layout, whose root is a
 * NestedScrollView. A caller gets an instance from inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or by calling bind directly on a tree it already
 * has. bind looks up the fourteen child views by id, in field order, and constructs the binding
 * only when all of them are found. Otherwise it throws, naming the first id that was not found.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityAppointVisitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDetailAddress;

  @NonNull
  public final ConstraintLayout clProvince;

  @NonNull
  public final EditText etDetailAddressSet;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as ZxTextView, so the layout's tv_confirm element must be a ZxTextView or a subclass
   * of it, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ZxTextView tvConfirm;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceSet;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvSetAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already null-checked each view; the
   * constructor itself checks nothing.
   */
  private ActivityAppointVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDetailAddress, @NonNull ConstraintLayout clProvince,
      @NonNull EditText etDetailAddressSet, @NonNull ImageView ivAddress, @NonNull ImageView ivDate,
      @NonNull View lineAddress, @NonNull TextView tvAddress, @NonNull ZxTextView tvConfirm,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvProvince,
      @NonNull TextView tvProvinceSet, @NonNull TextView tvReservationDate,
      @NonNull TextView tvSetAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDetailAddress = clDetailAddress;
    this.clProvince = clProvince;
    this.etDetailAddressSet = etDetailAddressSet;
    this.ivAddress = ivAddress;
    this.ivDate = ivDate;
    this.lineAddress = lineAddress;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvDetailAddress = tvDetailAddress;
    this.tvProvince = tvProvince;
    this.tvProvinceSet = tvProvinceSet;
    this.tvReservationDate = tvReservationDate;
    this.tvSetAddress = tvSetAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree: with no parent, the root gets no layout params from a container
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent is still passed so that the root gets layout params
    // suited to it, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_appoint_visit, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves the failing id in place. For
    // example, if cl_detail_address is found but cl_province is not, the block is left with id
    // equal to cl_province, and the message names cl_province.
    missingId: {
      id = R.id.cl_detail_address;
      ConstraintLayout clDetailAddress = rootView.findViewById(id);
      if (clDetailAddress == null) {
        break missingId;
      }

      id = R.id.cl_province;
      ConstraintLayout clProvince = rootView.findViewById(id);
      if (clProvince == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.et_detail_address_set;
      EditText etDetailAddressSet = rootView.findViewById(id);
      if (etDetailAddressSet == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_confirm;
      ZxTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_province_set;
      TextView tvProvinceSet = rootView.findViewById(id);
      if (tvProvinceSet == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_reservation_date;
      TextView tvReservationDate = rootView.findViewById(id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_set_address;
      TextView tvSetAddress = rootView.findViewById(id);
      if (tvSetAddress == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException here, after all the child lookups have passed.
      return new ActivityAppointVisitBinding((NestedScrollView) rootView, clDetailAddress,
          clProvince, etDetailAddressSet, ivAddress, ivDate, lineAddress, tvAddress, tvConfirm,
          tvDetailAddress, tvProvince, tvProvinceSet, tvReservationDate, tvSetAddress, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
