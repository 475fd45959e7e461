/*
 * Binds the fragment_count_data layout: a ScrollView root with two TextViews and two AAChartView
 * charts. inflate creates the tree and passes the root to bind, which checks four ids in order and
 * returns the holder only when every lookup succeeds. The two charts and the two titles are
 * separate views, each with its own id.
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

public final class FragmentCountDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPersonTitle2;

  @NonNull
  public final AAChartView viewAAChartView;

  /**
   * A second, independent chart; view_AAChartView2 must exist in the layout alongside
   * view_AAChartView for bind to succeed.
   */
  @NonNull
  public final AAChartView viewAAChartView2;

  private FragmentCountDataBinding(@NonNull ScrollView rootView, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvPersonTitle2, @NonNull AAChartView viewAAChartView,
      @NonNull AAChartView viewAAChartView2) {
    this.rootView = rootView;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPersonTitle2 = tvPersonTitle2;
    this.viewAAChartView = viewAAChartView;
    this.viewAAChartView2 = viewAAChartView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself; the parent, if any, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_count_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // The ids in this method are read from the com.yubinglabs.kangaroo.R class, while inflate
      // takes the layout from the imported R.
      id = com.yubinglabs.kangaroo.R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_title2;
      TextView tvPersonTitle2 = rootView.findViewById(id);
      if (tvPersonTitle2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_AAChartView;
      AAChartView viewAAChartView = rootView.findViewById(id);
      if (viewAAChartView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.view_AAChartView2;
      AAChartView viewAAChartView2 = rootView.findViewById(id);
      if (viewAAChartView2 == null) {
        break missingId;
      }

      // Argument order must follow the constructor: both TextViews and both charts share a type,
      // so swapped arguments would still compile.
      return new FragmentCountDataBinding((ScrollView) rootView, tvPersonTitle, tvPersonTitle2,
          viewAAChartView, viewAAChartView2);
    }
    // getResourceName turns the stored int back into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
