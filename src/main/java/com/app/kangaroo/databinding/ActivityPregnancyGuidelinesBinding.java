/*
 * Gives typed access to the activity_pregnancy_guidelines layout, whose root is a
 * NestedScrollView. inflate creates the view tree and passes its root to bind. bind resolves five
 * child views by id in a fixed order — an ImageView, a RecyclerView and three TextViews — and
 * stores them with the root in final fields. The first id that does not resolve ends the lookups
 * and raises an exception naming that resource, so a returned binding never holds a null view.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityPregnancyGuidelinesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot() returns that type; the cast in bind is what guarantees
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvBabyState;

  @NonNull
  public final TextView tvMotherState;

  @NonNull
  public final TextView tvNutrition;

  private ActivityPregnancyGuidelinesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPicker, @NonNull RecyclerView rvWeek, @NonNull TextView tvBabyState,
      @NonNull TextView tvMotherState, @NonNull TextView tvNutrition) {
    this.rootView = rootView;
    this.ivPicker = ivPicker;
    this.rvWeek = rvWeek;
    this.tvBabyState = tvBabyState;
    this.tvMotherState = tvMotherState;
    this.tvNutrition = tvNutrition;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the value handed to bind is the
    // inflated root, never parent.
    View root = inflater.inflate(R.layout.activity_pregnancy_guidelines, parent, false);
    // If attachToParent is true with a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyGuidelinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If, say, the first two lookups succeed and tv_baby_state is absent, id still holds
    // tv_baby_state's id when control leaves this block, and the thrown message names it.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_picker;
      ImageView ivPicker = rootView.findViewById(com.yubinglabs.kangaroo.R.id.iv_picker);
      if (ivPicker == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.rv_week;
      RecyclerView rvWeek = rootView.findViewById(com.yubinglabs.kangaroo.R.id.rv_week);
      if (rvWeek == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_state;
      TextView tvBabyState = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_baby_state);
      if (tvBabyState == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mother_state;
      TextView tvMotherState = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_mother_state);
      if (tvMotherState == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_nutrition;
      TextView tvNutrition = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_nutrition);
      if (tvNutrition == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported ahead of a wrong root type.
      return new ActivityPregnancyGuidelinesBinding((NestedScrollView) rootView, ivPicker, rvWeek,
          tvBabyState, tvMotherState, tvNutrition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
