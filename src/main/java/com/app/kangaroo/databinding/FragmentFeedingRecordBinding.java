/*
 * Binds the fragment_feeding_record layout, a LinearLayout root holding twenty-two views: buttons,
 * date navigation, summary texts, an empty state and a scrolling timeline. inflate creates the
 * tree, and bind finds each view by ID in a fixed order, stopping at the first one that is
 * missing. The found views are then passed positionally to the private constructor and kept in
 * public final fields. A holder either has every field set or is never created, so code using it
 * needs no null checks. It fits one tree, so inflating again means binding again.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class FragmentFeedingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once from a view that bind has already found, so it is
   * never null while the holder lives. Each field refers to the same view object that sits in the
   * tree under rootView.
   */
  @NonNull
  public final TextView btnAddBreast;

  @NonNull
  public final TextView btnAddFormula;

  @NonNull
  public final TextView btnAddPoop;

  @NonNull
  public final LinearLayout layoutDateNav;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutQuickAdd;

  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final FrameLayout layoutTimeline;

  @NonNull
  public final FrameLayout layoutTimelineShell;

  @NonNull
  public final ScrollView scrollTimeline;

  @NonNull
  public final TextView tvBottleBreastSummary;

  @NonNull
  public final TextView tvBreastSummary;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyIcon;

  @NonNull
  public final TextView tvFormulaSummary;

  @NonNull
  public final TextView tvFortifierSummary;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvPoopSummary;

  @NonNull
  public final TextView tvPrevDay;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStats;

  /**
   * Many arguments share the type TextView, so swapping two of them here or in the call at the end
   * of bind would still compile but would wire fields to the wrong views. The argument order must
   * match that call exactly.
   */
  private FragmentFeedingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddBreast, @NonNull TextView btnAddFormula, @NonNull TextView btnAddPoop,
      @NonNull LinearLayout layoutDateNav, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutQuickAdd, @NonNull LinearLayout layoutSummary,
      @NonNull FrameLayout layoutTimeline, @NonNull FrameLayout layoutTimelineShell,
      @NonNull ScrollView scrollTimeline, @NonNull TextView tvBottleBreastSummary,
      @NonNull TextView tvBreastSummary, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyIcon, @NonNull TextView tvFormulaSummary,
      @NonNull TextView tvFortifierSummary, @NonNull TextView tvNextDay,
      @NonNull TextView tvPoopSummary, @NonNull TextView tvPrevDay, @NonNull TextView tvRetry,
      @NonNull TextView tvStats) {
    this.rootView = rootView;
    this.btnAddBreast = btnAddBreast;
    this.btnAddFormula = btnAddFormula;
    this.btnAddPoop = btnAddPoop;
    this.layoutDateNav = layoutDateNav;
    this.layoutEmpty = layoutEmpty;
    this.layoutQuickAdd = layoutQuickAdd;
    this.layoutSummary = layoutSummary;
    this.layoutTimeline = layoutTimeline;
    this.layoutTimelineShell = layoutTimelineShell;
    this.scrollTimeline = scrollTimeline;
    this.tvBottleBreastSummary = tvBottleBreastSummary;
    this.tvBreastSummary = tvBreastSummary;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvEmptyIcon = tvEmptyIcon;
    this.tvFormulaSummary = tvFormulaSummary;
    this.tvFortifierSummary = tvFortifierSummary;
    this.tvNextDay = tvNextDay;
    this.tvPoopSummary = tvPoopSummary;
    this.tvPrevDay = tvPrevDay;
    this.tvRetry = tvRetry;
    this.tvStats = tvStats;
  }

  /**
   * Returns the narrower LinearLayout type, so callers can use layout-specific methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built from any container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentFeedingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root LinearLayout, which bind casts later.
    // Passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_feeding_record, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the ID that just failed. For example, if only tv_retry is
    // missing, the first twenty lookups succeed, the twenty-first breaks, and the exception names
    // tv_retry. tv_stats is never looked up.
    missingId: {
      // Lookups follow the constructor's argument order. Once one view is missing, the views after
      // it are not checked, so fixing one missing ID can reveal the next.
      id = R.id.btn_add_breast;
      TextView btnAddBreast = rootView.findViewById(id);
      if (btnAddBreast == null) {
        break missingId;
      }

      id = R.id.btn_add_formula;
      TextView btnAddFormula = rootView.findViewById(id);
      if (btnAddFormula == null) {
        break missingId;
      }

      id = R.id.btn_add_poop;
      TextView btnAddPoop = rootView.findViewById(id);
      if (btnAddPoop == null) {
        break missingId;
      }

      id = R.id.layout_date_nav;
      LinearLayout layoutDateNav = rootView.findViewById(id);
      if (layoutDateNav == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_quick_add;
      LinearLayout layoutQuickAdd = rootView.findViewById(id);
      if (layoutQuickAdd == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      LinearLayout layoutSummary = rootView.findViewById(id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.layout_timeline;
      FrameLayout layoutTimeline = rootView.findViewById(id);
      if (layoutTimeline == null) {
        break missingId;
      }

      id = R.id.layout_timeline_shell;
      FrameLayout layoutTimelineShell = rootView.findViewById(id);
      if (layoutTimelineShell == null) {
        break missingId;
      }

      id = R.id.scroll_timeline;
      ScrollView scrollTimeline = rootView.findViewById(id);
      if (scrollTimeline == null) {
        break missingId;
      }

      id = R.id.tv_bottle_breast_summary;
      TextView tvBottleBreastSummary = rootView.findViewById(id);
      if (tvBottleBreastSummary == null) {
        break missingId;
      }

      id = R.id.tv_breast_summary;
      TextView tvBreastSummary = rootView.findViewById(id);
      if (tvBreastSummary == null) {
        break missingId;
      }

      // tv_date and tv_empty come from com.yubinglabs.kangaroo.R, while their neighbours use
      // com.app.kangaroo.R. findViewById matches only the integer value, so the view in this
      // layout must carry that exact value.
      id = com.yubinglabs.kangaroo.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_icon;
      TextView tvEmptyIcon = rootView.findViewById(id);
      if (tvEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_formula_summary;
      TextView tvFormulaSummary = rootView.findViewById(id);
      if (tvFormulaSummary == null) {
        break missingId;
      }

      id = R.id.tv_fortifier_summary;
      TextView tvFortifierSummary = rootView.findViewById(id);
      if (tvFortifierSummary == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = rootView.findViewById(id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_poop_summary;
      TextView tvPoopSummary = rootView.findViewById(id);
      if (tvPoopSummary == null) {
        break missingId;
      }

      id = R.id.tv_prev_day;
      TextView tvPrevDay = rootView.findViewById(id);
      if (tvPrevDay == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = rootView.findViewById(id);
      if (tvStats == null) {
        break missingId;
      }

      // The cast comes after all twenty-two lookups. A root that is not a LinearLayout therefore
      // fails here with ClassCastException, not with the missing-view message.
      return new FragmentFeedingRecordBinding((LinearLayout) rootView, btnAddBreast, btnAddFormula,
          btnAddPoop, layoutDateNav, layoutEmpty, layoutQuickAdd, layoutSummary, layoutTimeline,
          layoutTimelineShell, scrollTimeline, tvBottleBreastSummary, tvBreastSummary, tvDate,
          tvEmpty, tvEmptyIcon, tvFormulaSummary, tvFortifierSummary, tvNextDay, tvPoopSummary,
          tvPrevDay, tvRetry, tvStats);
    }
    // getResourceName turns the integer back into its full package:type/entry name, so the message
    // shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
