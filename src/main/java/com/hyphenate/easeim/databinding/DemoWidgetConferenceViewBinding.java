/*
 * Binds a conference member tile: a RelativeLayout root with mute, talking and avatar images and a
 * name text. Both inflate paths end in bind, which looks up the four children in sequence and
 * stops at the first missing one. A returned binding therefore always has every field set. The
 * fields are public and final, so callers read them directly and cannot swap them.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoWidgetConferenceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconMute;

  @NonNull
  public final ImageView iconTalking;

  @NonNull
  public final ImageView imgCallAvatar;

  @NonNull
  public final TextView textName;

  private DemoWidgetConferenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconMute, @NonNull ImageView iconTalking,
      @NonNull ImageView imgCallAvatar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.iconMute = iconMute;
    this.iconTalking = iconTalking;
    this.imgCallAvatar = imgCallAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoWidgetConferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoWidgetConferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent here lets the root's
    // layout attributes be resolved against it, while the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.demo_widget_conference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoWidgetConferenceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is mute, talking, avatar, name. If a layout lacks both icon_talking and
    // text_name, the exception names icon_talking only, because the break happens before text_name
    // is tried.
    missingId: {
      id = R.id.icon_mute;
      ImageView iconMute = (ImageView) rootView.findViewById(id);
      if (iconMute == null) {
        break missingId;
      }

      id = R.id.icon_talking;
      ImageView iconTalking = (ImageView) rootView.findViewById(id);
      if (iconTalking == null) {
        break missingId;
      }

      id = R.id.img_call_avatar;
      ImageView imgCallAvatar = (ImageView) rootView.findViewById(id);
      if (imgCallAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new DemoWidgetConferenceViewBinding((RelativeLayout) rootView, iconMute, iconTalking,
          imgCallAvatar, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
