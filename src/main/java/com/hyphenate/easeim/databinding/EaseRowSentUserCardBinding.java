/*
 * Binds the ease_row_sent_user_card layout, resolving twelve child views and keeping them with the
 * LinearLayout root in final fields. Both inflate overloads inflate the layout and pass its root
 * to bind, which also accepts a view inflated by other means. bind looks the views up in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. No field of a returned binding is ever null.
 */
package com.hyphenate.easeim.databinding;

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

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * bind is the only caller of the private constructor, so each instance has passed all twelve
 * lookups.
 */
public final class EaseRowSentUserCardBinding implements ViewBinding {
  /**
   * Read through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView headImageView;

  /**
   * Must be an EaseImageView in the layout; a plain ImageView under iv_userhead makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  private EaseRowSentUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView headImageView,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView showLine,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid, @NonNull TextView userCard, @NonNull TextView userId,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and
    // attachToParent true requires a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.ease_row_sent_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Every step sets id before its lookup, so the break leaves id on the first view not found.
    // With bubble and head_Image_view present but iv_userhead missing, the message names
    // iv_userhead, even if msg_status or later ids are missing as well.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      // The id is used exactly as the layout spells it, mixed case included.
      id = R.id.head_Image_view;
      // findViewById searches the full subtree under the root; a view of another type under this
      // id fails the cast with ClassCastException before the null check.
      ImageView headImageView = (ImageView) rootView.findViewById(id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = (TextView) rootView.findViewById(id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = (TextView) rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_card;
      TextView userCard = (TextView) rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EaseRowSentUserCardBinding((LinearLayout) rootView, bubble, headImageView,
          ivUserhead, msgStatus, showLine, timestamp, tvAck, tvDelivered, tvUserid, userCard, userId,
          userNickName);
    }
    // The numeric id is turned into its package:type/entry resource name so the error points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
