/*
 * Binds dialog_privacy_policy: a ZxLinearLayout root with a content TextView and two ZxTextViews
 * named yes and no. The inflate methods create the tree and pass the root to bind. bind finds each
 * child by id and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  /**
   * A plain TextView, unlike the yes and no views below, so code reading this field cannot rely on
   * ZxTextView members.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ZxTextView tvNo;

  @NonNull
  public final ZxTextView tvYes;

  private DialogPrivacyPolicyBinding(@NonNull ZxLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ZxTextView tvNo, @NonNull ZxTextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the parent as a source of layout params only; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = com.app.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ZxTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ZxTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires a ZxLinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogPrivacyPolicyBinding((ZxLinearLayout) rootView, tvContent, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
