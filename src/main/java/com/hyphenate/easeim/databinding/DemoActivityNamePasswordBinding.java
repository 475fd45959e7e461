/*
 * Binds the name-and-password screen. Its LinearLayout root holds two EditText inputs, two
 * ImageViews, two RelativeLayout rows and an EaseTitleBar. inflate builds the tree and optionally
 * attaches it, then bind resolves all seven children by id and stops at the first absent one with
 * a NullPointerException naming it. Only when every lookup succeeds does the private constructor
 * store the root and the seven children in final fields.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNamePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final EditText username;

  /**
   * The parameters come in same-typed pairs: two ImageViews, two EditTexts and two
   * RelativeLayouts. Callers must keep this exact order, because a swap would compile without
   * error.
   */
  private DemoActivityNamePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPassword, @NonNull ImageView ivUsername, @NonNull EditText password,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlUsername,
      @NonNull EaseTitleBar titleBar, @NonNull EditText username) {
    this.rootView = rootView;
    this.ivPassword = ivPassword;
    this.ivUsername = ivUsername;
    this.password = password;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.titleBar = titleBar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. If attachToParent is true, the separate add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_name_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNamePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The checks run in this order: iv_password, iv_username, password, rl_password,
      // rl_username, title_bar, username. If only iv_username and username are absent, the message
      // names iv_username.
      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout rlUsername = rootView.findViewById(id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order. Because the same-typed pairs (the
      // ImageViews, EditTexts and RelativeLayouts) are interchangeable to the compiler, reordering
      // them here would silently cross the fields.
      return new DemoActivityNamePasswordBinding((LinearLayout) rootView, ivPassword, ivUsername,
          password, rlPassword, rlUsername, titleBar, username);
    }
    // The failing int id becomes its package:type/entry resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
