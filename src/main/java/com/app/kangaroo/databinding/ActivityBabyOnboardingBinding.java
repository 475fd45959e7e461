/*
 * Gives typed access to the fifteen views of the baby onboarding layout, whose root is a
 * ScrollView; they include two step containers, a fetal-count radio group with its two buttons, a
 * spinner, a tag grid and several text views. inflate creates the tree from the layout resource
 * and always calls bind on the new root. bind finds each view by id, in the order the fields are
 * declared, and builds the binding only when none is missing. If one is missing, the exception
 * names the first id that was not found.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityBabyOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etProblemDesc;

  /**
   * Typed as android.widget.GridLayout, so the layout's grid_problem_tags element must be that
   * class or a subclass; a GridLayout from another package makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GridLayout gridProblemTags;

  @NonNull
  public final LinearLayout layoutBabyForms;

  @NonNull
  public final LinearLayout layoutStepInfo;

  @NonNull
  public final LinearLayout layoutStepProblem;

  /**
   * The binding holds rbMultiple and rbSingle as separate fields alongside rgFetalCount; it checks
   * only that all three exist and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbMultiple;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgFetalCount;

  /**
   * Declared as a Spinner, so sp_registration_source must be a Spinner or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Spinner spRegistrationSource;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMultipleTip;

  @NonNull
  public final TextView tvSaveConsult;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSkipInfo;

  /**
   * Private, because bind is the one place that guarantees none of these fifteen views is null.
   */
  private ActivityBabyOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull EditText etProblemDesc, @NonNull GridLayout gridProblemTags,
      @NonNull LinearLayout layoutBabyForms, @NonNull LinearLayout layoutStepInfo,
      @NonNull LinearLayout layoutStepProblem, @NonNull RadioButton rbMultiple,
      @NonNull RadioButton rbSingle, @NonNull RadioGroup rgFetalCount,
      @NonNull Spinner spRegistrationSource, @NonNull TextView tvCity, @NonNull TextView tvDueDate,
      @NonNull TextView tvMultipleTip, @NonNull TextView tvSaveConsult, @NonNull TextView tvSaveInfo,
      @NonNull TextView tvSkipInfo) {
    this.rootView = rootView;
    this.etProblemDesc = etProblemDesc;
    this.gridProblemTags = gridProblemTags;
    this.layoutBabyForms = layoutBabyForms;
    this.layoutStepInfo = layoutStepInfo;
    this.layoutStepProblem = layoutStepProblem;
    this.rbMultiple = rbMultiple;
    this.rbSingle = rbSingle;
    this.rgFetalCount = rgFetalCount;
    this.spRegistrationSource = spRegistrationSource;
    this.tvCity = tvCity;
    this.tvDueDate = tvDueDate;
    this.tvMultipleTip = tvMultipleTip;
    this.tvSaveConsult = tvSaveConsult;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSkipInfo = tvSkipInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ScrollView root rather than the parent;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_baby_onboarding, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the root's own subtree, so the views it finds are the same whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBabyOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, a break carries the failing id out of the block. For
    // example, if et_problem_desc, grid_problem_tags and layout_baby_forms are found but
    // layout_step_info is not, id equals layout_step_info and the later views are never looked up.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.et_problem_desc;
      EditText etProblemDesc = rootView.findViewById(id);
      if (etProblemDesc == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.grid_problem_tags;
      GridLayout gridProblemTags = rootView.findViewById(id);
      if (gridProblemTags == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_baby_forms;
      LinearLayout layoutBabyForms = rootView.findViewById(id);
      if (layoutBabyForms == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_step_info;
      LinearLayout layoutStepInfo = rootView.findViewById(id);
      if (layoutStepInfo == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_step_problem;
      LinearLayout layoutStepProblem = rootView.findViewById(id);
      if (layoutStepProblem == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rb_multiple;
      RadioButton rbMultiple = rootView.findViewById(id);
      if (rbMultiple == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rg_fetal_count;
      RadioGroup rgFetalCount = rootView.findViewById(id);
      if (rgFetalCount == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.sp_registration_source;
      Spinner spRegistrationSource = rootView.findViewById(id);
      if (spRegistrationSource == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_multiple_tip;
      TextView tvMultipleTip = rootView.findViewById(id);
      if (tvMultipleTip == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_save_consult;
      TextView tvSaveConsult = rootView.findViewById(id);
      if (tvSaveConsult == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_skip_info;
      TextView tvSkipInfo = rootView.findViewById(id);
      if (tvSkipInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ScrollView, or it throws
      // ClassCastException after the child lookups have passed.
      return new ActivityBabyOnboardingBinding((ScrollView) rootView, etProblemDesc,
          gridProblemTags, layoutBabyForms, layoutStepInfo, layoutStepProblem, rbMultiple, rbSingle,
          rgFetalCount, spRegistrationSource, tvCity, tvDueDate, tvMultipleTip, tvSaveConsult,
          tvSaveInfo, tvSkipInfo);
    }
    // The message carries the resource name of the id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
