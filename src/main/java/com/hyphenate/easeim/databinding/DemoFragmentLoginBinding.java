/*
 * Resolves the views of the demo_fragment_login layout into eleven typed fields under a
 * ConstraintLayout root: a button, a checkbox, two text fields, two images and five text views.
 * The flow is inflate, then bind, then the private constructor. bind looks up each id below the
 * root, and any missing one ends the lookup with a NullPointerException. Callers must keep the
 * matching layout loaded. Any change to an id or a view type in that layout has to be mirrored in
 * the lookups and casts here.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoFragmentLoginBinding implements ViewBinding {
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
  public final ImageView ivLoginCompanyName;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginServerSet;

  @NonNull
  public final TextView tvLoginToken;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order is the order bind passes its locals in. Several parameters share a type,
   * so swapping two of them would still compile but would bind the wrong views.
   */
  private DemoFragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbSelect, @NonNull EditText etLoginName, @NonNull EditText etLoginPwd,
      @NonNull ImageView ivLoginCompanyName, @NonNull ImageView ivLoginIcon,
      @NonNull TextView tvAgreement, @NonNull TextView tvLoginRegister,
      @NonNull TextView tvLoginServerSet, @NonNull TextView tvLoginToken,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginCompanyName = ivLoginCompanyName;
    this.ivLoginIcon = ivLoginIcon;
    this.tvAgreement = tvAgreement;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginServerSet = tvLoginServerSet;
    this.tvLoginToken = tvLoginToken;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout size attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // to parent just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.demo_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and its descendants. The cast assumes the view with this id
      // is a Button, and a view of another class raises ClassCastException rather than the
      // missing-view exception.
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // The two EditTexts are looked up by separate ids, et_login_name and et_login_pwd. Reusing
      // one id would make both fields refer to the same view.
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

      id = R.id.iv_login_company_name;
      ImageView ivLoginCompanyName = (ImageView) rootView.findViewById(id);
      if (ivLoginCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = (ImageView) rootView.findViewById(id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = (TextView) rootView.findViewById(id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_server_set;
      TextView tvLoginServerSet = (TextView) rootView.findViewById(id);
      if (tvLoginServerSet == null) {
        break missingId;
      }

      id = R.id.tv_login_token;
      TextView tvLoginToken = (TextView) rootView.findViewById(id);
      if (tvLoginToken == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The root is cast to ConstraintLayout, and
      // any other root type raises ClassCastException.
      return new DemoFragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cbSelect,
          etLoginName, etLoginPwd, ivLoginCompanyName, ivLoginIcon, tvAgreement, tvLoginRegister,
          tvLoginServerSet, tvLoginToken, tvVersion);
    }
    // id holds the last id assigned before the break. For example, if every view up to
    // tv_login_token is found but tv_version is missing, the message names tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
