/*
 * Holds direct references to the 46 child views of one inflated layout, plus its ConstraintLayout
 * root, so screen code can reach each view through a typed public field. Instances are built only
 * by bind, either on an existing view or via inflate, which inflates the layout detached,
 * optionally adds it to a parent, and then binds it. bind resolves the ids one by one in a fixed
 * sequence and hands all 46 references to the private constructor at once. If any id is absent it
 * throws instead of returning, so a binding never carries a null view. Nothing here sets
 * listeners, adapters or content; the caller configures the views after binding.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.kangaroo.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class FragmentMainChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgGrowth;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup; narrower fields
   * fail with ClassCastException if the found view has another class.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardRecordList;

  @NonNull
  public final ConstraintLayout containerScrcoll;

  @NonNull
  public final ConstraintLayout containerTitle;

  /**
   * A ConstraintLayout Group is not a parent of the views it names; it applies its visibility and
   * elevation to the referenced ids inside the same ConstraintLayout.
   */
  @NonNull
  public final Group growthConstraints;

  @NonNull
  public final ImageView ivGrowth1;

  @NonNull
  public final ImageView ivGrowthAlbum;

  @NonNull
  public final ImageView ivGrowthTop;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout layoutCareGuideNutrition;

  @NonNull
  public final LinearLayout layoutCareGuideService;

  @NonNull
  public final ConstraintLayout layoutDailyCare;

  @NonNull
  public final ConstraintLayout layoutDemonstration;

  @NonNull
  public final ConstraintLayout layoutGrowthAlbumEntry;

  @NonNull
  public final ZxLinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutRecordEmpty;

  /**
   * Bound without an adapter; the pager shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager pagerDate;

  @NonNull
  public final ProgressBar progressDailyCare;

  @NonNull
  public final ZxRecyclerView recyclerData;

  /**
   * Also bound with no refresh listener; refresh gestures have no effect beyond the spinner until
   * a caller registers one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshChild;

  @NonNull
  public final TextBannerView textBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDailyCareArrow;

  @NonNull
  public final TextView tvDailyCareIcon;

  @NonNull
  public final TextView tvDailyCareProgress;

  @NonNull
  public final TextView tvDailyCareSubtitle;

  @NonNull
  public final TextView tvDailyCareTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * The four numbered views are independent fields, each checked on its own, so a layout missing
   * only one of them still fails binding.
   */
  @NonNull
  public final ZxTextView tvDemonstration1;

  @NonNull
  public final ZxTextView tvDemonstration2;

  @NonNull
  public final ZxTextView tvDemonstration3;

  @NonNull
  public final ZxTextView tvDemonstration4;

  @NonNull
  public final ZxTextView tvDoorService;

  @NonNull
  public final TextView tvDoorServiceRemain;

  @NonNull
  public final AppCompatTextView tvGrowthAlbumAction;

  @NonNull
  public final TextView tvGrowthAlbumSubtitle;

  @NonNull
  public final TextView tvGrowthAlbumTitle;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  @NonNull
  public final TextView tvNewUserRightsTips;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRightsTips;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final View viewGrowthDivider;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null by the time it is stored.
   */
  private FragmentMainChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgGrowth,
      @NonNull View bottom, @NonNull CardView cardBanner, @NonNull CardView cardRecordList,
      @NonNull ConstraintLayout containerScrcoll, @NonNull ConstraintLayout containerTitle,
      @NonNull Group growthConstraints, @NonNull ImageView ivGrowth1,
      @NonNull ImageView ivGrowthAlbum, @NonNull ImageView ivGrowthTop,
      @NonNull ImageView ivRecord, @NonNull LinearLayout layoutCareGuideNutrition,
      @NonNull LinearLayout layoutCareGuideService, @NonNull ConstraintLayout layoutDailyCare,
      @NonNull ConstraintLayout layoutDemonstration,
      @NonNull ConstraintLayout layoutGrowthAlbumEntry, @NonNull ZxLinearLayout layoutOnline,
      @NonNull LinearLayout layoutRecordEmpty, @NonNull ViewPager pagerDate,
      @NonNull ProgressBar progressDailyCare, @NonNull ZxRecyclerView recyclerData,
      @NonNull SwipeRefreshLayout swipeRefreshChild, @NonNull TextBannerView textBanner,
      @NonNull TextView tvContent, @NonNull TextView tvDailyCareArrow,
      @NonNull TextView tvDailyCareIcon, @NonNull TextView tvDailyCareProgress,
      @NonNull TextView tvDailyCareSubtitle, @NonNull TextView tvDailyCareTitle,
      @NonNull TextView tvDate, @NonNull ZxTextView tvDemonstration1,
      @NonNull ZxTextView tvDemonstration2, @NonNull ZxTextView tvDemonstration3,
      @NonNull ZxTextView tvDemonstration4, @NonNull ZxTextView tvDoorService,
      @NonNull TextView tvDoorServiceRemain, @NonNull AppCompatTextView tvGrowthAlbumAction,
      @NonNull TextView tvGrowthAlbumSubtitle, @NonNull TextView tvGrowthAlbumTitle,
      @NonNull AppCompatTextView tvMoreInfo, @NonNull TextView tvNewUserRightsTips,
      @NonNull AppCompatTextView tvRecord, @NonNull TextView tvRecordEmpty,
      @NonNull TextView tvRightsTips, @NonNull TextView tvStandard, @NonNull View viewGrowthDivider) {
    // Assignments mirror the parameter list one to one; a view added to the layout needs a field,
    // a parameter, an assignment and a lookup in bind, kept in the same order.
    this.rootView = rootView;
    this.bgGrowth = bgGrowth;
    this.bottom = bottom;
    this.cardBanner = cardBanner;
    this.cardRecordList = cardRecordList;
    this.containerScrcoll = containerScrcoll;
    this.containerTitle = containerTitle;
    this.growthConstraints = growthConstraints;
    this.ivGrowth1 = ivGrowth1;
    this.ivGrowthAlbum = ivGrowthAlbum;
    this.ivGrowthTop = ivGrowthTop;
    this.ivRecord = ivRecord;
    this.layoutCareGuideNutrition = layoutCareGuideNutrition;
    this.layoutCareGuideService = layoutCareGuideService;
    this.layoutDailyCare = layoutDailyCare;
    this.layoutDemonstration = layoutDemonstration;
    this.layoutGrowthAlbumEntry = layoutGrowthAlbumEntry;
    this.layoutOnline = layoutOnline;
    this.layoutRecordEmpty = layoutRecordEmpty;
    this.pagerDate = pagerDate;
    this.progressDailyCare = progressDailyCare;
    this.recyclerData = recyclerData;
    this.swipeRefreshChild = swipeRefreshChild;
    this.textBanner = textBanner;
    this.tvContent = tvContent;
    this.tvDailyCareArrow = tvDailyCareArrow;
    this.tvDailyCareIcon = tvDailyCareIcon;
    this.tvDailyCareProgress = tvDailyCareProgress;
    this.tvDailyCareSubtitle = tvDailyCareSubtitle;
    this.tvDailyCareTitle = tvDailyCareTitle;
    this.tvDate = tvDate;
    this.tvDemonstration1 = tvDemonstration1;
    this.tvDemonstration2 = tvDemonstration2;
    this.tvDemonstration3 = tvDemonstration3;
    this.tvDemonstration4 = tvDemonstration4;
    this.tvDoorService = tvDoorService;
    this.tvDoorServiceRemain = tvDoorServiceRemain;
    this.tvGrowthAlbumAction = tvGrowthAlbumAction;
    this.tvGrowthAlbumSubtitle = tvGrowthAlbumSubtitle;
    this.tvGrowthAlbumTitle = tvGrowthAlbumTitle;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNewUserRightsTips = tvNewUserRightsTips;
    this.tvRecord = tvRecord;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRightsTips = tvRightsTips;
    this.tvStandard = tvStandard;
    this.viewGrowthDivider = viewGrowthDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's layout attributes are not resolved
    // against a container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, keeps the return value as the layout
    // root rather than the parent; the parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_main_child, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup throws with the view already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // holding the last id tried, which is the missing one.
    missingId: {
      // The ids below are read from more than one R class; each constant must equal the id
      // actually used in the inflated layout, or the lookup returns null and bind throws.
      id = com.yubinglabs.kangaroo.R.id.bg_growth;
      CardView bgGrowth = rootView.findViewById(id);
      if (bgGrowth == null) {
        break missingId;
      }

      // findViewById searches the whole subtree including the root and returns the first match, so
      // a duplicated id binds only one of the views.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.card_banner;
      CardView cardBanner = rootView.findViewById(id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_record_list;
      CardView cardRecordList = rootView.findViewById(id);
      if (cardRecordList == null) {
        break missingId;
      }

      id = R.id.container_scrcoll;
      ConstraintLayout containerScrcoll = rootView.findViewById(id);
      if (containerScrcoll == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.container_title;
      ConstraintLayout containerTitle = rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      // The Group is fetched like any other child; a layout that lacks it fails binding even
      // though it lays out no content of its own.
      id = com.yubinglabs.kangaroo.R.id.growth_constraints;
      Group growthConstraints = rootView.findViewById(id);
      if (growthConstraints == null) {
        break missingId;
      }

      id = R.id.iv_growth_1;
      ImageView ivGrowth1 = rootView.findViewById(id);
      if (ivGrowth1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_album;
      ImageView ivGrowthAlbum = rootView.findViewById(id);
      if (ivGrowthAlbum == null) {
        break missingId;
      }

      id = R.id.iv_growth_top;
      ImageView ivGrowthTop = rootView.findViewById(id);
      if (ivGrowthTop == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_care_guide_nutrition;
      LinearLayout layoutCareGuideNutrition = rootView.findViewById(id);
      if (layoutCareGuideNutrition == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_care_guide_service;
      LinearLayout layoutCareGuideService = rootView.findViewById(id);
      if (layoutCareGuideService == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_daily_care;
      ConstraintLayout layoutDailyCare = rootView.findViewById(id);
      if (layoutDailyCare == null) {
        break missingId;
      }

      id = R.id.layout_demonstration;
      ConstraintLayout layoutDemonstration = rootView.findViewById(id);
      if (layoutDemonstration == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_growth_album_entry;
      ConstraintLayout layoutGrowthAlbumEntry = rootView.findViewById(id);
      if (layoutGrowthAlbumEntry == null) {
        break missingId;
      }

      id = R.id.layout_online;
      ZxLinearLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_record_empty;
      LinearLayout layoutRecordEmpty = rootView.findViewById(id);
      if (layoutRecordEmpty == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so if both tv_date and tv_standard were absent, the
      // error would name only tv_date, the earlier of the two.
      id = com.yubinglabs.kangaroo.R.id.pager_date;
      ViewPager pagerDate = rootView.findViewById(id);
      if (pagerDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.progress_daily_care;
      ProgressBar progressDailyCare = rootView.findViewById(id);
      if (progressDailyCare == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_data;
      ZxRecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.swipe_refresh_child;
      SwipeRefreshLayout swipeRefreshChild = rootView.findViewById(id);
      if (swipeRefreshChild == null) {
        break missingId;
      }

      // The banner view comes from an external library but is resolved and null-checked the same
      // way as the platform widgets.
      id = com.yubinglabs.kangaroo.R.id.text_banner;
      TextBannerView textBanner = rootView.findViewById(id);
      if (textBanner == null) {
        break missingId;
      }

      // This id comes from a separate library module's R class; resources merge into one id space
      // at build time, so the lookup works as long as the layout uses that id.
      id = com.app.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_daily_care_arrow;
      TextView tvDailyCareArrow = rootView.findViewById(id);
      if (tvDailyCareArrow == null) {
        break missingId;
      }

      id = R.id.tv_daily_care_icon;
      TextView tvDailyCareIcon = rootView.findViewById(id);
      if (tvDailyCareIcon == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_daily_care_progress;
      TextView tvDailyCareProgress = rootView.findViewById(id);
      if (tvDailyCareProgress == null) {
        break missingId;
      }

      id = R.id.tv_daily_care_subtitle;
      TextView tvDailyCareSubtitle = rootView.findViewById(id);
      if (tvDailyCareSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_care_title;
      TextView tvDailyCareTitle = rootView.findViewById(id);
      if (tvDailyCareTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Each assignment to id happens before its lookup so that, on failure, the label break
      // leaves id pointing at the view that was not found.
      id = com.yubinglabs.kangaroo.R.id.tv_demonstration_1;
      ZxTextView tvDemonstration1 = rootView.findViewById(id);
      if (tvDemonstration1 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_demonstration_2;
      ZxTextView tvDemonstration2 = rootView.findViewById(id);
      if (tvDemonstration2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_demonstration_3;
      ZxTextView tvDemonstration3 = rootView.findViewById(id);
      if (tvDemonstration3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_demonstration_4;
      ZxTextView tvDemonstration4 = rootView.findViewById(id);
      if (tvDemonstration4 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_door_service;
      ZxTextView tvDoorService = rootView.findViewById(id);
      if (tvDoorService == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_door_service_remain;
      TextView tvDoorServiceRemain = rootView.findViewById(id);
      if (tvDoorServiceRemain == null) {
        break missingId;
      }

      // Declared as AppCompatTextView, so the view with this id must be that class or a subclass
      // of it, or the assignment throws ClassCastException.
      id = R.id.tv_growth_album_action;
      AppCompatTextView tvGrowthAlbumAction = rootView.findViewById(id);
      if (tvGrowthAlbumAction == null) {
        break missingId;
      }

      id = R.id.tv_growth_album_subtitle;
      TextView tvGrowthAlbumSubtitle = rootView.findViewById(id);
      if (tvGrowthAlbumSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_growth_album_title;
      TextView tvGrowthAlbumTitle = rootView.findViewById(id);
      if (tvGrowthAlbumTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_more_info;
      AppCompatTextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_new_user_rights_tips;
      TextView tvNewUserRightsTips = rootView.findViewById(id);
      if (tvNewUserRightsTips == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_empty;
      TextView tvRecordEmpty = rootView.findViewById(id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_rights_tips;
      TextView tvRightsTips = rootView.findViewById(id);
      if (tvRightsTips == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 46 lookups succeeded.
      id = R.id.view_growth_divider;
      View viewGrowthDivider = rootView.findViewById(id);
      if (viewGrowthDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException here, after the child lookups.
      return new FragmentMainChildBinding((ConstraintLayout) rootView, bgGrowth, bottom, cardBanner,
          cardRecordList, containerScrcoll, containerTitle, growthConstraints, ivGrowth1,
          ivGrowthAlbum, ivGrowthTop, ivRecord, layoutCareGuideNutrition, layoutCareGuideService,
          layoutDailyCare, layoutDemonstration, layoutGrowthAlbumEntry, layoutOnline,
          layoutRecordEmpty, pagerDate, progressDailyCare, recyclerData, swipeRefreshChild,
          textBanner, tvContent, tvDailyCareArrow, tvDailyCareIcon, tvDailyCareProgress,
          tvDailyCareSubtitle, tvDailyCareTitle, tvDate, tvDemonstration1, tvDemonstration2,
          tvDemonstration3, tvDemonstration4, tvDoorService, tvDoorServiceRemain,
          tvGrowthAlbumAction, tvGrowthAlbumSubtitle, tvGrowthAlbumTitle, tvMoreInfo,
          tvNewUserRightsTips, tvRecord, tvRecordEmpty, tvRightsTips, tvStandard, viewGrowthDivider);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so a missing
    // view_growth_divider yields a message ending in id/view_growth_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only failure signal; callers that
    // bind optional layouts must be prepared to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
