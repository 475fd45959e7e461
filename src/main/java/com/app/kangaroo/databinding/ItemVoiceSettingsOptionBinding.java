/*
 * Wraps one inflated item_voice_settings_option layout, exposing its LinearLayout root, a check
 * ImageView and two TextViews for a title and a description. inflate inflates the layout without
 * attaching it, adds it to the parent on request, and calls bind. bind looks up the check image,
 * then the description, then the title, stopping at the first one that is absent and throwing with
 * its resource name; otherwise it builds the immutable holder.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemVoiceSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOptionDesc;

  @NonNull
  public final TextView tvOptionTitle;

  private ItemVoiceSettingsOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvOptionDesc,
      @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvOptionDesc = tvOptionDesc;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.item_voice_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingsOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so it always holds the id of the view whose lookup
      // broke out; for example, a missing description reports tv_option_desc and the title is
      // never looked up.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_option_desc;
      TextView tvOptionDesc = rootView.findViewById(R.id.tv_option_desc);
      if (tvOptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(R.id.tv_option_title);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemVoiceSettingsOptionBinding((LinearLayout) rootView, ivCheck, tvOptionDesc,
          tvOptionTitle);
    }
    // Converts the int id to its resource name so that the message shows the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
