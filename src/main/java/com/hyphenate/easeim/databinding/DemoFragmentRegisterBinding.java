/*
 * Connects the demo_fragment_register layout to typed fields: a ConstraintLayout root holding a
 * Button, a CheckBox, three EditTexts, an EaseTitleBar and two TextViews. inflate loads the layout
 * without letting the inflater attach it, then calls bind. bind resolves the eight ids in sequence
 * and either returns a filled binding or throws, naming the id that failed.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginPwdConfirm;

  /**
   * EaseTitleBar comes from the easeui widget package. The cast in bind requires the view with id
   * toolbar_register to be that class or a subclass.
   */
  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Reached only after bind has found all eight views, so every field is set once and stays
   * non-null.
   */
  private DemoFragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull CheckBox cbSelect, @NonNull EditText etLoginName,
      @NonNull EditText etLoginPwd, @NonNull EditText etLoginPwdConfirm,
      @NonNull EaseTitleBar toolbarRegister, @NonNull TextView tvAgreement,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.toolbarRegister = toolbarRegister;
    this.tvAgreement = tvAgreement;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the view is added to parent at most once, by
    // the branch below. That branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.demo_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before looking it up, so a break always leaves id naming the view that
      // was not found.
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText etLoginName = (EditText) rootView.findViewById(id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = (EditText) rootView.findViewById(id);
      if (etLoginPwd == null) {
        break missingId;
      }

      // et_login_pwd_confirm is checked after et_login_pwd. If both are absent, the exception
      // names et_login_pwd.
      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = (EditText) rootView.findViewById(id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = (EaseTitleBar) rootView.findViewById(id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = (TextView) rootView.findViewById(id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top view has another type throws
      // ClassCastException here rather than the missing-view exception.
      return new DemoFragmentRegisterBinding((ConstraintLayout) rootView, btnLogin, cbSelect,
          etLoginName, etLoginPwd, etLoginPwdConfirm, toolbarRegister, tvAgreement,
          tvRegisterTitle);
    }
    // The id is resolved to its full resource name so the NullPointerException message is readable
    // instead of carrying a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
