/*
 * Gives typed access to the ten child views of the baby-info layout, whose root is a LinearLayout.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each view by id and creates the binding only if all ten are present;
 * otherwise it throws, naming the first absent id. The binding only holds these references, so
 * callers read and update the views through its public fields.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxRoundImageView;

public final class ActivityBabyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's iv_person_head must be a ZxRoundImageView or a subclass of it; any other type
   * makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ZxRoundImageView ivPersonHead;

  /**
   * The three ZxRelativeLayout rows must likewise match their declared type for bind to succeed.
   */
  @NonNull
  public final ZxRelativeLayout rlBirthDate;

  @NonNull
  public final ZxRelativeLayout rlDueDate;

  @NonNull
  public final ZxRelativeLayout rlSex;

  @NonNull
  public final TextView tvBabyInfoBirthday;

  @NonNull
  public final TextView tvBabyInfoName;

  @NonNull
  public final TextView tvBabyInfoPregnantTel;

  @NonNull
  public final TextView tvBabyInfoSex;

  @NonNull
  public final TextView tvBabyInfoYear;

  @NonNull
  public final TextView tvDueDate;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityBabyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ZxRoundImageView ivPersonHead, @NonNull ZxRelativeLayout rlBirthDate,
      @NonNull ZxRelativeLayout rlDueDate, @NonNull ZxRelativeLayout rlSex,
      @NonNull TextView tvBabyInfoBirthday, @NonNull TextView tvBabyInfoName,
      @NonNull TextView tvBabyInfoPregnantTel, @NonNull TextView tvBabyInfoSex,
      @NonNull TextView tvBabyInfoYear, @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.ivPersonHead = ivPersonHead;
    this.rlBirthDate = rlBirthDate;
    this.rlDueDate = rlDueDate;
    this.rlSex = rlSex;
    this.tvBabyInfoBirthday = tvBabyInfoBirthday;
    this.tvBabyInfoName = tvBabyInfoName;
    this.tvBabyInfoPregnantTel = tvBabyInfoPregnantTel;
    this.tvBabyInfoSex = tvBabyInfoSex;
    this.tvBabyInfoYear = tvBabyInfoYear;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater does not attach, so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_baby_info, parent, false);
    // Attaching happens by hand, and parent must then be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_person_head is
    // found but rl_birth_date is not, id still holds rl_birth_date when the block is left.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_person_head;
      ZxRoundImageView ivPersonHead = rootView.findViewById(id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rl_birth_date;
      ZxRelativeLayout rlBirthDate = rootView.findViewById(id);
      if (rlBirthDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rl_due_date;
      ZxRelativeLayout rlDueDate = rootView.findViewById(id);
      if (rlDueDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rl_sex;
      ZxRelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_info_birthday;
      TextView tvBabyInfoBirthday = rootView.findViewById(id);
      if (tvBabyInfoBirthday == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_info_name;
      TextView tvBabyInfoName = rootView.findViewById(id);
      if (tvBabyInfoName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_info_pregnant_tel;
      TextView tvBabyInfoPregnantTel = rootView.findViewById(id);
      if (tvBabyInfoPregnantTel == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_info_sex;
      TextView tvBabyInfoSex = rootView.findViewById(id);
      if (tvBabyInfoSex == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_info_year;
      TextView tvBabyInfoYear = rootView.findViewById(id);
      if (tvBabyInfoYear == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityBabyInfoBinding((LinearLayout) rootView, ivPersonHead, rlBirthDate,
          rlDueDate, rlSex, tvBabyInfoBirthday, tvBabyInfoName, tvBabyInfoPregnantTel,
          tvBabyInfoSex, tvBabyInfoYear, tvDueDate);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
