/*
 * Holds typed references to every control of a call tools panel under a LinearLayout root. There
 * are eleven image buttons, a RelativeLayout, a members LinearLayout and three text views. Both
 * inflate overloads end in bind, which looks up the sixteen children one by one in a fixed order.
 * It builds the binding only when all of them exist and otherwise throws, naming the first missing
 * id. Every field is final and set once in the private constructor, so the references stay tied to
 * the tree that bind received.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutToolsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final ImageButton btnChangeCameraSwitch;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDebug;

  @NonNull
  public final ImageButton btnDeskShare;

  @NonNull
  public final ImageButton btnHangup;

  @NonNull
  public final ImageButton btnInvite;

  @NonNull
  public final ImageButton btnMicSwitch;

  @NonNull
  public final ImageButton btnScaleMode;

  @NonNull
  public final ImageButton btnSpeakerSwitch;

  @NonNull
  public final ImageButton btnZoomin;

  /**
   * Bound as a RelativeLayout, so a view with this id of another type makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout first;

  /**
   * Found by id, whereas the root field is the view passed to bind itself, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMembers;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * parameter order must match the call at the end of bind, because neighbouring arguments share
   * types and a swap would still compile.
   */
  private DemoLayoutToolsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCameraSwitch, @NonNull ImageButton btnChangeCameraSwitch,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnDebug,
      @NonNull ImageButton btnDeskShare, @NonNull ImageButton btnHangup,
      @NonNull ImageButton btnInvite, @NonNull ImageButton btnMicSwitch,
      @NonNull ImageButton btnScaleMode, @NonNull ImageButton btnSpeakerSwitch,
      @NonNull ImageButton btnZoomin, @NonNull RelativeLayout first,
      @NonNull LinearLayout layoutMembers, @NonNull TextView tvCallTime,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnChangeCameraSwitch = btnChangeCameraSwitch;
    this.btnClose = btnClose;
    this.btnDebug = btnDebug;
    this.btnDeskShare = btnDeskShare;
    this.btnHangup = btnHangup;
    this.btnInvite = btnInvite;
    this.btnMicSwitch = btnMicSwitch;
    this.btnScaleMode = btnScaleMode;
    this.btnSpeakerSwitch = btnSpeakerSwitch;
    this.btnZoomin = btnZoomin;
    this.first = first;
    this.layoutMembers = layoutMembers;
    this.tvCallTime = tvCallTime;
    this.tvMemberCount = tvMemberCount;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, the top of the tree that the sixteen fields live
    // under.
    return rootView;
  }

  @NonNull
  public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the panel is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the branch below.
    // Passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.demo_layout_tools_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root in both cases, so attaching has no effect on which children are
    // found.
    return bind(root);
  }

  @NonNull
  public static DemoLayoutToolsPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // The lookups go in alphabetical id order, from btn_camera_switch to tv_members. With
      // several ids absent, the error names the earliest one, for example btn_close rather than
      // tv_members.
      id = R.id.btn_camera_switch;
      ImageButton btnCameraSwitch = (ImageButton) rootView.findViewById(id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch;
      ImageButton btnChangeCameraSwitch = (ImageButton) rootView.findViewById(id);
      if (btnChangeCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ImageButton btnDebug = (ImageButton) rootView.findViewById(id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.btn_desk_share;
      ImageButton btnDeskShare = (ImageButton) rootView.findViewById(id);
      if (btnDeskShare == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      ImageButton btnHangup = (ImageButton) rootView.findViewById(id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageButton btnInvite = (ImageButton) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch;
      ImageButton btnMicSwitch = (ImageButton) rootView.findViewById(id);
      if (btnMicSwitch == null) {
        break missingId;
      }

      id = R.id.btn_scale_mode;
      ImageButton btnScaleMode = (ImageButton) rootView.findViewById(id);
      if (btnScaleMode == null) {
        break missingId;
      }

      id = R.id.btn_speaker_switch;
      ImageButton btnSpeakerSwitch = (ImageButton) rootView.findViewById(id);
      if (btnSpeakerSwitch == null) {
        break missingId;
      }

      id = R.id.btn_zoomin;
      ImageButton btnZoomin = (ImageButton) rootView.findViewById(id);
      if (btnZoomin == null) {
        break missingId;
      }

      // From here the expected types change from ImageButton to container and text views. Each
      // cast happens before the null test, so a present view of the wrong type throws a cast error
      // instead of being reported as missing.
      id = R.id.first;
      RelativeLayout first = (RelativeLayout) rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout_members;
      LinearLayout layoutMembers = (LinearLayout) rootView.findViewById(id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = (TextView) rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = (TextView) rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = (TextView) rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      // All sixteen children are non-null at this point. The root cast to LinearLayout is the only
      // check left.
      return new DemoLayoutToolsPanelBinding((LinearLayout) rootView, btnCameraSwitch,
          btnChangeCameraSwitch, btnClose, btnDebug, btnDeskShare, btnHangup, btnInvite,
          btnMicSwitch, btnScaleMode, btnSpeakerSwitch, btnZoomin, first, layoutMembers,
          tvCallTime, tvMemberCount, tvMembers);
    }
    // id is whichever lookup broke out. For example, it is R.id.tv_call_time if the first thirteen
    // views were found. getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
