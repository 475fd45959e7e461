/*
 * Gives typed access to the voice settings screen, whose layout is a LinearLayout root holding a
 * RecyclerView. inflate creates the layout and delegates to bind. bind checks the single required
 * child and wraps the root and that list.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityVoiceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingsRoot;

  @NonNull
  public final RecyclerView rvSettings;

  private ActivityVoiceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingsRoot, @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.llSettingsRoot = llSettingsRoot;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attaching is then done
    // by hand when requested.
    View root = inflater.inflate(R.layout.activity_voice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingsBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout llSettingsRoot = (LinearLayout) rootView;

    int id = R.id.rv_settings;
    RecyclerView rvSettings = (RecyclerView) rootView.findViewById(id);
    if (rvSettings == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both the private root field and the public llSettingsRoot field.
    return new ActivityVoiceSettingsBinding(llSettingsRoot, llSettingsRoot, rvSettings);
  }
}
