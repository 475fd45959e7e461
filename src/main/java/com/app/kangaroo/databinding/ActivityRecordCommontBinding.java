/*
 * Binds the activity_record_commont layout, a LinearLayout root holding an EditText, two
 * LinearLayouts and a TextView. The inflate overloads chain into bind. bind resolves the four
 * children in order, stops at the first id with no view, and reports it by resource name. If all
 * are found, it returns an immutable holder.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityRecordCommontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etextOther;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final TextView tvType2Title;

  private ActivityRecordCommontBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etextOther, @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
      @NonNull TextView tvType2Title) {
    this.rootView = rootView;
    this.etextOther = etextOther;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.tvType2Title = tvType2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_commont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCommontBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The first lookup uses an R class from another package, while the next three use the
      // imported com.app.kangaroo.R. Both resolve to int ids searched in the same subtree.
      id = com.yubinglabs.kangaroo.R.id.etext_other;
      EditText etextOther = rootView.findViewById(id);
      if (etextOther == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so llType2 may be nested at any
      // depth. If two views share the id, the first one found wins.
      id = R.id.ll_type_2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_3;
      LinearLayout llType3 = rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_2_title;
      TextView tvType2Title = rootView.findViewById(id);
      if (tvType2Title == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout fails here with ClassCastException.
      return new ActivityRecordCommontBinding((LinearLayout) rootView, etextOther, llType2, llType3,
          tvType2Title);
    }
    // id keeps the value set just before the break. For example, if llType3 is absent, the message
    // names ll_type_3 even though tv_type_2_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
