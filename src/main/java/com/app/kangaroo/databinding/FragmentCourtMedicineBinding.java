/*
 * Wraps the fragment_court_medicine layout. inflate builds the view tree and passes its root to
 * bind, which finds a chart view and a title TextView by ID and keeps them, with the root, in
 * final fields. Callers show getRoot and fill the two fields. Binding throws if either child is
 * missing or the root is not a ScrollView.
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

public final class FragmentCourtMedicineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AAChartView medicineAAChartView;

  @NonNull
  public final TextView tvPersonTitle;

  private FragmentCourtMedicineBinding(@NonNull ScrollView rootView,
      @NonNull AAChartView medicineAAChartView, @NonNull TextView tvPersonTitle) {
    this.rootView = rootView;
    this.medicineAAChartView = medicineAAChartView;
    this.tvPersonTitle = tvPersonTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourtMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the layout root
    // that bind expects; attaching happens only on request.
    View root = inflater.inflate(R.layout.fragment_court_medicine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot succeed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtMedicineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID the error names: if both views are absent,
    // medicine_AAChartView is reported, because the first break happens there and id is never
    // reassigned.
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.medicine_AAChartView;
      AAChartView medicineAAChartView = rootView.findViewById(id);
      if (medicineAAChartView == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_person_title;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-ScrollView root gives
      // ClassCastException, not the missing-view message.
      return new FragmentCourtMedicineBinding((ScrollView) rootView, medicineAAChartView,
          tvPersonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
