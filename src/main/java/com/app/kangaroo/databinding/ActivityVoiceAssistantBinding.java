/*
 * Binds the voice assistant screen's inflated layout to typed references for its eighteen views,
 * so callers reach them as fields instead of looking them up repeatedly. Callers start at one of
 * the inflate overloads or at bind with a view they already have. Either way, bind looks up each
 * child by id in a fixed order and builds an immutable holder. It fails fast with an exception
 * naming the first id it cannot find. The root FrameLayout is kept twice: once for getRoot and
 * once as the public rootLayout field.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.voice.FlowAuroraView;
import com.app.kangaroo.ui.voice.VoiceSiriOrbView;
import com.app.kangaroo.ui.voice.VoiceWaveformView;

/**
 * Every view field is final and set only by the private constructor, so a holder can only come
 * from bind and its references never change afterward.
 */
public final class ActivityVoiceAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FlowAuroraView flowAurora;

  @NonNull
  public final FrameLayout inputBarContainer;

  @NonNull
  public final LinearLayout llRightButtons;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvChatMessages;

  @NonNull
  public final VoiceSiriOrbView siriOrb;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenterGlow;

  @NonNull
  public final View viewGradientBg;

  @NonNull
  public final VoiceWaveformView waveformView;

  /**
   * Private so that construction goes through bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityVoiceAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnHistory,
      @NonNull ImageButton btnSettings, @NonNull FlowAuroraView flowAurora,
      @NonNull FrameLayout inputBarContainer, @NonNull LinearLayout llRightButtons,
      @NonNull FrameLayout rootLayout, @NonNull RecyclerView rvChatMessages,
      @NonNull VoiceSiriOrbView siriOrb, @NonNull RelativeLayout topBar,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvStatusHint,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewCenterGlow,
      @NonNull View viewGradientBg, @NonNull VoiceWaveformView waveformView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHistory = btnHistory;
    this.btnSettings = btnSettings;
    this.flowAurora = flowAurora;
    this.inputBarContainer = inputBarContainer;
    this.llRightButtons = llRightButtons;
    this.rootLayout = rootLayout;
    this.rvChatMessages = rvChatMessages;
    this.siriOrb = siriOrb;
    this.topBar = topBar;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewCenterGlow = viewCenterGlow;
    this.viewGradientBg = viewGradientBg;
    this.waveformView = waveformView;
  }

  /**
   * Returns the inflated layout root, which is the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent: the layout is inflated standalone and not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built from it. attachToRoot stays
    // false because with true the inflater returns the parent rather than the layout's own root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_voice_assistant, parent, false);
    // Attaching here, after inflation, keeps the returned view the layout root while still adding
    // it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and then breaks out on null, so the first missing view in this
    // order is the one reported. The casts throw ClassCastException if a view of that id has a
    // different type.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.btn_close;
      ImageButton btnClose = (ImageButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.btn_history;
      ImageButton btnHistory = (ImageButton) rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.btn_settings;
      ImageButton btnSettings = (ImageButton) rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.flow_aurora;
      FlowAuroraView flowAurora = (FlowAuroraView) rootView.findViewById(id);
      if (flowAurora == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.input_bar_container;
      FrameLayout inputBarContainer = (FrameLayout) rootView.findViewById(id);
      if (inputBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_buttons;
      LinearLayout llRightButtons = (LinearLayout) rootView.findViewById(id);
      if (llRightButtons == null) {
        break missingId;
      }

      // findViewById also matches the view itself, but the root needs no lookup here; it must
      // itself be a FrameLayout, or this cast fails.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = com.yubinglabs.kangaroo.R.id.rv_chat_messages;
      RecyclerView rvChatMessages = (RecyclerView) rootView.findViewById(id);
      if (rvChatMessages == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.siri_orb;
      VoiceSiriOrbView siriOrb = (VoiceSiriOrbView) rootView.findViewById(id);
      if (siriOrb == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_connection_status;
      TextView tvConnectionStatus = (TextView) rootView.findViewById(id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_status_hint;
      TextView tvStatusHint = (TextView) rootView.findViewById(id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_center_glow;
      View viewCenterGlow = rootView.findViewById(id);
      if (viewCenterGlow == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      View viewGradientBg = rootView.findViewById(id);
      if (viewGradientBg == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.waveform_view;
      VoiceWaveformView waveformView = (VoiceWaveformView) rootView.findViewById(id);
      if (waveformView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the private
      // root field.
      return new ActivityVoiceAssistantBinding((FrameLayout) rootView, btnClose, btnHistory,
          btnSettings, flowAurora, inputBarContainer, llRightButtons, rootLayout, rvChatMessages,
          siriOrb, topBar, tvConnectionStatus, tvStatusHint, tvSubtitle, tvTitle, viewCenterGlow,
          viewGradientBg, waveformView);
    }
    // Turns the failing id into its full resource name (package:type/entry, e.g. ending in
    // id/btn_history when that view is absent) for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
