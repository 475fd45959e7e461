/*
 * Binds the fragment_court_defecation layout: a ScrollView root holding one TextView and one
 * AAChartView. inflate builds the tree and passes its root to bind, which finds both children by
 * id and throws on the first one missing.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;

public final class FragmentCourtDefecationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final AAChartView viewAAChartView;

  private FragmentCourtDefecationBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvPersonTitle, @NonNull AAChartView viewAAChartView) {
    this.rootView = rootView;
    this.tvPersonTitle = tvPersonTitle;
    this.viewAAChartView = viewAAChartView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtDefecationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourtDefecationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, which bind expects; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_court_defecation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtDefecationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Two lookups in order; if both views are absent, only tv_person_title is reported.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_AAChartView;
      AAChartView viewAAChartView = rootView.findViewById(id);
      if (viewAAChartView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new FragmentCourtDefecationBinding((ScrollView) rootView, tvPersonTitle,
          viewAAChartView);
    }
    // Names the missing view through its resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
