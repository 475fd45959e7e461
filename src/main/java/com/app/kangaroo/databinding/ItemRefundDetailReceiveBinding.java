/*
 * Binds item_refund_detail_receive, a LinearLayout-rooted row. It holds a ConstraintLayout named
 * bubble, an EaseImageView, a nested LinearLayout, a plain View divider and eight TextView fields.
 * The static inflate overloads build the tree and forward it to bind, which checks the twelve
 * required ids one after another. bind constructs the binding only when every lookup returns a
 * view. The constructor is private, so bind is the only path that creates instances, and its null
 * checks are what back the @NonNull annotation on every public field.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemRefundDetailReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llRefundDetails;

  /**
   * Typed as View, so the lookup accepts any widget with this id. The TextView fields below would
   * instead throw ClassCastException at assignment if their id belonged to a view that is not a
   * TextView.
   */
  @NonNull
  public final View refundDivider;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvRefundAction;

  @NonNull
  public final TextView tvRefundArrow;

  @NonNull
  public final TextView tvRefundDescription;

  @NonNull
  public final TextView tvRefundIcon;

  @NonNull
  public final TextView tvRefundTag;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvUserid;

  private ItemRefundDetailReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull LinearLayout llRefundDetails, @NonNull View refundDivider,
      @NonNull TextView timestamp, @NonNull TextView tvRefundAction,
      @NonNull TextView tvRefundArrow, @NonNull TextView tvRefundDescription,
      @NonNull TextView tvRefundIcon, @NonNull TextView tvRefundTag,
      @NonNull TextView tvRefundTitle, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.llRefundDetails = llRefundDetails;
    this.refundDivider = refundDivider;
    this.timestamp = timestamp;
    this.tvRefundAction = tvRefundAction;
    this.tvRefundArrow = tvRefundArrow;
    this.tvRefundDescription = tvRefundDescription;
    this.tvRefundIcon = tvRefundIcon;
    this.tvRefundTag = tvRefundTag;
    this.tvRefundTitle = tvRefundTitle;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is added to it
    // afterwards and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_refund_detail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits with id naming that view. For example, if tv_refund_tag is absent,
    // the nine lookups before it have succeeded and the exception reports R.id.tv_refund_tag; the
    // two after it are never attempted.
    missingId: {
      id = R.id.bubble;
      // findViewById searches rootView and all of its descendants. An id nested at any depth
      // inside bubble or the details list is still found, and if two views share an id, the first
      // match in the traversal wins.
      ConstraintLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_refund_details;
      LinearLayout llRefundDetails = rootView.findViewById(id);
      if (llRefundDetails == null) {
        break missingId;
      }

      id = R.id.refund_divider;
      View refundDivider = rootView.findViewById(id);
      if (refundDivider == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_refund_action;
      TextView tvRefundAction = rootView.findViewById(id);
      if (tvRefundAction == null) {
        break missingId;
      }

      id = R.id.tv_refund_arrow;
      TextView tvRefundArrow = rootView.findViewById(id);
      if (tvRefundArrow == null) {
        break missingId;
      }

      id = R.id.tv_refund_description;
      TextView tvRefundDescription = rootView.findViewById(id);
      if (tvRefundDescription == null) {
        break missingId;
      }

      id = R.id.tv_refund_icon;
      TextView tvRefundIcon = rootView.findViewById(id);
      if (tvRefundIcon == null) {
        break missingId;
      }

      id = R.id.tv_refund_tag;
      TextView tvRefundTag = rootView.findViewById(id);
      if (tvRefundTag == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = rootView.findViewById(id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ItemRefundDetailReceiveBinding((LinearLayout) rootView, bubble, ivUserhead,
          llRefundDetails, refundDivider, timestamp, tvRefundAction, tvRefundArrow,
          tvRefundDescription, tvRefundIcon, tvRefundTag, tvRefundTitle, tvUserid);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
