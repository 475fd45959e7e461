/*
 * Binds the fragment_main_mine layout to 27 public view fields under a NestedScrollView root.
 * inflate builds the tree and passes the root to bind. bind looks up every view by id, one after
 * another in field order. The first lookup that returns null stops the sequence, and bind throws a
 * NullPointerException naming that id. If all 27 are found, bind passes them positionally to the
 * private constructor, so a binding never holds a null view. The fields are final and set only
 * there.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

/**
 * Instances are immutable; each holds references to views inside one inflated tree.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is looked up by id under this view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ZxRoundImageView ivPersonHead;

  @NonNull
  public final ImageView ivUnderstandUs;

  @NonNull
  public final ImageView ivVipImage;

  /**
   * findViewById casts its result to the declared type at assignment. The layout must therefore
   * place each of these ids on a LinearLayout or a subclass, or bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llBodyParamA;

  @NonNull
  public final LinearLayout llBodyParamB;

  @NonNull
  public final LinearLayout llBodyParamC;

  @NonNull
  public final LinearLayout llProgramme;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipExpire;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvDueDate;

  /**
   * Same rule as above: these ids must sit on ZxTextView instances in the layout for the
   * assignment to succeed.
   */
  @NonNull
  public final ZxTextView tvMineAbout;

  @NonNull
  public final ZxTextView tvMineAdvice;

  @NonNull
  public final ZxTextView tvMineOrder;

  @NonNull
  public final ZxTextView tvMineSystemSetting;

  @NonNull
  public final TextView tvPersonInfoA;

  @NonNull
  public final TextView tvPersonInfoB;

  @NonNull
  public final TextView tvPersonInfoD;

  @NonNull
  public final TextView tvPersonInfoDes;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvProgramme;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ZxLinearLayout zlSettings;

  @NonNull
  public final ZxTextView zvBodyParamBg;

  /**
   * Takes the root followed by 27 views in the order bind finds them. Many arguments share a type,
   * such as 15 TextView fields. A swapped pair in bind's call would still compile and would
   * silently bind the wrong view.
   */
  private FragmentMainMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEdit,
      @NonNull ZxRoundImageView ivPersonHead, @NonNull ImageView ivUnderstandUs,
      @NonNull ImageView ivVipImage, @NonNull LinearLayout llBodyParamA,
      @NonNull LinearLayout llBodyParamB, @NonNull LinearLayout llBodyParamC,
      @NonNull LinearLayout llProgramme, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipExpire, @NonNull TextView tvAppVersion,
      @NonNull TextView tvBabyName, @NonNull TextView tvDueDate, @NonNull ZxTextView tvMineAbout,
      @NonNull ZxTextView tvMineAdvice, @NonNull ZxTextView tvMineOrder,
      @NonNull ZxTextView tvMineSystemSetting, @NonNull TextView tvPersonInfoA,
      @NonNull TextView tvPersonInfoB, @NonNull TextView tvPersonInfoD,
      @NonNull TextView tvPersonInfoDes, @NonNull TextView tvPrivilege,
      @NonNull TextView tvProgramme, @NonNull TextView tvVipExpire, @NonNull TextView tvVipTime,
      @NonNull ZxLinearLayout zlSettings, @NonNull ZxTextView zvBodyParamBg) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivPersonHead = ivPersonHead;
    this.ivUnderstandUs = ivUnderstandUs;
    this.ivVipImage = ivVipImage;
    this.llBodyParamA = llBodyParamA;
    this.llBodyParamB = llBodyParamB;
    this.llBodyParamC = llBodyParamC;
    this.llProgramme = llProgramme;
    this.llVip = llVip;
    this.llVipExpire = llVipExpire;
    this.tvAppVersion = tvAppVersion;
    this.tvBabyName = tvBabyName;
    this.tvDueDate = tvDueDate;
    this.tvMineAbout = tvMineAbout;
    this.tvMineAdvice = tvMineAdvice;
    this.tvMineOrder = tvMineOrder;
    this.tvMineSystemSetting = tvMineSystemSetting;
    this.tvPersonInfoA = tvPersonInfoA;
    this.tvPersonInfoB = tvPersonInfoB;
    this.tvPersonInfoD = tvPersonInfoD;
    this.tvPersonInfoDes = tvPersonInfoDes;
    this.tvPrivilege = tvPrivilege;
    this.tvProgramme = tvProgramme;
    this.tvVipExpire = tvVipExpire;
    this.tvVipTime = tvVipTime;
    this.zlSettings = zlSettings;
    this.zvBodyParamBg = zvBodyParamBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, with attaching deferred to addView below. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the single error path below. On that jump,
    // id holds the id of the view that was not found.
    missingId: {
      // Order matters for reporting. If, for example, both iv_edit and tv_vip_time are absent,
      // only iv_edit's id appears in the message, because the block is left at the first null.
      id = com.yubinglabs.kangaroo.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_person_head;
      ZxRoundImageView ivPersonHead = rootView.findViewById(id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_understand_us;
      ImageView ivUnderstandUs = rootView.findViewById(id);
      if (ivUnderstandUs == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_vip_image;
      ImageView ivVipImage = rootView.findViewById(id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_body_param_a;
      LinearLayout llBodyParamA = rootView.findViewById(id);
      if (llBodyParamA == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_body_param_b;
      LinearLayout llBodyParamB = rootView.findViewById(id);
      if (llBodyParamB == null) {
        break missingId;
      }

      // This id, zl_settings and zv_body_param_bg are read from the imported R class. The other
      // ids here come from com.yubinglabs.kangaroo.R. Each must equal the id assigned in the
      // inflated layout, or the lookup returns null and bind throws.
      id = R.id.ll_body_param_c;
      LinearLayout llBodyParamC = rootView.findViewById(id);
      if (llBodyParamC == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_programme;
      LinearLayout llProgramme = rootView.findViewById(id);
      if (llProgramme == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_vip_expire;
      LinearLayout llVipExpire = rootView.findViewById(id);
      if (llVipExpire == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_name;
      TextView tvBabyName = rootView.findViewById(id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mine_about;
      ZxTextView tvMineAbout = rootView.findViewById(id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mine_advice;
      ZxTextView tvMineAdvice = rootView.findViewById(id);
      if (tvMineAdvice == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mine_order;
      ZxTextView tvMineOrder = rootView.findViewById(id);
      if (tvMineOrder == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mine_system_setting;
      ZxTextView tvMineSystemSetting = rootView.findViewById(id);
      if (tvMineSystemSetting == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_info_a;
      TextView tvPersonInfoA = rootView.findViewById(id);
      if (tvPersonInfoA == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_info_b;
      TextView tvPersonInfoB = rootView.findViewById(id);
      if (tvPersonInfoB == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_info_d;
      TextView tvPersonInfoD = rootView.findViewById(id);
      if (tvPersonInfoD == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_info_des;
      TextView tvPersonInfoDes = rootView.findViewById(id);
      if (tvPersonInfoDes == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_privilege;
      TextView tvPrivilege = rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_programme;
      TextView tvProgramme = rootView.findViewById(id);
      if (tvProgramme == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vip_expire;
      TextView tvVipExpire = rootView.findViewById(id);
      if (tvVipExpire == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Typed as ZxLinearLayout, so the layout must declare this id on that class or a subclass.
      id = R.id.zl_settings;
      ZxLinearLayout zlSettings = rootView.findViewById(id);
      if (zlSettings == null) {
        break missingId;
      }

      id = R.id.zv_body_param_bg;
      ZxTextView zvBodyParamBg = rootView.findViewById(id);
      if (zvBodyParamBg == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView without a check. A different root type throws
      // ClassCastException here, even after all 27 lookups succeed.
      return new FragmentMainMineBinding((NestedScrollView) rootView, ivEdit, ivPersonHead,
          ivUnderstandUs, ivVipImage, llBodyParamA, llBodyParamB, llBodyParamC, llProgramme, llVip,
          llVipExpire, tvAppVersion, tvBabyName, tvDueDate, tvMineAbout, tvMineAdvice, tvMineOrder,
          tvMineSystemSetting, tvPersonInfoA, tvPersonInfoB, tvPersonInfoD, tvPersonInfoDes,
          tvPrivilege, tvProgramme, tvVipExpire, tvVipTime, zlSettings, zvBodyParamBg);
    }
    // Only the break path reaches here. getResourceName maps id to its package:type/name text,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
