/*
 * Holds typed references to the eight text views of the demo_layout_debug_detail layout, whose
 * root is a LinearLayout. Callers either inflate the layout through an inflate method, which ends
 * in bind, or pass an already inflated root straight to bind. bind looks up every child once and
 * throws if any is absent, so every public field of a returned binding is non-null and no further
 * tree searches are needed.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutDebugDetailBinding implements ViewBinding {
  /**
   * The view that bind received, kept under its concrete layout type so that getRoot can hand it
   * back for adding to a container or setting as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudioBitrate;

  @NonNull
  public final TextView tvAudioPackLoss;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvStreamId;

  @NonNull
  public final TextView tvUsernameDebug;

  @NonNull
  public final TextView tvVideoBitrate;

  @NonNull
  public final TextView tvVideoFps;

  @NonNull
  public final TextView tvVideoPackLoss;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DemoLayoutDebugDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAudioBitrate, @NonNull TextView tvAudioPackLoss,
      @NonNull TextView tvResolution, @NonNull TextView tvStreamId,
      @NonNull TextView tvUsernameDebug, @NonNull TextView tvVideoBitrate,
      @NonNull TextView tvVideoFps, @NonNull TextView tvVideoPackLoss) {
    this.rootView = rootView;
    this.tvAudioBitrate = tvAudioBitrate;
    this.tvAudioPackLoss = tvAudioPackLoss;
    this.tvResolution = tvResolution;
    this.tvStreamId = tvStreamId;
    this.tvUsernameDebug = tvUsernameDebug;
    this.tvVideoBitrate = tvVideoBitrate;
    this.tvVideoFps = tvVideoFps;
    this.tvVideoPackLoss = tvVideoPackLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutDebugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutDebugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the parent only supplies layout parameters. The
    // inflater would otherwise return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.demo_layout_debug_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutDebugDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the missing
    // view, and only the first missing view in this order is reported. For example, if
    // tv_resolution is absent, both audio views are found, id stays at R.id.tv_resolution, and the
    // message names that resource.
    missingId: {
      id = R.id.tv_audio_bitrate;
      TextView tvAudioBitrate = rootView.findViewById(id);
      if (tvAudioBitrate == null) {
        break missingId;
      }

      id = R.id.tv_audio_pack_loss;
      TextView tvAudioPackLoss = rootView.findViewById(id);
      if (tvAudioPackLoss == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_stream_id;
      TextView tvStreamId = rootView.findViewById(id);
      if (tvStreamId == null) {
        break missingId;
      }

      id = R.id.tv_username_debug;
      TextView tvUsernameDebug = rootView.findViewById(id);
      if (tvUsernameDebug == null) {
        break missingId;
      }

      id = R.id.tv_video_bitrate;
      TextView tvVideoBitrate = rootView.findViewById(id);
      if (tvVideoBitrate == null) {
        break missingId;
      }

      id = R.id.tv_video_fps;
      TextView tvVideoFps = rootView.findViewById(id);
      if (tvVideoFps == null) {
        break missingId;
      }

      id = R.id.tv_video_pack_loss;
      TextView tvVideoPackLoss = rootView.findViewById(id);
      if (tvVideoPackLoss == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DemoLayoutDebugDetailBinding((LinearLayout) rootView, tvAudioBitrate,
          tvAudioPackLoss, tvResolution, tvStreamId, tvUsernameDebug, tvVideoBitrate, tvVideoFps,
          tvVideoPackLoss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
