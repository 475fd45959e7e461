/*
 * Binds the include_commont_service_item layout, rooted at a ScrollView, to twenty typed child
 * views held in final public fields. inflate builds the view tree and hands it to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind walks the ids in one
 * fixed order and constructs the binding only when every lookup returns a view. Otherwise it
 * throws with the resource name of the first absent id. Nothing in the class changes after
 * construction.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxRoundImageView;

public final class IncludeCommontServiceItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ScrollView, and is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * ivHead and tvHead below are separate views found under separate ids; one is a round image view
   * and the other plain text.
   */
  @NonNull
  public final ZxRoundImageView ivHead;

  @NonNull
  public final ImageView ivHeadQus;

  @NonNull
  public final ImageView ivHeightQus;

  @NonNull
  public final ImageView ivWeightQus;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPersonInfo;

  /**
   * Only located here. This class sets no adapter or layout manager on it, so the code that uses
   * the binding must supply them before it shows any items.
   */
  @NonNull
  public final ZxRecyclerView recyclerMedicine;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvBreastMilk;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvFeedingMethod;

  @NonNull
  public final TextView tvFerralia;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMilkFortifiers;

  @NonNull
  public final TextView tvOrtherIntervention;

  @NonNull
  public final TextView tvVitaminD;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private IncludeCommontServiceItemBinding(@NonNull ScrollView rootView,
      @NonNull ZxRoundImageView ivHead, @NonNull ImageView ivHeadQus, @NonNull ImageView ivHeightQus,
      @NonNull ImageView ivWeightQus, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llPersonInfo, @NonNull ZxRecyclerView recyclerMedicine,
      @NonNull TextView tvBabyName, @NonNull TextView tvBreastMilk, @NonNull TextView tvData,
      @NonNull TextView tvDiagnose, @NonNull TextView tvFeedingMethod, @NonNull TextView tvFerralia,
      @NonNull TextView tvFormula, @NonNull TextView tvHead, @NonNull TextView tvHeight,
      @NonNull TextView tvMilkFortifiers, @NonNull TextView tvOrtherIntervention,
      @NonNull TextView tvVitaminD, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadQus = ivHeadQus;
    this.ivHeightQus = ivHeightQus;
    this.ivWeightQus = ivWeightQus;
    this.llOther = llOther;
    this.llPersonInfo = llPersonInfo;
    this.recyclerMedicine = recyclerMedicine;
    this.tvBabyName = tvBabyName;
    this.tvBreastMilk = tvBreastMilk;
    this.tvData = tvData;
    this.tvDiagnose = tvDiagnose;
    this.tvFeedingMethod = tvFeedingMethod;
    this.tvFerralia = tvFerralia;
    this.tvFormula = tvFormula;
    this.tvHead = tvHead;
    this.tvHeight = tvHeight;
    this.tvMilkFortifiers = tvMilkFortifiers;
    this.tvOrtherIntervention = tvOrtherIntervention;
    this.tvVitaminD = tvVitaminD;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommontServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommontServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the ScrollView itself, with the parent used only
    // for layout params; attaching is done manually next.
    View root = inflater.inflate(R.layout.include_commont_service_item, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommontServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it pointing at the failing
    // view. If the first four images are found but ll_other is missing, for instance, the error
    // names ll_other and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.iv_head;
      // A view found under this id but of another class makes this cast throw ClassCastException,
      // which is reported differently from a missing view.
      ZxRoundImageView ivHead = (ZxRoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_qus;
      ImageView ivHeadQus = (ImageView) rootView.findViewById(id);
      if (ivHeadQus == null) {
        break missingId;
      }

      id = R.id.iv_height_qus;
      ImageView ivHeightQus = (ImageView) rootView.findViewById(id);
      if (ivHeightQus == null) {
        break missingId;
      }

      id = R.id.iv_weight_qus;
      ImageView ivWeightQus = (ImageView) rootView.findViewById(id);
      if (ivWeightQus == null) {
        break missingId;
      }

      // This id and some later ones come from a different generated R class than iv_head and the
      // layout, so both R classes must define matching ids.
      id = com.yubinglabs.kangaroo.R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_person_info;
      LinearLayout llPersonInfo = (LinearLayout) rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.recycler_medicine;
      ZxRecyclerView recyclerMedicine = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerMedicine == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_name;
      TextView tvBabyName = (TextView) rootView.findViewById(id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_breast_milk;
      TextView tvBreastMilk = (TextView) rootView.findViewById(id);
      if (tvBreastMilk == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      TextView tvDiagnose = (TextView) rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_feeding_method;
      TextView tvFeedingMethod = (TextView) rootView.findViewById(id);
      if (tvFeedingMethod == null) {
        break missingId;
      }

      id = R.id.tv_ferralia;
      TextView tvFerralia = (TextView) rootView.findViewById(id);
      if (tvFerralia == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = (TextView) rootView.findViewById(id);
      if (tvFormula == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_head;
      TextView tvHead = (TextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_milk_fortifiers;
      TextView tvMilkFortifiers = (TextView) rootView.findViewById(id);
      if (tvMilkFortifiers == null) {
        break missingId;
      }

      id = R.id.tv_orther_intervention;
      TextView tvOrtherIntervention = (TextView) rootView.findViewById(id);
      if (tvOrtherIntervention == null) {
        break missingId;
      }

      id = R.id.tv_vitaminD;
      TextView tvVitaminD = (TextView) rootView.findViewById(id);
      if (tvVitaminD == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Runs only once all twenty views are non-null. The ScrollView cast throws
      // ClassCastException if bind received a root of another type.
      return new IncludeCommontServiceItemBinding((ScrollView) rootView, ivHead, ivHeadQus,
          ivHeightQus, ivWeightQus, llOther, llPersonInfo, recyclerMedicine, tvBabyName,
          tvBreastMilk, tvData, tvDiagnose, tvFeedingMethod, tvFerralia, tvFormula, tvHead,
          tvHeight, tvMilkFortifiers, tvOrtherIntervention, tvVitaminD, tvWeight);
    }
    // Converts the failing int id to its full resource name; an id the resources do not know
    // raises Resources.NotFoundException at this point instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ensures callers never receive a binding with a null field, so they can use any
    // field without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
