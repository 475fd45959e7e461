/*
 * Holds typed references to the activity_record_base layout: a RelativeLayout root with a
 * ViewStub, a ZxRelativeLayout, three TextViews, a ZxRecyclerView and a ZxTextView. Inflation goes
 * from the one-argument inflate to the three-argument inflate and then to bind. bind resolves the
 * seven children in declaration order and throws on the first missing one, naming its resource.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxTextView;

public final class ActivityRecordBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById locates the stub only while it is un-inflated, because ViewStub.inflate() removes
   * the stub from its parent. Binding a tree whose stub was already inflated therefore fails at
   * this id unless the inflated view reuses it.
   */
  @NonNull
  public final ViewStub baseBarViewStub;

  @NonNull
  public final ZxRelativeLayout idBaseLayout;

  @NonNull
  public final TextView idBaseTitle;

  @NonNull
  public final TextView idLeftBtnFinish;

  @NonNull
  public final ZxRecyclerView recyclerValue;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final ZxTextView tvUpload;

  private ActivityRecordBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub baseBarViewStub, @NonNull ZxRelativeLayout idBaseLayout,
      @NonNull TextView idBaseTitle, @NonNull TextView idLeftBtnFinish,
      @NonNull ZxRecyclerView recyclerValue, @NonNull TextView tvRightTxt,
      @NonNull ZxTextView tvUpload) {
    this.rootView = rootView;
    this.baseBarViewStub = baseBarViewStub;
    this.idBaseLayout = idBaseLayout;
    this.idBaseTitle = idBaseTitle;
    this.idLeftBtnFinish = idLeftBtnFinish;
    this.recyclerValue = recyclerValue;
    this.tvRightTxt = tvRightTxt;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to inflate(inflater, null, false): nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout and not parent. The manual addView
    // below attaches it only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_record_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both the stub and id_base_title are absent, the
      // message names base_bar_viewStub.
      id = R.id.base_bar_viewStub;
      ViewStub baseBarViewStub = rootView.findViewById(id);
      if (baseBarViewStub == null) {
        break missingId;
      }

      id = R.id.id_base_layout;
      ZxRelativeLayout idBaseLayout = rootView.findViewById(id);
      if (idBaseLayout == null) {
        break missingId;
      }

      id = R.id.id_base_title;
      TextView idBaseTitle = rootView.findViewById(id);
      if (idBaseTitle == null) {
        break missingId;
      }

      // This id and the ids after it are read from an R class in another package rather than the
      // imported com.app.kangaroo.R, but the search still covers the same rootView subtree.
      id = com.yubinglabs.kangaroo.R.id.id_left_btn_finish;
      TextView idLeftBtnFinish = rootView.findViewById(id);
      if (idLeftBtnFinish == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_value;
      ZxRecyclerView recyclerValue = rootView.findViewById(id);
      if (recyclerValue == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_right_txt;
      TextView tvRightTxt = rootView.findViewById(id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_upload;
      ZxTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a subclass of it. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityRecordBaseBinding((RelativeLayout) rootView, baseBarViewStub, idBaseLayout,
          idBaseTitle, idLeftBtnFinish, recyclerValue, tvRightTxt, tvUpload);
    }
    // Only a break reaches here, so id is the failing lookup; its resource name is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
