/*
 * Binds the views of the fragment_main_service layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes a root it has already inflated straight to
 * bind. bind looks up twenty child views by id in a fixed order. It builds the binding only when
 * every one of them is found, and otherwise throws with the name of the first id that was absent.
 * The instance holds no other state, and none of its fields change after construction.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

/**
 * Implementing ViewBinding lets generic code accept this class like any other binding and reach
 * the inflated tree through getRoot alone.
 */
public final class FragmentMainServiceBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, cast to ConstraintLayout. It is private and exposed only
   * through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxTextView ivConsultB;

  @NonNull
  public final ZxRoundImageView ivDoctorA;

  @NonNull
  public final ZxRoundImageView ivDoctorB;

  @NonNull
  public final ImageView ivDoctorBg;

  @NonNull
  public final ZxRoundImageView ivDoctorC;

  @NonNull
  public final LinearLayout llNewTimeNeedTime;

  @NonNull
  public final NestedScrollView mNeScrollView;

  /**
   * Located by id like the other children and stored apart from rootView, even though both are
   * typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relayoutRoot;

  @NonNull
  public final RelativeLayout rlFlexView;

  @NonNull
  public final ZxLinearLayout tvCall;

  @NonNull
  public final TextView tvDoctorAName;

  @NonNull
  public final TextView tvDoctorBName;

  @NonNull
  public final TextView tvDoctorCName;

  @NonNull
  public final ZxTextView tvDoctorTypeA;

  @NonNull
  public final ZxTextView tvDoctorTypeB;

  @NonNull
  public final ZxTextView tvDoctorTypeC;

  @NonNull
  public final ZxTextView tvNeedTime;

  @NonNull
  public final TextView tvNeedTimeMessage;

  @NonNull
  public final ZxTextView tvUnreadCount;

  @NonNull
  public final ZxTextView tvYuyue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it gets here.
   */
  private FragmentMainServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ZxTextView ivConsultB,
      @NonNull ZxRoundImageView ivDoctorA, @NonNull ZxRoundImageView ivDoctorB,
      @NonNull ImageView ivDoctorBg, @NonNull ZxRoundImageView ivDoctorC,
      @NonNull LinearLayout llNewTimeNeedTime, @NonNull NestedScrollView mNeScrollView,
      @NonNull ConstraintLayout relayoutRoot, @NonNull RelativeLayout rlFlexView,
      @NonNull ZxLinearLayout tvCall, @NonNull TextView tvDoctorAName, @NonNull TextView tvDoctorBName,
      @NonNull TextView tvDoctorCName, @NonNull ZxTextView tvDoctorTypeA,
      @NonNull ZxTextView tvDoctorTypeB, @NonNull ZxTextView tvDoctorTypeC, @NonNull ZxTextView tvNeedTime,
      @NonNull TextView tvNeedTimeMessage, @NonNull ZxTextView tvUnreadCount,
      @NonNull ZxTextView tvYuyue) {
    this.rootView = rootView;
    this.ivConsultB = ivConsultB;
    this.ivDoctorA = ivDoctorA;
    this.ivDoctorB = ivDoctorB;
    this.ivDoctorBg = ivDoctorBg;
    this.ivDoctorC = ivDoctorC;
    this.llNewTimeNeedTime = llNewTimeNeedTime;
    this.mNeScrollView = mNeScrollView;
    this.relayoutRoot = relayoutRoot;
    this.rlFlexView = rlFlexView;
    this.tvCall = tvCall;
    this.tvDoctorAName = tvDoctorAName;
    this.tvDoctorBName = tvDoctorBName;
    this.tvDoctorCName = tvDoctorCName;
    this.tvDoctorTypeA = tvDoctorTypeA;
    this.tvDoctorTypeB = tvDoctorTypeB;
    this.tvDoctorTypeC = tvDoctorTypeC;
    this.tvNeedTime = tvNeedTime;
    this.tvNeedTimeMessage = tvNeedTimeMessage;
    this.tvUnreadCount = tvUnreadCount;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored root on every call; nothing is looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from any
    // container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested. The parent still
    // supplies layout params for the root, and the returned View is the layout's own root rather
    // than the parent; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root the same way whether or not it was attached keeps both inflate paths
    // subject to the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so id always names the view being sought
    // when a break occurs. For example, if iv_consult_b is found but iv_doctor_a is not, the block
    // ends with id holding the iv_doctor_a id, and the eighteen later lookups never run.
    missingId: {
      id = R.id.iv_consult_b;
      // The cast is checked only at runtime. A view with this id but of another class raises
      // ClassCastException here instead of the missing-view error below.
      ZxTextView ivConsultB = (ZxTextView) rootView.findViewById(id);
      if (ivConsultB == null) {
        break missingId;
      }

      // This id, like several below, is read from a different generated R class than the layout
      // resource and the other ids. The lookups mix the two sources.
      id = com.yubinglabs.kangaroo.R.id.iv_doctor_a;
      ZxRoundImageView ivDoctorA = (ZxRoundImageView) rootView.findViewById(id);
      if (ivDoctorA == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_doctor_b;
      ZxRoundImageView ivDoctorB = (ZxRoundImageView) rootView.findViewById(id);
      if (ivDoctorB == null) {
        break missingId;
      }

      id = R.id.iv_doctor_bg;
      ImageView ivDoctorBg = (ImageView) rootView.findViewById(id);
      if (ivDoctorBg == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_doctor_c;
      ZxRoundImageView ivDoctorC = (ZxRoundImageView) rootView.findViewById(id);
      if (ivDoctorC == null) {
        break missingId;
      }

      id = R.id.ll_newTime_needTime;
      LinearLayout llNewTimeNeedTime = (LinearLayout) rootView.findViewById(id);
      if (llNewTimeNeedTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.mNeScrollView;
      NestedScrollView mNeScrollView = (NestedScrollView) rootView.findViewById(id);
      if (mNeScrollView == null) {
        break missingId;
      }

      id = R.id.relayout_root;
      ConstraintLayout relayoutRoot = (ConstraintLayout) rootView.findViewById(id);
      if (relayoutRoot == null) {
        break missingId;
      }

      id = R.id.rl_flex_view;
      RelativeLayout rlFlexView = (RelativeLayout) rootView.findViewById(id);
      if (rlFlexView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_call;
      ZxLinearLayout tvCall = (ZxLinearLayout) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_a_name;
      TextView tvDoctorAName = (TextView) rootView.findViewById(id);
      if (tvDoctorAName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_b_name;
      TextView tvDoctorBName = (TextView) rootView.findViewById(id);
      if (tvDoctorBName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_c_name;
      TextView tvDoctorCName = (TextView) rootView.findViewById(id);
      if (tvDoctorCName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_type_a;
      ZxTextView tvDoctorTypeA = (ZxTextView) rootView.findViewById(id);
      if (tvDoctorTypeA == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_type_b;
      ZxTextView tvDoctorTypeB = (ZxTextView) rootView.findViewById(id);
      if (tvDoctorTypeB == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_doctor_type_c;
      ZxTextView tvDoctorTypeC = (ZxTextView) rootView.findViewById(id);
      if (tvDoctorTypeC == null) {
        break missingId;
      }

      id = R.id.tv_need_time;
      ZxTextView tvNeedTime = (ZxTextView) rootView.findViewById(id);
      if (tvNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_need_time_message;
      TextView tvNeedTimeMessage = (TextView) rootView.findViewById(id);
      if (tvNeedTimeMessage == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_unreadCount;
      ZxTextView tvUnreadCount = (ZxTextView) rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      ZxTextView tvYuyue = (ZxTextView) rootView.findViewById(id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return views. Casting rootView throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentMainServiceBinding((ConstraintLayout) rootView, ivConsultB, ivDoctorA,
          ivDoctorB, ivDoctorBg, ivDoctorC, llNewTimeNeedTime, mNeScrollView, relayoutRoot,
          rlFlexView, tvCall, tvDoctorAName, tvDoctorBName, tvDoctorCName, tvDoctorTypeA,
          tvDoctorTypeB, tvDoctorTypeC, tvNeedTime, tvNeedTimeMessage, tvUnreadCount, tvYuyue);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate methods either return a
    // fully populated binding or fail; there is no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
