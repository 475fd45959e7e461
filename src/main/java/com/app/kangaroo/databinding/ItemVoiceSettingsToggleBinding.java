/*
 * Wraps one inflated item_voice_settings_toggle layout, exposing its LinearLayout root, a
 * SwitchCompat and two TextViews for a title and a description. inflate inflates the layout
 * without attaching it, adds it to the parent on request, and calls bind. bind looks up the
 * switch, then the description, then the title; it throws with the resource name of the first one
 * missing, or else builds the immutable holder whose fields stay valid for the life of the
 * inflated view.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemVoiceSettingsToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView tvToggleDesc;

  @NonNull
  public final TextView tvToggleTitle;

  private ItemVoiceSettingsToggleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchToggle, @NonNull TextView tvToggleDesc,
      @NonNull TextView tvToggleTitle) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.tvToggleDesc = tvToggleDesc;
    this.tvToggleTitle = tvToggleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.item_voice_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingsToggleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup makes the message name the view that was not found; for
      // example, a present switch and a missing tv_toggle_desc reports tv_toggle_desc, and
      // tv_toggle_title is never looked up.
      id = R.id.switch_toggle;
      SwitchCompat switchToggle = rootView.findViewById(R.id.switch_toggle);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tv_toggle_desc;
      TextView tvToggleDesc = rootView.findViewById(R.id.tv_toggle_desc);
      if (tvToggleDesc == null) {
        break missingId;
      }

      id = R.id.tv_toggle_title;
      TextView tvToggleTitle = rootView.findViewById(R.id.tv_toggle_title);
      if (tvToggleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemVoiceSettingsToggleBinding((LinearLayout) rootView, switchToggle,
          tvToggleDesc, tvToggleTitle);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
