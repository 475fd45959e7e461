/*
 * Binds the demo_activity_video_call layout, a ConstraintLayout screen of call buttons, status and
 * label texts, an avatar, icons, a chronometer and several constraint Groups, to typed public
 * fields. inflate inflates the layout and passes the root to bind. bind looks up each view by id
 * in a fixed order and stops at the first missing one, naming it in a NullPointerException. The
 * root is kept twice, as the private rootView returned by getRoot and as the public rootLayout, so
 * both refer to one view.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.MyChronometer;

public final class DemoActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAnswerCall;

  @NonNull
  public final ImageButton btnCloseCall;

  @NonNull
  public final ImageButton btnHangupCall;

  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final ImageButton btnRefuseCall;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final MyChronometer chronometer;

  /**
   * Every Group field, including the three whose names start with ll, is a ConstraintLayout Group
   * helper rather than a container. Changing a Group's visibility or elevation is applied to the
   * widgets it references, not to children.
   */
  @NonNull
  public final Group groupHangUp;

  @NonNull
  public final Group groupOngoingSettings;

  @NonNull
  public final Group groupUseInfo;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final Group llBottomContainer;

  @NonNull
  public final Group llComingCall;

  @NonNull
  public final Group llVoiceControl;

  /**
   * rootLayout is not a separate child found by id. bind fills it with the cast root, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallMonitor;

  @NonNull
  public final TextView tvCallState;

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

  /**
   * Private, with bind as its only caller. bind reaches it only after every lookup succeeds, so
   * all twenty-eight fields are non-null for the life of the instance.
   */
  private DemoActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAnswerCall, @NonNull ImageButton btnCloseCall,
      @NonNull ImageButton btnHangupCall, @NonNull Button btnRecordVideo,
      @NonNull ImageButton btnRefuseCall, @NonNull Button btnSwitchCamera,
      @NonNull MyChronometer chronometer, @NonNull Group groupHangUp,
      @NonNull Group groupOngoingSettings, @NonNull Group groupUseInfo,
      @NonNull EaseImageView ivAvatar, @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull Group llBottomContainer, @NonNull Group llComingCall, @NonNull Group llVoiceControl,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvAnswer,
      @NonNull TextView tvCallMonitor, @NonNull TextView tvCallState, @NonNull TextView tvHandsfree,
      @NonNull TextView tvHangup, @NonNull TextView tvIsP2p, @NonNull TextView tvMute,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvNick, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnCloseCall = btnCloseCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRecordVideo = btnRecordVideo;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSwitchCamera = btnSwitchCamera;
    this.chronometer = chronometer;
    this.groupHangUp = groupHangUp;
    this.groupOngoingSettings = groupOngoingSettings;
    this.groupUseInfo = groupUseInfo;
    this.ivAvatar = ivAvatar;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llBottomContainer = llBottomContainer;
    this.llComingCall = llComingCall;
    this.llVoiceControl = llVoiceControl;
    this.rootLayout = rootLayout;
    this.tvAnswer = tvAnswer;
    this.tvCallMonitor = tvCallMonitor;
    this.tvCallState = tvCallState;
    this.tvHandsfree = tvHandsfree;
    this.tvHangup = tvHangup;
    this.tvIsP2p = tvIsP2p;
    this.tvMute = tvMute;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays unattached until
    // the caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only provides layout parameters, and addView
    // below performs the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityVideoCallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so the break leaves id at the first absent view. For
    // example, with every view present except btn_record_video, id ends as R.id.btn_record_video
    // and the remaining lookups never run.
    missingId: {
      id = R.id.btn_answer_call;
      // findViewById casts its result to the type of the receiving variable. A view with this id
      // but of another class throws ClassCastException here rather than reaching the missing-view
      // path.
      ImageButton btnAnswerCall = rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_close_call;
      ImageButton btnCloseCall = rootView.findViewById(id);
      if (btnCloseCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      ImageButton btnHangupCall = rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_record_video;
      Button btnRecordVideo = rootView.findViewById(id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      ImageButton btnRefuseCall = rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      Button btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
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

      id = R.id.group_ongoing_settings;
      Group groupOngoingSettings = rootView.findViewById(id);
      if (groupOngoingSettings == null) {
        break missingId;
      }

      id = R.id.group_use_info;
      Group groupUseInfo = rootView.findViewById(id);
      if (groupUseInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      EaseImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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
      Group llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      Group llComingCall = rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      Group llVoiceControl = rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      // This cast runs in the middle of the sequence, before the text views are checked. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException even if a later
      // view is also missing. No id is assigned because the root needs no lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_call_monitor;
      TextView tvCallMonitor = rootView.findViewById(id);
      if (tvCallMonitor == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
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

      // The first argument repeats the cast already stored in rootLayout, so the new instance's
      // rootView and rootLayout hold the same reference.
      return new DemoActivityVideoCallBinding((ConstraintLayout) rootView, btnAnswerCall,
          btnCloseCall, btnHangupCall, btnRecordVideo, btnRefuseCall, btnSwitchCamera, chronometer,
          groupHangUp, groupOngoingSettings, groupUseInfo, ivAvatar, ivHandsfree, ivMute,
          llBottomContainer, llComingCall, llVoiceControl, rootLayout, tvAnswer, tvCallMonitor,
          tvCallState, tvHandsfree, tvHangup, tvIsP2p, tvMute, tvNetworkStatus, tvNick, tvRefuse);
    }
    // getResourceName converts the id left by the last assignment into its package:type/entry
    // form. For example, if only tv_refuse is absent, the message ends with the tv_refuse entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
