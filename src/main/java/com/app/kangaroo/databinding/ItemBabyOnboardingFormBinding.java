/*
 * Binds a form for one baby's details: a title, name and birth-weight fields, a birth-date text,
 * and a sex choice made of a RadioGroup with boy and girl buttons. inflate creates the form's
 * LinearLayout tree, bind finds each of the seven children by id, and the private constructor
 * stores them only after every lookup has succeeded. A missing view ends in a NullPointerException
 * that names its id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemBabyOnboardingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBabyName;

  @NonNull
  public final EditText etBirthWeight;

  /**
   * rbBoy and rbGirl are found by searching the whole tree from the root, not from rgSex, so bind
   * does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBabyTitle;

  @NonNull
  public final TextView tvBirthDate;

  private ItemBabyOnboardingFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBabyName, @NonNull EditText etBirthWeight, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull RadioGroup rgSex, @NonNull TextView tvBabyTitle,
      @NonNull TextView tvBirthDate) {
    this.rootView = rootView;
    this.etBabyName = etBabyName;
    this.etBirthWeight = etBirthWeight;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgSex = rgSex;
    this.tvBabyTitle = tvBabyTitle;
    this.tvBirthDate = tvBirthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyOnboardingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyOnboardingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_baby_onboarding_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyOnboardingFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first absent view. For
    // example, with et_baby_name present but et_birth_weight absent, the message carries the
    // resource name of et_birth_weight.
    missingId: {
      id = R.id.et_baby_name;
      EditText etBabyName = rootView.findViewById(R.id.et_baby_name);
      if (etBabyName == null) {
        break missingId;
      }

      id = R.id.et_birth_weight;
      EditText etBirthWeight = rootView.findViewById(R.id.et_birth_weight);
      if (etBirthWeight == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = rootView.findViewById(R.id.rb_boy);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = rootView.findViewById(R.id.rb_girl);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(R.id.rg_sex);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_baby_title;
      TextView tvBabyTitle = rootView.findViewById(R.id.tv_baby_title);
      if (tvBabyTitle == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = rootView.findViewById(R.id.tv_birth_date);
      if (tvBirthDate == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout passes all seven lookups and only
      // then fails with ClassCastException.
      return new ItemBabyOnboardingFormBinding((LinearLayout) rootView, etBabyName, etBirthWeight,
          rbBoy, rbGirl, rgSex, tvBabyTitle, tvBirthDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
