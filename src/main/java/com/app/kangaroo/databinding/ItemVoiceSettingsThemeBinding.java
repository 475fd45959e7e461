/*
 * Wraps an item_voice_settings_theme layout whose root is a HorizontalScrollView that contains a
 * LinearLayout of theme buttons. inflate inflates the layout without attaching it, adds it to the
 * parent on request, and calls bind. bind uses the root as hsvThemes, finds ll_theme_buttons by
 * id, and throws with that id's name if it is absent, so the holder's two scroll-view references
 * are the same object.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemVoiceSettingsThemeBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsvThemes;

  @NonNull
  public final LinearLayout llThemeButtons;

  private ItemVoiceSettingsThemeBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvThemes, @NonNull LinearLayout llThemeButtons) {
    this.rootView = rootView;
    this.hsvThemes = hsvThemes;
    this.llThemeButtons = llThemeButtons;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_settings_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingsThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because the scroll view is the root itself; the cast throws
      // ClassCastException for any other root type, before id is set.
      HorizontalScrollView hsvThemes = (HorizontalScrollView) rootView;

      // The only break in the block follows this assignment, so id is always set when the error
      // path reads it.
      id = R.id.ll_theme_buttons;
      LinearLayout llThemeButtons = rootView.findViewById(R.id.ll_theme_buttons);
      if (llThemeButtons == null) {
        break missingId;
      }

      return new ItemVoiceSettingsThemeBinding((HorizontalScrollView) rootView, hsvThemes,
          llThemeButtons);
    }
    // Reached only when ll_theme_buttons is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
