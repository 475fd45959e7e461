/*
 * Binds the activity_upload_report layout. Its RelativeLayout root holds a ZxRecyclerView and a
 * ZxTextView, which are kept as final fields. Both inflate overloads pass the inflated tree to
 * bind. bind checks the two views in order and throws if either is absent. getRoot returns the
 * root for use as a content view.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTextView;

public final class ActivityUploadReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZxRecyclerView recyclerUpLoadPic;

  @NonNull
  public final ZxTextView tvUpload;

  /**
   * The constructor is private, so instances exist only after bind has found both views.
   */
  private ActivityUploadReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ZxRecyclerView recyclerUpLoadPic, @NonNull ZxTextView tvUpload) {
    this.rootView = rootView;
    this.recyclerUpLoadPic = recyclerUpLoadPic;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. The view is then added
    // manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The recycler is checked first. If it is missing, tv_upload is never looked up and the
      // error names recycler_upLoad_pic.
      id = com.yubinglabs.kangaroo.R.id.recycler_upLoad_pic;
      ZxRecyclerView recyclerUpLoadPic = rootView.findViewById(id);
      if (recyclerUpLoadPic == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_upload;
      ZxTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Another root type raises ClassCastException rather
      // than the missing-view error.
      return new ActivityUploadReportBinding((RelativeLayout) rootView, recyclerUpLoadPic,
          tvUpload);
    }
    // The numeric id is turned into its full resource name so the message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
