/*
 * Wraps one inflated item_service_doctor_record layout and gives typed access to its four child
 * views and its ZxLinearLayout root. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and then hand it to bind. bind looks up each child by
 * id in a fixed order and builds the immutable holder, or throws naming the first id it could not
 * find. Callers keep the returned object and read its public fields instead of searching the view
 * tree again.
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

public final class ItemServiceDoctorRecordBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ZxTextView tvCurTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ZxTextView tvSeeResult;

  @NonNull
  public final ZxTextView tvUpload;

  private ItemServiceDoctorRecordBinding(@NonNull ZxLinearLayout rootView,
      @NonNull ZxTextView tvCurTime, @NonNull TextView tvMessage,
      @NonNull ZxTextView tvSeeResult, @NonNull ZxTextView tvUpload) {
    this.rootView = rootView;
    this.tvCurTime = tvCurTime;
    this.tvMessage = tvMessage;
    this.tvSeeResult = tvSeeResult;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDoctorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDoctorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the addView below decides attachment;
    // parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_service_doctor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDoctorRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view just sought; this id and
      // tv_upload's are taken from com.yubinglabs.kangaroo.R, the other two from
      // com.app.kangaroo.R.
      id = com.yubinglabs.kangaroo.R.id.tv_curTime;
      ZxTextView tvCurTime = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_curTime);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_see_result;
      ZxTextView tvSeeResult = rootView.findViewById(R.id.tv_see_result);
      if (tvSeeResult == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_upload;
      ZxTextView tvUpload = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_upload);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ZxLinearLayout.
      return new ItemServiceDoctorRecordBinding((ZxLinearLayout) rootView, tvCurTime, tvMessage,
          tvSeeResult, tvUpload);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
