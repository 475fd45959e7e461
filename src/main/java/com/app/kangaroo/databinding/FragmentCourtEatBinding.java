/*
 * Binds the fragment_court_eat layout: a ScrollView root and fifteen children found by id,
 * including two ImageViews, four LinearLayouts, a FrameLayout, six TextViews and two AAChartView
 * charts. inflate builds the tree and hands its root to bind, which resolves the fifteen ids one
 * after another and returns the holder only if none is missing. The first absent view ends the
 * search and is named in a NullPointerException. The holder keeps every reference final and gives
 * the root back through getRoot().
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;

public final class FragmentCourtEatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutSegment;

  /**
   * The only FrameLayout among the children; the element with this id must be a FrameLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutTimeChart;

  @NonNull
  public final LinearLayout layoutVolumeChart;

  @NonNull
  public final LinearLayout layoutVolumeLegend;

  @NonNull
  public final LinearLayout layoutVolumeTable;

  /**
   * One of two separate charts; the other is volumeAAChartView, and both must be in the layout.
   */
  @NonNull
  public final AAChartView timeAAChartView;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTimeEmpty;

  @NonNull
  public final TextView tvTimeTab;

  @NonNull
  public final TextView tvVolumeEmpty;

  @NonNull
  public final TextView tvVolumeTab;

  @NonNull
  public final TextView tvVurDate;

  @NonNull
  public final AAChartView volumeAAChartView;

  /**
   * Parameters are positional and many share a type, six TextViews and two charts, so a reordered
   * call would compile but fill the wrong fields. The order here must match the call in bind.
   */
  private FragmentCourtEatBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutSegment,
      @NonNull FrameLayout layoutTimeChart, @NonNull LinearLayout layoutVolumeChart,
      @NonNull LinearLayout layoutVolumeLegend, @NonNull LinearLayout layoutVolumeTable,
      @NonNull AAChartView timeAAChartView, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvTimeEmpty, @NonNull TextView tvTimeTab, @NonNull TextView tvVolumeEmpty,
      @NonNull TextView tvVolumeTab, @NonNull TextView tvVurDate,
      @NonNull AAChartView volumeAAChartView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutSegment = layoutSegment;
    this.layoutTimeChart = layoutTimeChart;
    this.layoutVolumeChart = layoutVolumeChart;
    this.layoutVolumeLegend = layoutVolumeLegend;
    this.layoutVolumeTable = layoutVolumeTable;
    this.timeAAChartView = timeAAChartView;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTimeEmpty = tvTimeEmpty;
    this.tvTimeTab = tvTimeTab;
    this.tvVolumeEmpty = tvVolumeEmpty;
    this.tvVolumeTab = tvVolumeTab;
    this.tvVurDate = tvVurDate;
    this.volumeAAChartView = volumeAAChartView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtEatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourtEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root rather than the parent. Attaching is done by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_court_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtEatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in order. If tv_volume_tab, the thirteenth, were absent, the twelve
    // before it would have succeeded, the break would leave id set to its id, and tv_vur_date and
    // volume_AAChartView would never be looked up.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Unlike the other ids in this method, layout_segment is read from the imported R class.
      id = R.id.layout_segment;
      LinearLayout layoutSegment = rootView.findViewById(id);
      if (layoutSegment == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_time_chart;
      FrameLayout layoutTimeChart = rootView.findViewById(id);
      if (layoutTimeChart == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_volume_chart;
      LinearLayout layoutVolumeChart = rootView.findViewById(id);
      if (layoutVolumeChart == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_volume_legend;
      LinearLayout layoutVolumeLegend = rootView.findViewById(id);
      if (layoutVolumeLegend == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.layout_volume_table;
      LinearLayout layoutVolumeTable = rootView.findViewById(id);
      if (layoutVolumeTable == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.time_AAChartView;
      AAChartView timeAAChartView = rootView.findViewById(id);
      if (timeAAChartView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_time_empty;
      TextView tvTimeEmpty = rootView.findViewById(id);
      if (tvTimeEmpty == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_time_tab;
      TextView tvTimeTab = rootView.findViewById(id);
      if (tvTimeTab == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_volume_empty;
      TextView tvVolumeEmpty = rootView.findViewById(id);
      if (tvVolumeEmpty == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_volume_tab;
      TextView tvVolumeTab = rootView.findViewById(id);
      if (tvVolumeTab == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_vur_date;
      TextView tvVurDate = rootView.findViewById(id);
      if (tvVurDate == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.volume_AAChartView;
      AAChartView volumeAAChartView = rootView.findViewById(id);
      if (volumeAAChartView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast to ScrollView
      // and any other root type throws ClassCastException.
      return new FragmentCourtEatBinding((ScrollView) rootView, ivLeft, ivRight, layoutSegment,
          layoutTimeChart, layoutVolumeChart, layoutVolumeLegend, layoutVolumeTable,
          timeAAChartView, tvPersonTitle, tvTimeEmpty, tvTimeTab, tvVolumeEmpty, tvVolumeTab,
          tvVurDate, volumeAAChartView);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
