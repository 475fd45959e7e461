/*
 * Binds the activity_record_body_sport layout, a RelativeLayout root with one required TextView.
 * Both inflate overloads end in bind, which finds that TextView by id. If it is missing, bind
 * throws NullPointerException naming the resource; otherwise it wraps the root and the TextView.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityRecordBodySportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurTime;

  private ActivityRecordBodySportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurTime) {
    this.rootView = rootView;
    this.tvCurTime = tvCurTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBodySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBodySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_body_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBodySportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This id comes from an R class in another package, not the imported one, and is looked up
      // within rootView only.
      id = com.yubinglabs.kangaroo.R.id.tv_curTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException here instead of the
      // missing-view exception.
      return new ActivityRecordBodySportBinding((RelativeLayout) rootView, tvCurTime);
    }
    // With one lookup, id here is always the tv_curTime id, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
