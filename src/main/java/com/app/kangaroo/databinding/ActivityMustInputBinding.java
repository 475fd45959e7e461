/*
 * Gives typed access to the views of the activity_must_input layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up fifteen child views by id and stores
 * them, together with the root, in final fields. Because both inflate overloads end in bind, every
 * instance comes from bind and holds a non-null view in each field. bind checks the ids one at a
 * time in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name; a root that is not a RelativeLayout fails the final cast instead.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTagLayout;
import com.zee.view.ZxTextView;

/**
 * Instances never change: the private constructor sets all sixteen view references once, and
 * nothing reassigns them.
 */
public final class ActivityMustInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with its concrete
   * RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The get, other and way sections each have a LinearLayout container, a ZxRecyclerView and a
   * ZxTagLayout; the fields below are grouped by view kind, not by section.
   */
  @NonNull
  public final LinearLayout layoutFoodGet;

  @NonNull
  public final LinearLayout layoutFoodOther;

  @NonNull
  public final LinearLayout layoutFoodWay;

  @NonNull
  public final ZxRecyclerView recyclerViewFoodOther;

  @NonNull
  public final ZxRecyclerView recyclerviewFoodGet;

  @NonNull
  public final ZxRecyclerView recyclerviewFoodWay;

  @NonNull
  public final ScrollView scrollviewMust;

  @NonNull
  public final ZxTagLayout tabLayoutFoodGet;

  @NonNull
  public final ZxTagLayout tabLayoutFoodOther;

  @NonNull
  public final ZxTagLayout tabLayoutFoodWay;

  @NonNull
  public final ZxTextView tvSave;

  @NonNull
  public final TextView tvWay1;

  @NonNull
  public final TextView tvWay2;

  @NonNull
  public final TextView tvWay3;

  @NonNull
  public final TextView tvWay4;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * as the lookups in bind.
   */
  private ActivityMustInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFoodGet, @NonNull LinearLayout layoutFoodOther,
      @NonNull LinearLayout layoutFoodWay, @NonNull ZxRecyclerView recyclerViewFoodOther,
      @NonNull ZxRecyclerView recyclerviewFoodGet, @NonNull ZxRecyclerView recyclerviewFoodWay,
      @NonNull ScrollView scrollviewMust, @NonNull ZxTagLayout tabLayoutFoodGet,
      @NonNull ZxTagLayout tabLayoutFoodOther, @NonNull ZxTagLayout tabLayoutFoodWay,
      @NonNull ZxTextView tvSave, @NonNull TextView tvWay1, @NonNull TextView tvWay2,
      @NonNull TextView tvWay3, @NonNull TextView tvWay4) {
    this.rootView = rootView;
    this.layoutFoodGet = layoutFoodGet;
    this.layoutFoodOther = layoutFoodOther;
    this.layoutFoodWay = layoutFoodWay;
    this.recyclerViewFoodOther = recyclerViewFoodOther;
    this.recyclerviewFoodGet = recyclerviewFoodGet;
    this.recyclerviewFoodWay = recyclerviewFoodWay;
    this.scrollviewMust = scrollviewMust;
    this.tabLayoutFoodGet = tabLayoutFoodGet;
    this.tabLayoutFoodOther = tabLayoutFoodOther;
    this.tabLayoutFoodWay = tabLayoutFoodWay;
    this.tvSave = tvSave;
    this.tvWay1 = tvWay1;
    this.tvWay2 = tvWay2;
    this.tvWay3 = tvWay3;
    this.tvWay4 = tvWay4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the view is created with no parent, so the
   * root's layout attributes from XML are not resolved against a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMustInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMustInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching is wanted. A given parent still supplies
    // layout params for the root, and the explicit addView below does the attaching, so bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_must_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required id resolves under rootView (findViewById also matches
   * rootView itself); it never returns null.
   */
  @NonNull
  public static ActivityMustInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw below, so id then holds the first missing view's id. For example, if
    // the first eleven lookups succeed and tv_way_1 is absent, id equals R.id.tv_way_1 and the
    // message names that resource.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.layout_food_get;
      LinearLayout layoutFoodGet = rootView.findViewById(com.yubinglabs.kangaroo.R.id.layout_food_get);
      if (layoutFoodGet == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_food_other;
      LinearLayout layoutFoodOther = rootView.findViewById(com.yubinglabs.kangaroo.R.id.layout_food_other);
      if (layoutFoodOther == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_food_way;
      LinearLayout layoutFoodWay = rootView.findViewById(com.yubinglabs.kangaroo.R.id.layout_food_way);
      if (layoutFoodWay == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recyclerView_food_other;
      ZxRecyclerView recyclerViewFoodOther = rootView.findViewById(com.yubinglabs.kangaroo.R.id.recyclerView_food_other);
      if (recyclerViewFoodOther == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recyclerview_food_get;
      ZxRecyclerView recyclerviewFoodGet = rootView.findViewById(com.yubinglabs.kangaroo.R.id.recyclerview_food_get);
      if (recyclerviewFoodGet == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recyclerview_food_way;
      ZxRecyclerView recyclerviewFoodWay = rootView.findViewById(com.yubinglabs.kangaroo.R.id.recyclerview_food_way);
      if (recyclerviewFoodWay == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.scrollview_must;
      ScrollView scrollviewMust = rootView.findViewById(com.yubinglabs.kangaroo.R.id.scrollview_must);
      if (scrollviewMust == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tabLayout_food_get;
      ZxTagLayout tabLayoutFoodGet = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tabLayout_food_get);
      if (tabLayoutFoodGet == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tabLayout_food_other;
      ZxTagLayout tabLayoutFoodOther = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tabLayout_food_other);
      if (tabLayoutFoodOther == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tabLayout_food_way;
      ZxTagLayout tabLayoutFoodWay = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tabLayout_food_way);
      if (tabLayoutFoodWay == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_save;
      ZxTextView tvSave = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The four tv_way ids are read from the same R class as the layout, while the earlier ids
      // come from a different R class; each must match the id used in the inflated layout for its
      // lookup to succeed.
      id = R.id.tv_way_1;
      TextView tvWay1 = rootView.findViewById(R.id.tv_way_1);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tv_way_2;
      TextView tvWay2 = rootView.findViewById(R.id.tv_way_2);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tv_way_3;
      TextView tvWay3 = rootView.findViewById(R.id.tv_way_3);
      if (tvWay3 == null) {
        break missingId;
      }

      id = R.id.tv_way_4;
      TextView tvWay4 = rootView.findViewById(R.id.tv_way_4);
      if (tvWay4 == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityMustInputBinding((RelativeLayout) rootView, layoutFoodGet, layoutFoodOther,
          layoutFoodWay, recyclerViewFoodOther, recyclerviewFoodGet, recyclerviewFoodWay,
          scrollviewMust, tabLayoutFoodGet, tabLayoutFoodOther, tabLayoutFoodWay, tvSave, tvWay1,
          tvWay2, tvWay3, tvWay4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This local String does not clash with the block label, because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers that catch that type also catch
    // a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
