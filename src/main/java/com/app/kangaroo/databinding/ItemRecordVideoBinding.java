/*
 * Binds the item_record_video layout, a LinearLayout root holding a ZxRoundImageView and a title
 * TextView. inflate builds the view tree and passes it to bind, which resolves both children by id
 * and either returns the binding or throws naming the missing id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRoundImageView;

public final class ItemRecordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxRoundImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ZxRoundImageView ivVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from that
    // parent. The explicit addView that follows attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_video;
      ZxRoundImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // The title id comes from the R class of the com.app.core package rather than this module's,
      // so the lookup succeeds only if the layout's title view uses that id.
      id = com.app.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecordVideoBinding((LinearLayout) rootView, ivVideo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
