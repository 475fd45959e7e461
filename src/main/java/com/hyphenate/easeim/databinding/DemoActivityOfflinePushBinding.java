/*
 * Inflates the demo_activity_offline_push layout and keeps typed references to its save button,
 * nickname input, title bar and description text. Both inflate overloads hand the inflated view to
 * bind. bind confirms that every required id is present before it calls the private constructor,
 * and getRoot returns the LinearLayout root.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityOfflinePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInputNickname;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvNicknameDescription;

  private DemoActivityOfflinePushBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etInputNickname, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvNicknameDescription) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInputNickname = etInputNickname;
    this.titleBar = titleBar;
    this.tvNicknameDescription = tvNicknameDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false, so root is the layout's own root rather than the
    // parent, and that root is what bind needs; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.demo_activity_offline_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first failed lookup leaves this block with id still set to that view, so the error names
    // it. If btn_save resolves but et_input_nickname does not, the message names et_input_nickname
    // and the later ids are never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      EditText etInputNickname = rootView.findViewById(id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nickname_description;
      TextView tvNicknameDescription = rootView.findViewById(id);
      if (tvNicknameDescription == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after all four lookups succeed.
      return new DemoActivityOfflinePushBinding((LinearLayout) rootView, btnSave, etInputNickname,
          titleBar, tvNicknameDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
