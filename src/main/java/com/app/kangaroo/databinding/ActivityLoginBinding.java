/*
 * Exposes the views of the activity_login layout, two EditTexts, a TextView, two ImageViews and
 * two ZxTextViews under a RelativeLayout root, as final typed fields. Callers get a binding
 * through inflate, which builds the tree and delegates to bind, or call bind directly on a tree
 * built elsewhere. bind checks the seven children in declaration order and fails fast with the
 * resource name of the first one not found, so every field of a binding that exists is non-null.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final EditText etInputNewCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTelDelete;

  @NonNull
  public final ZxTextView tvGetNewCode;

  @NonNull
  public final ZxTextView tvLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTV,
      @NonNull EditText etInputNewCode, @NonNull EditText etTel, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTelDelete, @NonNull ZxTextView tvGetNewCode,
      @NonNull ZxTextView tvLogin) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.etInputNewCode = etInputNewCode;
    this.etTel = etTel;
    this.ivSelect = ivSelect;
    this.ivTelDelete = ivTelDelete;
    this.tvGetNewCode = tvGetNewCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the returned root unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block replaces seven nested null checks: each failed lookup jumps past the
    // return straight to the throw below, with id still holding that lookup's id.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.contentTV;
      TextView contentTV = rootView.findViewById(id);
      if (contentTV == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.et_input_newCode;
      EditText etInputNewCode = rootView.findViewById(id);
      if (etInputNewCode == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_tel_delete;
      ImageView ivTelDelete = rootView.findViewById(id);
      if (ivTelDelete == null) {
        break missingId;
      }

      // If et_tel and iv_select were found but iv_tel_delete was not, execution never reaches this
      // line and the error names iv_tel_delete.
      id = com.yubinglabs.kangaroo.R.id.tv_get_newCode;
      ZxTextView tvGetNewCode = rootView.findViewById(id);
      if (tvGetNewCode == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_login;
      ZxTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, contentTV, etInputNewCode, etTel,
          ivSelect, ivTelDelete, tvGetNewCode, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
