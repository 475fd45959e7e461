/*
 * Binds the activity_record_medicine layout, a RelativeLayout root with an ImageView, a nested
 * RelativeLayout and a TextView. The inflate overloads chain into bind. bind looks up the three
 * children in order and throws NullPointerException with the resource name of the first one
 * missing; otherwise it builds the holder.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityRecordMedicineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgeJlTiemShow;

  @NonNull
  public final RelativeLayout scTimeRe;

  @NonNull
  public final TextView tvCurTime;

  private ActivityRecordMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgeJlTiemShow, @NonNull RelativeLayout scTimeRe,
      @NonNull TextView tvCurTime) {
    this.rootView = rootView;
    this.imgeJlTiemShow = imgeJlTiemShow;
    this.scTimeRe = scTimeRe;
    this.tvCurTime = tvCurTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_record_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMedicineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported. If the ImageView is missing,
      // the later ids are never queried.
      id = R.id.imge_jl_tiem_show;
      ImageView imgeJlTiemShow = rootView.findViewById(id);
      if (imgeJlTiemShow == null) {
        break missingId;
      }

      // This id and tv_curTime below are taken from an R class in another package, not the
      // imported one.
      id = com.yubinglabs.kangaroo.R.id.sc_time_re;
      RelativeLayout scTimeRe = rootView.findViewById(id);
      if (scTimeRe == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_curTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityRecordMedicineBinding((RelativeLayout) rootView, imgeJlTiemShow, scTimeRe,
          tvCurTime);
    }
    // Only a break reaches this line, so id is the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
