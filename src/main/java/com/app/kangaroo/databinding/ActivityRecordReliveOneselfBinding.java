/*
 * Binds the activity_record_relive_oneself layout: a RelativeLayout root with twelve required
 * children, including three LinearLayout type sections, a ZxTagLayout, an EditText, a
 * ZxRecyclerView and a ZxTextView. The inflate overloads funnel into bind. bind fetches the
 * children in field order, and a single missing one aborts with a NullPointerException naming that
 * resource. Only when all twelve are found does it pass them to the private constructor.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTagLayout;
import com.zee.view.ZxTextView;

/**
 * Every field is final and non-null once constructed, so code using a binding never has to
 * null-check its views.
 */
public final class ActivityRecordReliveOneselfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgeJlTiemShow;

  @NonNull
  public final ZxTagLayout llColorTagLayout;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final EditText recordEtextOther;

  @NonNull
  public final ZxRecyclerView recyclerValue;

  @NonNull
  public final RelativeLayout scRecordTimeRe;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvType2Title;

  @NonNull
  public final ZxTextView tvUpload;

  private ActivityRecordReliveOneselfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgeJlTiemShow, @NonNull ZxTagLayout llColorTagLayout,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
      @NonNull EditText recordEtextOther, @NonNull ZxRecyclerView recyclerValue,
      @NonNull RelativeLayout scRecordTimeRe, @NonNull TextView tvColorTitle,
      @NonNull TextView tvCurTime, @NonNull TextView tvType2Title, @NonNull ZxTextView tvUpload) {
    this.rootView = rootView;
    this.imgeJlTiemShow = imgeJlTiemShow;
    this.llColorTagLayout = llColorTagLayout;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.recordEtextOther = recordEtextOther;
    this.recyclerValue = recyclerValue;
    this.scRecordTimeRe = scRecordTimeRe;
    this.tvColorTitle = tvColorTitle;
    this.tvCurTime = tvCurTime;
    this.tvType2Title = tvType2Title;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordReliveOneselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordReliveOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout itself and parent only contributes layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_record_relive_oneself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordReliveOneselfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first miss. For example, if llType1 and
      // tvUpload are both absent, only ll_type_1 is reported.
      id = R.id.imge_jl_tiem_show;
      ImageView imgeJlTiemShow = rootView.findViewById(id);
      if (imgeJlTiemShow == null) {
        break missingId;
      }

      // Ids read from an R class in another package are mixed with ids from the imported
      // com.app.kangaroo.R; the lookups are interleaved and all search rootView.
      id = com.yubinglabs.kangaroo.R.id.ll_color_tagLayout;
      ZxTagLayout llColorTagLayout = rootView.findViewById(id);
      if (llColorTagLayout == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_3;
      LinearLayout llType3 = rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.record_etext_other;
      EditText recordEtextOther = rootView.findViewById(id);
      if (recordEtextOther == null) {
        break missingId;
      }

      // findViewById returns the first matching view in the subtree. If the layout includes
      // another part that reuses recycler_value, whichever is found first is bound.
      id = com.yubinglabs.kangaroo.R.id.recycler_value;
      ZxRecyclerView recyclerValue = rootView.findViewById(id);
      if (recyclerValue == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.sc_record_time_re;
      RelativeLayout scRecordTimeRe = rootView.findViewById(id);
      if (scRecordTimeRe == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_color_title;
      TextView tvColorTitle = rootView.findViewById(id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_curTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_type_2_title;
      TextView tvType2Title = rootView.findViewById(id);
      if (tvType2Title == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_upload;
      ZxTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a RelativeLayout
      // shows up as ClassCastException, not a missing-view error.
      return new ActivityRecordReliveOneselfBinding((RelativeLayout) rootView, imgeJlTiemShow,
          llColorTagLayout, llType1, llType2, llType3, recordEtextOther, recyclerValue,
          scRecordTimeRe, tvColorTitle, tvCurTime, tvType2Title, tvUpload);
    }
    // id still holds the id assigned just before the failing check, and it is converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
