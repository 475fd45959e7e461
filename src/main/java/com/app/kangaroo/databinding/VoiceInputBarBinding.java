/*
 * Binds the send ImageButton and text EditText of the voice_input_bar layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up the two
 * children and reuses the root itself as inputBarRoot, so the instance is complete once both
 * children are found.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class VoiceInputBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout inputBarRoot;

  private VoiceInputBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnSend,
      @NonNull EditText etInput, @NonNull FrameLayout inputBarRoot) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.inputBarRoot = inputBarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the FrameLayout root. addView below attaches
    // it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only btn_send and et_input can be reported missing. The root is never searched for, so it
   * cannot fail a lookup.
   */
  @NonNull
  public static VoiceInputBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // inputBarRoot is the root view itself, so inputBarRoot and getRoot() return the same
      // object. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout inputBarRoot = (FrameLayout) rootView;

      return new VoiceInputBarBinding((FrameLayout) rootView, btnSend, etInput, inputBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
