/*
 * Wraps an item_voice_settings_header layout whose root is itself a TextView. inflate inflates the
 * layout without attaching it, adds it to the parent on request, and calls bind, which does no id
 * lookups and uses the root as the header field.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemVoiceSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionHeader;

  private ItemVoiceSettingsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionHeader) {
    this.rootView = rootView;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingsHeaderBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root view itself, so tvSectionHeader and rootView refer to the same
    // object; the cast throws ClassCastException if the root is not a TextView.
    TextView tvSectionHeader = (TextView) rootView;

    return new ItemVoiceSettingsHeaderBinding((TextView) rootView, tvSectionHeader);
  }
}
