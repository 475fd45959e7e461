/*
 * Inflates the demo_activity_send_user_card layout and keeps typed references to its cancel and
 * send buttons, an image and three text views under a LinearLayout root. Both inflate overloads
 * end in bind, which finds all six views or throws. The private constructor only stores what bind
 * found, and getRoot returns the root.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoActivitySendUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNickName;

  /**
   * Stores the references bind already checked; it performs no checks of its own.
   */
  private DemoActivitySendUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSend, @NonNull ImageView headView,
      @NonNull TextView infoView, @NonNull TextView userIdView, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.headView = headView;
    this.infoView = infoView;
    this.userIdView = userIdView;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams for the root without the root being added yet;
    // adding happens below only when asked.
    View root = inflater.inflate(R.layout.demo_activity_send_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySendUserCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookup order decides which missing view is reported when several are absent. If both
    // btn_cancel and user_nick_name are missing, only btn_cancel is named, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.userId_view;
      TextView userIdView = rootView.findViewById(id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      return new DemoActivitySendUserCardBinding((LinearLayout) rootView, btnCancel, btnSend,
          headView, infoView, userIdView, userNickName);
    }
    // getResourceName gives a package:type/entry name, which reads more clearly in the message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
