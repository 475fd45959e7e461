/*
 * Binds the activity_stature_record layout, whose root is a RelativeLayout holding fifteen
 * referenced children: containers, text views, an image view and two ZxTextViews. Each inflate
 * overload hands the inflated tree to bind. bind looks every child up in a fixed order and builds
 * the holder only when all fifteen exist. Callers then read the public final fields and use
 * getRoot for the RelativeLayout. No field is reassigned after construction, so a holder always
 * refers to the views of the one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityStatureRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerGet;

  @NonNull
  public final ImageView imgeJlTiemShow;

  @NonNull
  public final RelativeLayout scRe;

  @NonNull
  public final TextView scShowText;

  @NonNull
  public final RelativeLayout scTimeRe;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final ZxTextView tvTips;

  @NonNull
  public final ZxTextView tvUpload;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RelativeLayout twRe;

  @NonNull
  public final TextView twShowText;

  @NonNull
  public final RelativeLayout tzRe;

  @NonNull
  public final TextView tzShowText;

  private ActivityStatureRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerGet, @NonNull ImageView imgeJlTiemShow,
      @NonNull RelativeLayout scRe, @NonNull TextView scShowText,
      @NonNull RelativeLayout scTimeRe, @NonNull TextView tvHead, @NonNull TextView tvHeight,
      @NonNull TextView tvSelectTime, @NonNull ZxTextView tvTips, @NonNull ZxTextView tvUpload,
      @NonNull TextView tvWeight, @NonNull RelativeLayout twRe, @NonNull TextView twShowText,
      @NonNull RelativeLayout tzRe, @NonNull TextView tzShowText) {
    this.rootView = rootView;
    this.containerGet = containerGet;
    this.imgeJlTiemShow = imgeJlTiemShow;
    this.scRe = scRe;
    this.scShowText = scShowText;
    this.scTimeRe = scTimeRe;
    this.tvHead = tvHead;
    this.tvHeight = tvHeight;
    this.tvSelectTime = tvSelectTime;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
    this.tvWeight = tvWeight;
    this.twRe = twRe;
    this.twShowText = twShowText;
    this.tzRe = tzRe;
    this.tzShowText = tzShowText;
  }

  /**
   * Returns the RelativeLayout type rather than a plain View, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens by
    // hand. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_stature_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatureRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Fifteen lookups run in the order of the fields. Each one overwrites id before searching, so
    // after a break id always holds the id that was not found.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.container_get;
      LinearLayout containerGet = rootView.findViewById(id);
      if (containerGet == null) {
        break missingId;
      }

      // This id and those for sc_show_text, tw_show_text and tz_show_text use the imported R
      // class. The rest use com.yubinglabs.kangaroo.R. Each value must match a view in the
      // inflated tree.
      id = R.id.imge_jl_tiem_show;
      ImageView imgeJlTiemShow = rootView.findViewById(id);
      if (imgeJlTiemShow == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.sc_re;
      RelativeLayout scRe = rootView.findViewById(id);
      if (scRe == null) {
        break missingId;
      }

      id = R.id.sc_show_text;
      TextView scShowText = rootView.findViewById(id);
      if (scShowText == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.sc_time_re;
      RelativeLayout scTimeRe = rootView.findViewById(id);
      if (scTimeRe == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // tvHeight and tvWeight are looked up independently, so finding one does not imply the other
      // exists. The first one missing stops the whole bind.
      id = com.yubinglabs.kangaroo.R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_tips;
      ZxTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_upload;
      ZxTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tw_re;
      RelativeLayout twRe = rootView.findViewById(id);
      if (twRe == null) {
        break missingId;
      }

      id = R.id.tw_show_text;
      TextView twShowText = rootView.findViewById(id);
      if (twShowText == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tz_re;
      RelativeLayout tzRe = rootView.findViewById(id);
      if (tzRe == null) {
        break missingId;
      }

      id = R.id.tz_show_text;
      TextView tzShowText = rootView.findViewById(id);
      if (tzShowText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A different root type throws
      // ClassCastException here, after all fifteen lookups have already succeeded.
      return new ActivityStatureRecordBinding((RelativeLayout) rootView, containerGet,
          imgeJlTiemShow, scRe, scShowText, scTimeRe, tvHead, tvHeight, tvSelectTime, tvTips,
          tvUpload, tvWeight, twRe, twShowText, tzRe, tzShowText);
    }
    // Example: if the first thirteen views are found but tz_re is missing, id holds the tz_re id
    // and tz_show_text is never searched. The message ends with tz_re's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
