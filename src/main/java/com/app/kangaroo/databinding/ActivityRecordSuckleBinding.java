/*
 * Binds the activity_record_suckle layout, a RelativeLayout root with an ImageView, a nested
 * RelativeLayout and two TextViews. Both inflate overloads end in bind. bind resolves the four
 * children in order and throws on the first absent one, naming its resource. Otherwise it stores
 * them in final fields of a new holder.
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

/**
 * Holds only references: no listeners or state are attached, so the fields and getRoot() show
 * whatever the layout was inflated with.
 */
public final class ActivityRecordSuckleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgeJlTiemShow;

  @NonNull
  public final RelativeLayout scTimeRe;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDoctorMessage;

  private ActivityRecordSuckleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgeJlTiemShow, @NonNull RelativeLayout scTimeRe,
      @NonNull TextView tvCurTime, @NonNull TextView tvDoctorMessage) {
    this.rootView = rootView;
    this.imgeJlTiemShow = imgeJlTiemShow;
    this.scTimeRe = scTimeRe;
    this.tvCurTime = tvCurTime;
    this.tvDoctorMessage = tvDoctorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordSuckleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSuckleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the suckle layout root, which bind must receive.
    // The optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_suckle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSuckleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The first three lookups match those in ActivityRecordMedicineBinding, and
      // tv_doctor_message is checked last.
      id = R.id.imge_jl_tiem_show;
      ImageView imgeJlTiemShow = rootView.findViewById(id);
      if (imgeJlTiemShow == null) {
        break missingId;
      }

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

      // This id comes from the imported com.app.kangaroo.R, while sc_time_re and tv_curTime above
      // come from an R class in another package.
      id = R.id.tv_doctor_message;
      TextView tvDoctorMessage = rootView.findViewById(id);
      if (tvDoctorMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityRecordSuckleBinding((RelativeLayout) rootView, imgeJlTiemShow, scTimeRe,
          tvCurTime, tvDoctorMessage);
    }
    // The message names the first missing view. For example, a layout lacking only
    // tv_doctor_message reports that id after the other three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
