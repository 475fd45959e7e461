/*
 * Binds the demo_activity_voice_call layout to typed view references. Both inflate methods build
 * the view tree and end in bind, and a caller can also pass an already inflated root straight to
 * bind. bind looks up twenty-three views by id in a fixed order and throws at the first one that
 * is absent. If all are found, it hands the root and the views to the private constructor. The
 * result never changes, and getRoot returns the root ConstraintLayout for the caller to place.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.MyChronometer;

/**
 * The constructor is private, so instances come only from bind, and every instance therefore holds
 * a full set of non-null views.
 */
public final class DemoActivityVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id and is assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageButton btnAnswerCall;

  @NonNull
  public final ImageButton btnHangupCall;

  @NonNull
  public final ImageButton btnRefuseCall;

  @NonNull
  public final ImageButton btnSmallCall;

  @NonNull
  public final MyChronometer chronometer;

  /**
   * groupHangUp and llComingCall are ConstraintLayout Group helpers. A visibility change on one is
   * applied to all the views it references, so several views show or hide together.
   */
  @NonNull
  public final Group groupHangUp;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ConstraintLayout llBottomContainer;

  @NonNull
  public final Group llComingCall;

  /**
   * rootLayout is not looked up by id; bind fills it with the root itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EaseImageView swingCard;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallingDuration;

  @NonNull
  public final TextView tvHandsfree;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvIsP2p;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final View viewRing;

  private DemoActivityVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAnswerCall, @NonNull ImageButton btnHangupCall,
      @NonNull ImageButton btnRefuseCall, @NonNull ImageButton btnSmallCall,
      @NonNull MyChronometer chronometer, @NonNull Group groupHangUp,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull ConstraintLayout llBottomContainer, @NonNull Group llComingCall,
      @NonNull ConstraintLayout rootLayout, @NonNull EaseImageView swingCard,
      @NonNull LinearLayout topLayout, @NonNull TextView tvAnswer, @NonNull TextView tvCallState,
      @NonNull TextView tvCallingDuration, @NonNull TextView tvHandsfree,
      @NonNull TextView tvHangup, @NonNull TextView tvIsP2p, @NonNull TextView tvMute,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvNick, @NonNull TextView tvRefuse,
      @NonNull View viewRing) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSmallCall = btnSmallCall;
    this.chronometer = chronometer;
    this.groupHangUp = groupHangUp;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llBottomContainer = llBottomContainer;
    this.llComingCall = llComingCall;
    this.rootLayout = rootLayout;
    this.swingCard = swingCard;
    this.topLayout = topLayout;
    this.tvAnswer = tvAnswer;
    this.tvCallState = tvCallState;
    this.tvCallingDuration = tvCallingDuration;
    this.tvHandsfree = tvHandsfree;
    this.tvHangup = tvHangup;
    this.tvIsP2p = tvIsP2p;
    this.tvMute = tvMute;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
    this.tvRefuse = tvRefuse;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container and is left detached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater build layout params from
    // parent while the returned view stays the layout's own root. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.demo_activity_voice_call, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing id, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityVoiceCallBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // A failed lookup breaks out to the throw below with id still set, while success returns from
    // inside the block, so the code after it runs only on failure. Because lookups run in
    // declaration order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.btn_answer_call;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. A view with this id but another type throws ClassCastException at the assignment
      // instead.
      ImageButton btnAnswerCall = rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      ImageButton btnHangupCall = rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      ImageButton btnRefuseCall = rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_small_call;
      ImageButton btnSmallCall = rootView.findViewById(id);
      if (btnSmallCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      MyChronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.group_hang_up;
      Group groupHangUp = rootView.findViewById(id);
      if (groupHangUp == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      ConstraintLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      Group llComingCall = rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      // The cast happens only after the first ten lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error. id is
      // left unchanged because nothing is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.swing_card;
      EaseImageView swingCard = rootView.findViewById(id);
      if (swingCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_calling_duration;
      TextView tvCallingDuration = rootView.findViewById(id);
      if (tvCallingDuration == null) {
        break missingId;
      }

      id = R.id.tv_handsfree;
      TextView tvHandsfree = rootView.findViewById(id);
      if (tvHandsfree == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_is_p2p;
      TextView tvIsP2p = rootView.findViewById(id);
      if (tvIsP2p == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = rootView.findViewById(id);
      if (viewRing == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; rootView and rootLayout receive
      // the same object.
      return new DemoActivityVoiceCallBinding((ConstraintLayout) rootView, btnAnswerCall,
          btnHangupCall, btnRefuseCall, btnSmallCall, chronometer, groupHangUp, ivHandsfree, ivMute,
          llBottomContainer, llComingCall, rootLayout, swingCard, topLayout, tvAnswer, tvCallState,
          tvCallingDuration, tvHandsfree, tvHangup, tvIsP2p, tvMute, tvNetworkStatus, tvNick,
          tvRefuse, viewRing);
    }
    // Example: if tv_nick is the first absent view, id equals R.id.tv_nick and getResourceName
    // gives its full name ending in id/tv_nick, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
