/*
 * Holds typed references to the views of the fragment_main_home_b layout, so callers reach each
 * widget through a field instead of calling findViewById again. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up each required id under the root and passes the results to the private
 * constructor only when every lookup succeeds. Every field is final and set once. A missing view
 * stops binding with a NullPointerException that names the first absent id, so a partly filled
 * binding is never returned.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.weight.FadingEdgeRecyclerView;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;
import com.zee.view.TwoTextView;
import com.zee.view.ZxBannerView;
import com.zee.view.ZxConstraintLayout;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

/**
 * The constructor is private, so bind is the only way to get an instance. The class is final, so
 * no subclass can add views or skip the null checks that bind runs before construction.
 */
public final class FragmentMainHomeBBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same view object that was passed to bind,
   * narrowed to ConstraintLayout by the cast made there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, marked NonNull and set once in the constructor, so it can be read
   * without a null check for the binding's lifetime. Its declared type must match the widget class
   * used in the layout, because bind casts to it. Changing a widget therefore means updating the
   * field, the constructor parameter, the assignment and the cast together.
   */
  @NonNull
  public final ZxBannerView bannerNews;

  @NonNull
  public final ImageView bgLeft;

  /**
   * Declared as ZxTextView even though its name starts like the ImageView fields bgLeft and
   * bgRight. Text view methods apply to it, not image view ones. bgRightGrow below follows the
   * same pattern.
   */
  @NonNull
  public final ZxTextView bgLeftWeight;

  @NonNull
  public final ImageView bgRight;

  @NonNull
  public final ZxTextView bgRightGrow;

  @NonNull
  public final ZxTextView btnChange;

  @NonNull
  public final ZxTextView btnSureNoTime;

  @NonNull
  public final ZxTextView btnSureTime;

  /**
   * A CardView from the androidx cardview library. containerPlan below has the same type, although
   * the other container fields are ConstraintLayout or ZxConstraintLayout.
   */
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clPregnancy;

  @NonNull
  public final ConstraintLayout containerData;

  @NonNull
  public final ZxConstraintLayout containerDoctor;

  @NonNull
  public final ConstraintLayout containerGrow;

  @NonNull
  public final ConstraintLayout containerNewImage;

  @NonNull
  public final CardView containerPlan;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ZxLinearLayout emptyPlan;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTopMain;

  @NonNull
  public final ImageView icHomeDataScaleTitle;

  /**
   * ivDoctorA, ivDoctorB and ivDoctorC share one type and differ only by suffix, as do the
   * matching name and type text fields. The constructor takes them in A, B, C order, so swapping
   * two arguments would still compile but would fill the wrong slot.
   */
  @NonNull
  public final ZxRoundImageView ivDoctorA;

  @NonNull
  public final ZxRoundImageView ivDoctorB;

  @NonNull
  public final ZxRoundImageView ivDoctorC;

  @NonNull
  public final ImageView ivFlexDrop;

  @NonNull
  public final ImageView ivFlexTitle;

  /**
   * ivNewImage1 to ivNewImage3 are plain ImageViews kept in numeric order. Swapping two of them
   * compiles just as silently as swapping the doctor views.
   */
  @NonNull
  public final ImageView ivNewImage1;

  @NonNull
  public final ImageView ivNewImage2;

  @NonNull
  public final ImageView ivNewImage3;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleDrop;

  @NonNull
  public final ConstraintLayout layoutConstaintPlan;

  @NonNull
  public final ZxLinearLayout layoutNoTime;

  @NonNull
  public final ZxLinearLayout layoutSureTime;

  /**
   * The field keeps the spelling of the layout id layout_uploadtime, converted to camel case.
   * Renaming the id in the XML requires renaming the field and the lookup in bind as well.
   */
  @NonNull
  public final ZxConstraintLayout layoutUploadtime;

  @NonNull
  public final LinearLayout llAss;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * The layout id is itself written mNeScrollView in camel case, unlike the snake_case ids used
   * for the other views. The field name therefore matches the id exactly.
   */
  @NonNull
  public final NestedScrollView mNeScrollView;

  /**
   * recyclerData is the ZxRecyclerView subtype, while recyclerPlan is a plain RecyclerView. Any
   * call that exists only on ZxRecyclerView works on the first but not on the second.
   */
  @NonNull
  public final ZxRecyclerView recyclerData;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final ConstraintLayout relayoutRoot;

  @NonNull
  public final ConstraintLayout rlFlexView;

  /**
   * Typed as the app's own FadingEdgeRecyclerView from the ui.weight package, and bind casts the
   * found view to exactly that class.
   */
  @NonNull
  public final FadingEdgeRecyclerView rvTitles;

  @NonNull
  public final TextView tvAss;

  @NonNull
  public final TextView tvBabyChange;

  @NonNull
  public final ZxTextView tvBirthWeight;

  /**
   * Despite the tv prefix, this field is a ZxLinearLayout container, not a text view, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ZxLinearLayout tvCall;

  /**
   * Typed as plain View. It is the only field that bind stores without a cast, so any widget class
   * used for this id in the layout will bind.
   */
  @NonNull
  public final View tvCallDivider;

  @NonNull
  public final TextView tvCallNewUserTip;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCorrectedAge;

  @NonNull
  public final TextView tvDoctorAName;

  @NonNull
  public final TextView tvDoctorBName;

  @NonNull
  public final TextView tvDoctorCName;

  @NonNull
  public final ZxTextView tvDoctorReminder;

  @NonNull
  public final ZxTextView tvDoctorTypeA;

  @NonNull
  public final ZxTextView tvDoctorTypeB;

  @NonNull
  public final ZxTextView tvDoctorTypeC;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvFlexTitle;

  @NonNull
  public final TextView tvFollowupContent;

  @NonNull
  public final TextView tvFzLastTime;

  @NonNull
  public final TextView tvFzName;

  /**
   * Typed as TwoTextView rather than TextView. bind casts the found view to that class, so the
   * layout must use it for tv_gh_time.
   */
  @NonNull
  public final TwoTextView tvGhTime;

  @NonNull
  public final TextView tvGrowUp;

  @NonNull
  public final TextView tvGrowUpTitle;

  @NonNull
  public final TextView tvHomeDataScaleTitle;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastWeight;

  @NonNull
  public final TextView tvLastWeightPercentage;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvMotherChange;

  @NonNull
  public final ZxTextView tvNewUserCount;

  @NonNull
  public final TextView tvNewUserRights;

  @NonNull
  public final TextView tvNewUserTip1;

  @NonNull
  public final TextView tvNewUserTip2;

  @NonNull
  public final TextView tvNewUserTip3;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final ZxTextView tvTime2;

  @NonNull
  public final TextView tvTips;

  /**
   * Its lookup in bind uses an id from com.app.core.R, not from this app's R. The title view in
   * the layout must therefore carry that id.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZxTextView tvUnreadCount;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDesc;

  @NonNull
  public final ZxTextView tvWeightTarget;

  /**
   * AAChartView from the AAChartCore charting library. Like every other field here, it is cast in
   * bind and is non-null once binding succeeds.
   */
  @NonNull
  public final AAChartView viewAAChartView;

  /**
   * Last field. The fields, constructor parameters, assignments and bind lookups all follow the
   * same order, sorted by name, which keeps the four lists easy to keep in step when a view is
   * added or removed.
   */
  @NonNull
  public final ZxLinearLayout yztxLin;

  /**
   * Stores views that bind has already found and checked for null. The parameter order must match
   * the argument list in bind exactly. Many neighbouring parameters share a type, so a swapped
   * pair would compile yet wire the wrong widget to a field.
   */
  private FragmentMainHomeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxBannerView bannerNews, @NonNull ImageView bgLeft,
      @NonNull ZxTextView bgLeftWeight, @NonNull ImageView bgRight,
      @NonNull ZxTextView bgRightGrow, @NonNull ZxTextView btnChange,
      @NonNull ZxTextView btnSureNoTime, @NonNull ZxTextView btnSureTime,
      @NonNull CardView cardBack, @NonNull ConstraintLayout clChart,
      @NonNull ConstraintLayout clPregnancy, @NonNull ConstraintLayout containerData,
      @NonNull ZxConstraintLayout containerDoctor, @NonNull ConstraintLayout containerGrow,
      @NonNull ConstraintLayout containerNewImage, @NonNull CardView containerPlan,
      @NonNull ConstraintLayout containerTitle, @NonNull ZxLinearLayout emptyPlan,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flTopMain,
      @NonNull ImageView icHomeDataScaleTitle, @NonNull ZxRoundImageView ivDoctorA,
      @NonNull ZxRoundImageView ivDoctorB, @NonNull ZxRoundImageView ivDoctorC,
      @NonNull ImageView ivFlexDrop, @NonNull ImageView ivFlexTitle,
      @NonNull ImageView ivNewImage1, @NonNull ImageView ivNewImage2,
      @NonNull ImageView ivNewImage3, @NonNull ImageView ivPicker, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTitleDrop, @NonNull ConstraintLayout layoutConstaintPlan,
      @NonNull ZxLinearLayout layoutNoTime, @NonNull ZxLinearLayout layoutSureTime,
      @NonNull ZxConstraintLayout layoutUploadtime, @NonNull LinearLayout llAss,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llLast, @NonNull LinearLayout llWeight,
      @NonNull NestedScrollView mNeScrollView, @NonNull ZxRecyclerView recyclerData,
      @NonNull RecyclerView recyclerPlan, @NonNull ConstraintLayout relayoutRoot,
      @NonNull ConstraintLayout rlFlexView, @NonNull FadingEdgeRecyclerView rvTitles,
      @NonNull TextView tvAss, @NonNull TextView tvBabyChange, @NonNull ZxTextView tvBirthWeight,
      @NonNull ZxLinearLayout tvCall, @NonNull View tvCallDivider,
      @NonNull TextView tvCallNewUserTip, @NonNull TextView tvCallTips,
      @NonNull TextView tvContent2, @NonNull TextView tvCorrectedAge,
      @NonNull TextView tvDoctorAName, @NonNull TextView tvDoctorBName,
      @NonNull TextView tvDoctorCName, @NonNull ZxTextView tvDoctorReminder,
      @NonNull ZxTextView tvDoctorTypeA, @NonNull ZxTextView tvDoctorTypeB,
      @NonNull ZxTextView tvDoctorTypeC, @NonNull TextView tvEdd, @NonNull TextView tvFlexTitle,
      @NonNull TextView tvFollowupContent, @NonNull TextView tvFzLastTime,
      @NonNull TextView tvFzName, @NonNull TwoTextView tvGhTime, @NonNull TextView tvGrowUp,
      @NonNull TextView tvGrowUpTitle, @NonNull TextView tvHomeDataScaleTitle,
      @NonNull TextView tvLastDate, @NonNull TextView tvLastWeight,
      @NonNull TextView tvLastWeightPercentage, @NonNull TextView tvLeftTxt,
      @NonNull TextView tvMotherChange, @NonNull ZxTextView tvNewUserCount,
      @NonNull TextView tvNewUserRights, @NonNull TextView tvNewUserTip1,
      @NonNull TextView tvNewUserTip2, @NonNull TextView tvNewUserTip3,
      @NonNull TextView tvRightTxt, @NonNull TextView tvServiceTime, @NonNull ZxTextView tvTime2,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull ZxTextView tvUnreadCount,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightDesc,
      @NonNull ZxTextView tvWeightTarget, @NonNull AAChartView viewAAChartView,
      @NonNull ZxLinearLayout yztxLin) {
    this.rootView = rootView;
    // The assignments mirror the parameter list one to one. Adding a view means a new field, a new
    // parameter, a new assignment here and a new lookup in bind.
    this.bannerNews = bannerNews;
    this.bgLeft = bgLeft;
    this.bgLeftWeight = bgLeftWeight;
    this.bgRight = bgRight;
    this.bgRightGrow = bgRightGrow;
    this.btnChange = btnChange;
    this.btnSureNoTime = btnSureNoTime;
    this.btnSureTime = btnSureTime;
    this.cardBack = cardBack;
    this.clChart = clChart;
    this.clPregnancy = clPregnancy;
    this.containerData = containerData;
    this.containerDoctor = containerDoctor;
    this.containerGrow = containerGrow;
    this.containerNewImage = containerNewImage;
    this.containerPlan = containerPlan;
    this.containerTitle = containerTitle;
    this.emptyPlan = emptyPlan;
    this.flTitle = flTitle;
    this.flTopMain = flTopMain;
    this.icHomeDataScaleTitle = icHomeDataScaleTitle;
    this.ivDoctorA = ivDoctorA;
    this.ivDoctorB = ivDoctorB;
    this.ivDoctorC = ivDoctorC;
    this.ivFlexDrop = ivFlexDrop;
    this.ivFlexTitle = ivFlexTitle;
    this.ivNewImage1 = ivNewImage1;
    this.ivNewImage2 = ivNewImage2;
    this.ivNewImage3 = ivNewImage3;
    this.ivPicker = ivPicker;
    this.ivTitle = ivTitle;
    this.ivTitleDrop = ivTitleDrop;
    this.layoutConstaintPlan = layoutConstaintPlan;
    this.layoutNoTime = layoutNoTime;
    this.layoutSureTime = layoutSureTime;
    this.layoutUploadtime = layoutUploadtime;
    this.llAss = llAss;
    this.llGuide = llGuide;
    this.llLast = llLast;
    this.llWeight = llWeight;
    this.mNeScrollView = mNeScrollView;
    this.recyclerData = recyclerData;
    this.recyclerPlan = recyclerPlan;
    this.relayoutRoot = relayoutRoot;
    this.rlFlexView = rlFlexView;
    this.rvTitles = rvTitles;
    this.tvAss = tvAss;
    this.tvBabyChange = tvBabyChange;
    this.tvBirthWeight = tvBirthWeight;
    this.tvCall = tvCall;
    this.tvCallDivider = tvCallDivider;
    this.tvCallNewUserTip = tvCallNewUserTip;
    this.tvCallTips = tvCallTips;
    this.tvContent2 = tvContent2;
    this.tvCorrectedAge = tvCorrectedAge;
    this.tvDoctorAName = tvDoctorAName;
    this.tvDoctorBName = tvDoctorBName;
    this.tvDoctorCName = tvDoctorCName;
    this.tvDoctorReminder = tvDoctorReminder;
    this.tvDoctorTypeA = tvDoctorTypeA;
    this.tvDoctorTypeB = tvDoctorTypeB;
    this.tvDoctorTypeC = tvDoctorTypeC;
    this.tvEdd = tvEdd;
    this.tvFlexTitle = tvFlexTitle;
    this.tvFollowupContent = tvFollowupContent;
    this.tvFzLastTime = tvFzLastTime;
    this.tvFzName = tvFzName;
    this.tvGhTime = tvGhTime;
    this.tvGrowUp = tvGrowUp;
    this.tvGrowUpTitle = tvGrowUpTitle;
    this.tvHomeDataScaleTitle = tvHomeDataScaleTitle;
    this.tvLastDate = tvLastDate;
    this.tvLastWeight = tvLastWeight;
    this.tvLastWeightPercentage = tvLastWeightPercentage;
    this.tvLeftTxt = tvLeftTxt;
    this.tvMotherChange = tvMotherChange;
    this.tvNewUserCount = tvNewUserCount;
    this.tvNewUserRights = tvNewUserRights;
    this.tvNewUserTip1 = tvNewUserTip1;
    this.tvNewUserTip2 = tvNewUserTip2;
    this.tvNewUserTip3 = tvNewUserTip3;
    this.tvRightTxt = tvRightTxt;
    this.tvServiceTime = tvServiceTime;
    this.tvTime2 = tvTime2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.tvWeight = tvWeight;
    this.tvWeightDesc = tvWeightDesc;
    this.tvWeightTarget = tvWeightTarget;
    this.viewAAChartView = viewAAChartView;
    this.yztxLin = yztxLin;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. Callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent to generate LayoutParams, the layout_* attributes on
   * the XML root are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMainHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument form never
    // calls addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly. When parent is non-null but attachToParent is false, parent only supplies
   * LayoutParams for the inflated root.
   */
  @NonNull
  public static FragmentMainHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then cast the
    // parent to ConstraintLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_main_home_b, parent, false);
    if (attachToParent) {
      // Attaches the root only after inflation, so the binding still wraps the layout's own root.
      // A null parent combined with attachToParent true fails here with a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    // Binds the freshly inflated root, not the parent. The ids are therefore searched only within
    // this layout's tree.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as a view a fragment already holds. The root itself
   * must be a ConstraintLayout and must contain every id looked up below; otherwise binding fails
   * and no instance is created.
   */
  @NonNull
  public static FragmentMainHomeBBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A labelled block. Each break missingId jumps past the return at its end straight to the
    // exception code. The only normal exit from the block is that return, reached once every
    // lookup has found a view.
    missingId: {
      // The id constant comes from a different R class than the imported one. findViewById
      // compares only the integer, so the lookup works when that value equals the id assigned in
      // the inflated layout.
      id = com.yubinglabs.kangaroo.R.id.banner_news;
      // findViewById checks rootView itself and then its descendants. If the view found has
      // another class, the cast throws ClassCastException, which is a different failure from the
      // missing-view path below.
      ZxBannerView bannerNews = (ZxBannerView) rootView.findViewById(id);
      // A null result means no view under the root carries this id. id still holds that value when
      // the break reaches the exception code.
      if (bannerNews == null) {
        break missingId;
      }

      // Worked case: if banner_news exists but bg_left does not, id is set to R.id.bg_left, the
      // lookup returns null and the break fires. The thrown message then names bg_left, and the
      // remaining lookups are never run.
      id = R.id.bg_left;
      ImageView bgLeft = (ImageView) rootView.findViewById(id);
      if (bgLeft == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.bg_left_weight;
      ZxTextView bgLeftWeight = (ZxTextView) rootView.findViewById(id);
      if (bgLeftWeight == null) {
        break missingId;
      }

      id = R.id.bg_right;
      ImageView bgRight = (ImageView) rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.bg_right_grow;
      ZxTextView bgRightGrow = (ZxTextView) rootView.findViewById(id);
      if (bgRightGrow == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.btn_change;
      ZxTextView btnChange = (ZxTextView) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.btn_sure_no_time;
      ZxTextView btnSureNoTime = (ZxTextView) rootView.findViewById(id);
      if (btnSureNoTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.btn_sure_time;
      ZxTextView btnSureTime = (ZxTextView) rootView.findViewById(id);
      if (btnSureTime == null) {
        break missingId;
      }

      id = R.id.card_back;
      CardView cardBack = (CardView) rootView.findViewById(id);
      if (cardBack == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.cl_chart;
      ConstraintLayout clChart = (ConstraintLayout) rootView.findViewById(id);
      if (clChart == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.cl_pregnancy;
      ConstraintLayout clPregnancy = (ConstraintLayout) rootView.findViewById(id);
      if (clPregnancy == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.container_data;
      ConstraintLayout containerData = (ConstraintLayout) rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      // Cast to ZxConstraintLayout rather than plain ConstraintLayout. A plain ConstraintLayout
      // under this id in the layout would fail the cast instead of reaching the null check.
      id = R.id.container_doctor;
      ZxConstraintLayout containerDoctor = (ZxConstraintLayout) rootView.findViewById(id);
      if (containerDoctor == null) {
        break missingId;
      }

      id = R.id.container_grow;
      ConstraintLayout containerGrow = (ConstraintLayout) rootView.findViewById(id);
      if (containerGrow == null) {
        break missingId;
      }

      id = R.id.container_new_image;
      ConstraintLayout containerNewImage = (ConstraintLayout) rootView.findViewById(id);
      if (containerNewImage == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.container_plan;
      CardView containerPlan = (CardView) rootView.findViewById(id);
      if (containerPlan == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.container_title;
      ConstraintLayout containerTitle = (ConstraintLayout) rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.empty_plan;
      ZxLinearLayout emptyPlan = (ZxLinearLayout) rootView.findViewById(id);
      if (emptyPlan == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_top_main;
      FrameLayout flTopMain = (FrameLayout) rootView.findViewById(id);
      if (flTopMain == null) {
        break missingId;
      }

      id = R.id.ic_home_data_scale_title;
      ImageView icHomeDataScaleTitle = (ImageView) rootView.findViewById(id);
      if (icHomeDataScaleTitle == null) {
        break missingId;
      }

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

      id = com.yubinglabs.kangaroo.R.id.iv_doctor_c;
      ZxRoundImageView ivDoctorC = (ZxRoundImageView) rootView.findViewById(id);
      if (ivDoctorC == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_flex_drop;
      ImageView ivFlexDrop = (ImageView) rootView.findViewById(id);
      if (ivFlexDrop == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_flex_title;
      ImageView ivFlexTitle = (ImageView) rootView.findViewById(id);
      if (ivFlexTitle == null) {
        break missingId;
      }

      // The three numbered images are fetched in a row. If only iv_new_image_2 is absent, image 1
      // binds, the break fires with id set to iv_new_image_2, and image 3 is never looked up.
      id = R.id.iv_new_image_1;
      ImageView ivNewImage1 = (ImageView) rootView.findViewById(id);
      if (ivNewImage1 == null) {
        break missingId;
      }

      id = R.id.iv_new_image_2;
      ImageView ivNewImage2 = (ImageView) rootView.findViewById(id);
      if (ivNewImage2 == null) {
        break missingId;
      }

      id = R.id.iv_new_image_3;
      ImageView ivNewImage3 = (ImageView) rootView.findViewById(id);
      if (ivNewImage3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_picker;
      ImageView ivPicker = (ImageView) rootView.findViewById(id);
      if (ivPicker == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_title_drop;
      ImageView ivTitleDrop = (ImageView) rootView.findViewById(id);
      if (ivTitleDrop == null) {
        break missingId;
      }

      id = R.id.layout_constaint_plan;
      ConstraintLayout layoutConstaintPlan = (ConstraintLayout) rootView.findViewById(id);
      if (layoutConstaintPlan == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_no_time;
      ZxLinearLayout layoutNoTime = (ZxLinearLayout) rootView.findViewById(id);
      if (layoutNoTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_sure_time;
      ZxLinearLayout layoutSureTime = (ZxLinearLayout) rootView.findViewById(id);
      if (layoutSureTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_uploadtime;
      ZxConstraintLayout layoutUploadtime = (ZxConstraintLayout) rootView.findViewById(id);
      if (layoutUploadtime == null) {
        break missingId;
      }

      id = R.id.ll_ass;
      LinearLayout llAss = (LinearLayout) rootView.findViewById(id);
      if (llAss == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_guide;
      LinearLayout llGuide = (LinearLayout) rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_last;
      LinearLayout llLast = (LinearLayout) rootView.findViewById(id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      // The id is referenced as R.id.mNeScrollView in camel case. A layout that renames it to
      // snake_case would need this reference changed to match.
      id = com.yubinglabs.kangaroo.R.id.mNeScrollView;
      NestedScrollView mNeScrollView = (NestedScrollView) rootView.findViewById(id);
      if (mNeScrollView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_data;
      ZxRecyclerView recyclerData = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_plan;
      RecyclerView recyclerPlan = (RecyclerView) rootView.findViewById(id);
      if (recyclerPlan == null) {
        break missingId;
      }

      id = R.id.relayout_root;
      ConstraintLayout relayoutRoot = (ConstraintLayout) rootView.findViewById(id);
      if (relayoutRoot == null) {
        break missingId;
      }

      id = R.id.rl_flex_view;
      ConstraintLayout rlFlexView = (ConstraintLayout) rootView.findViewById(id);
      if (rlFlexView == null) {
        break missingId;
      }

      // The found view is cast to FadingEdgeRecyclerView. Replacing it in the layout with a plain
      // RecyclerView would throw ClassCastException here rather than report a missing id.
      id = com.yubinglabs.kangaroo.R.id.rv_titles;
      FadingEdgeRecyclerView rvTitles = (FadingEdgeRecyclerView) rootView.findViewById(id);
      if (rvTitles == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_ass;
      TextView tvAss = (TextView) rootView.findViewById(id);
      if (tvAss == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_baby_change;
      TextView tvBabyChange = (TextView) rootView.findViewById(id);
      if (tvBabyChange == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_birth_weight;
      ZxTextView tvBirthWeight = (ZxTextView) rootView.findViewById(id);
      if (tvBirthWeight == null) {
        break missingId;
      }

      // tv_call is cast to ZxLinearLayout, so in the layout this id must belong to that container
      // class, not to a text view.
      id = com.yubinglabs.kangaroo.R.id.tv_call;
      ZxLinearLayout tvCall = (ZxLinearLayout) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_call_divider;
      // No cast is needed because the field type is View, so only a missing id can stop binding at
      // this step.
      View tvCallDivider = rootView.findViewById(id);
      if (tvCallDivider == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_call_new_user_tip;
      TextView tvCallNewUserTip = (TextView) rootView.findViewById(id);
      if (tvCallNewUserTip == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_call_tips;
      TextView tvCallTips = (TextView) rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_content_2;
      TextView tvContent2 = (TextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_corrected_age;
      TextView tvCorrectedAge = (TextView) rootView.findViewById(id);
      if (tvCorrectedAge == null) {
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

      id = R.id.tv_doctor_reminder;
      ZxTextView tvDoctorReminder = (ZxTextView) rootView.findViewById(id);
      if (tvDoctorReminder == null) {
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

      id = com.yubinglabs.kangaroo.R.id.tv_edd;
      TextView tvEdd = (TextView) rootView.findViewById(id);
      if (tvEdd == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_flex_title;
      TextView tvFlexTitle = (TextView) rootView.findViewById(id);
      if (tvFlexTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_followup_content;
      TextView tvFollowupContent = (TextView) rootView.findViewById(id);
      if (tvFollowupContent == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_fz_last_time;
      TextView tvFzLastTime = (TextView) rootView.findViewById(id);
      if (tvFzLastTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_fz_name;
      TextView tvFzName = (TextView) rootView.findViewById(id);
      if (tvFzName == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_gh_time;
      // Cast to TwoTextView. Any other class under tv_gh_time throws ClassCastException here.
      TwoTextView tvGhTime = (TwoTextView) rootView.findViewById(id);
      if (tvGhTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_grow_up;
      TextView tvGrowUp = (TextView) rootView.findViewById(id);
      if (tvGrowUp == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_title;
      TextView tvGrowUpTitle = (TextView) rootView.findViewById(id);
      if (tvGrowUpTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_home_data_scale_title;
      TextView tvHomeDataScaleTitle = (TextView) rootView.findViewById(id);
      if (tvHomeDataScaleTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_last_date;
      TextView tvLastDate = (TextView) rootView.findViewById(id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_last_weight;
      TextView tvLastWeight = (TextView) rootView.findViewById(id);
      if (tvLastWeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_last_weight_percentage;
      TextView tvLastWeightPercentage = (TextView) rootView.findViewById(id);
      if (tvLastWeightPercentage == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvLeftTxt = (TextView) rootView.findViewById(id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_mother_change;
      TextView tvMotherChange = (TextView) rootView.findViewById(id);
      if (tvMotherChange == null) {
        break missingId;
      }

      id = R.id.tv_new_user_count;
      ZxTextView tvNewUserCount = (ZxTextView) rootView.findViewById(id);
      if (tvNewUserCount == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_new_user_rights;
      TextView tvNewUserRights = (TextView) rootView.findViewById(id);
      if (tvNewUserRights == null) {
        break missingId;
      }

      id = R.id.tv_new_user_tip_1;
      TextView tvNewUserTip1 = (TextView) rootView.findViewById(id);
      if (tvNewUserTip1 == null) {
        break missingId;
      }

      id = R.id.tv_new_user_tip_2;
      TextView tvNewUserTip2 = (TextView) rootView.findViewById(id);
      if (tvNewUserTip2 == null) {
        break missingId;
      }

      id = R.id.tv_new_user_tip_3;
      TextView tvNewUserTip3 = (TextView) rootView.findViewById(id);
      if (tvNewUserTip3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_right_txt;
      TextView tvRightTxt = (TextView) rootView.findViewById(id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = (TextView) rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_time_2;
      ZxTextView tvTime2 = (ZxTextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The only lookup that takes its id from com.app.core.R. Changing that shared id elsewhere
      // changes which view this line finds.
      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_unreadCount;
      ZxTextView tvUnreadCount = (ZxTextView) rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight_desc;
      TextView tvWeightDesc = (TextView) rootView.findViewById(id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight_target;
      ZxTextView tvWeightTarget = (ZxTextView) rootView.findViewById(id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_AAChartView;
      // The chart view is required like every other view. A layout without view_AAChartView ends
      // binding here with the missing-id exception.
      AAChartView viewAAChartView = (AAChartView) rootView.findViewById(id);
      if (viewAAChartView == null) {
        break missingId;
      }

      // The final lookup. Once it returns non-null, every local view is set, and control reaches
      // the return below.
      id = com.yubinglabs.kangaroo.R.id.yztx_lin;
      ZxLinearLayout yztxLin = (ZxLinearLayout) rootView.findViewById(id);
      if (yztxLin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups have succeeded. A
      // root of another type therefore gets through every findViewById call and fails with
      // ClassCastException at this point.
      return new FragmentMainHomeBBinding((ConstraintLayout) rootView, bannerNews, bgLeft,
          bgLeftWeight, bgRight, bgRightGrow, btnChange, btnSureNoTime, btnSureTime, cardBack,
          clChart, clPregnancy, containerData, containerDoctor, containerGrow, containerNewImage,
          containerPlan, containerTitle, emptyPlan, flTitle, flTopMain, icHomeDataScaleTitle,
          ivDoctorA, ivDoctorB, ivDoctorC, ivFlexDrop, ivFlexTitle, ivNewImage1, ivNewImage2,
          ivNewImage3, ivPicker, ivTitle, ivTitleDrop, layoutConstaintPlan, layoutNoTime,
          layoutSureTime, layoutUploadtime, llAss, llGuide, llLast, llWeight, mNeScrollView,
          recyclerData, recyclerPlan, relayoutRoot, rlFlexView, rvTitles, tvAss, tvBabyChange,
          tvBirthWeight, tvCall, tvCallDivider, tvCallNewUserTip, tvCallTips, tvContent2,
          tvCorrectedAge, tvDoctorAName, tvDoctorBName, tvDoctorCName, tvDoctorReminder,
          tvDoctorTypeA, tvDoctorTypeB, tvDoctorTypeC, tvEdd, tvFlexTitle, tvFollowupContent,
          tvFzLastTime, tvFzName, tvGhTime, tvGrowUp, tvGrowUpTitle, tvHomeDataScaleTitle,
          tvLastDate, tvLastWeight, tvLastWeightPercentage, tvLeftTxt, tvMotherChange,
          tvNewUserCount, tvNewUserRights, tvNewUserTip1, tvNewUserTip2, tvNewUserTip3,
          tvRightTxt, tvServiceTime, tvTime2, tvTips, tvTitle, tvUnreadCount, tvWeight,
          tvWeightDesc, tvWeightTarget, viewAAChartView, yztxLin);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, in the
    // fixed order above. getResourceName returns it in package:type/entry form; an id with no
    // resource name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so the failing view can be found without
    // looking up the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
