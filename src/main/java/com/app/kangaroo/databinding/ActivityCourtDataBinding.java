/*
 * Binds the court-data layout, whose ScrollView root holds three body-data text views, three line
 * text views and a ViewPager, all exposed as final fields. Instances come only from inflate or
 * bind. bind resolves each of the seven children in sequence and constructs the binding only once
 * all are found, so every field is non-null for the object's lifetime.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityCourtDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvBodyHead;

  @NonNull
  public final TextView tvBodyHeight;

  @NonNull
  public final TextView tvBodyWeight;

  @NonNull
  public final ZxTextView tvHeadLine;

  @NonNull
  public final ZxTextView tvHeightLine;

  @NonNull
  public final ZxTextView tvWeightLine;

  @NonNull
  public final ViewPager viewpage;

  /**
   * All fields are assigned once here and never changed, so a binding stays tied to the view tree
   * it was created from; rebinding needs a new call to bind.
   */
  private ActivityCourtDataBinding(@NonNull ScrollView rootView, @NonNull TextView tvBodyHead,
      @NonNull TextView tvBodyHeight, @NonNull TextView tvBodyWeight,
      @NonNull ZxTextView tvHeadLine, @NonNull ZxTextView tvHeightLine,
      @NonNull ZxTextView tvWeightLine, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.tvBodyHead = tvBodyHead;
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyWeight = tvBodyWeight;
    this.tvHeadLine = tvHeadLine;
    this.tvHeightLine = tvHeightLine;
    this.tvWeightLine = tvWeightLine;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourtDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params for the root; false
    // keeps it detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_court_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourtDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before calling findViewById, and on the first null the break
    // exits the block with id still naming that view. For example, if tv_body_height is absent,
    // tvBodyHead is found, id is then set to tv_body_height and the lookup returns null. The
    // message then names tv_body_height, and the later views are never searched.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.tv_body_head;
      TextView tvBodyHead = rootView.findViewById(id);
      if (tvBodyHead == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_body_height;
      TextView tvBodyHeight = rootView.findViewById(id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_body_weight;
      TextView tvBodyWeight = rootView.findViewById(id);
      if (tvBodyWeight == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_head_line;
      ZxTextView tvHeadLine = rootView.findViewById(id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_height_line;
      ZxTextView tvHeightLine = rootView.findViewById(id);
      if (tvHeightLine == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_weight_line;
      ZxTextView tvWeightLine = rootView.findViewById(id);
      if (tvWeightLine == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      return new ActivityCourtDataBinding((ScrollView) rootView, tvBodyHead, tvBodyHeight,
          tvBodyWeight, tvHeadLine, tvHeightLine, tvWeightLine, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
