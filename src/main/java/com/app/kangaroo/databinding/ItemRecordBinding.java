/*
 * Binds the record item layout to typed fields: a LinearLayout root with an add-medicine text, an
 * EditText for other input, a ZxTagLayout, four LinearLayouts, two ZxRecyclerViews and three title
 * texts. The inflate overloads inflate item_record and pass its root to bind, which resolves all
 * twelve children in field order and stops at the first one absent. The ids come from three
 * different R classes, and each lookup succeeds only if the view carries the id from the class it
 * is looked up under.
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
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTagLayout;

/**
 * Fields are final and set once by the private constructor, so a binding always points at the
 * children of the one root it was built from.
 */
public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMedicine;

  @NonNull
  public final EditText etextOther;

  @NonNull
  public final ZxTagLayout llTagLayout;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final ZxRecyclerView recyclerA;

  @NonNull
  public final ZxRecyclerView recyclerMedicine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType2Title;

  @NonNull
  public final TextView type3Title;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView addMedicine,
      @NonNull EditText etextOther, @NonNull ZxTagLayout llTagLayout,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
      @NonNull LinearLayout llType6, @NonNull ZxRecyclerView recyclerA,
      @NonNull ZxRecyclerView recyclerMedicine, @NonNull TextView tvTitle,
      @NonNull TextView tvType2Title, @NonNull TextView type3Title) {
    this.rootView = rootView;
    this.addMedicine = addMedicine;
    this.etextOther = etextOther;
    this.llTagLayout = llTagLayout;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType6 = llType6;
    this.recyclerA = recyclerA;
    this.recyclerMedicine = recyclerMedicine;
    this.tvTitle = tvTitle;
    this.tvType2Title = tvType2Title;
    this.type3Title = type3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the branch below is the only place it joins
    // parent. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_medicine;
      TextView addMedicine = (TextView) rootView.findViewById(id);
      if (addMedicine == null) {
        break missingId;
      }

      // etext_other, ll_tagLayout and recycler_a are resolved through a different package's R
      // class than add_medicine and the ll_type ids.
      id = com.yubinglabs.kangaroo.R.id.etext_other;
      EditText etextOther = (EditText) rootView.findViewById(id);
      if (etextOther == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.ll_tagLayout;
      ZxTagLayout llTagLayout = (ZxTagLayout) rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      // The type layouts are checked 1, 2, 3, then 6. With both ll_type_2 and ll_type_6 absent,
      // the error names ll_type_2 only.
      id = R.id.ll_type_1;
      LinearLayout llType1 = (LinearLayout) rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayout llType2 = (LinearLayout) rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_3;
      LinearLayout llType3 = (LinearLayout) rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type_6;
      LinearLayout llType6 = (LinearLayout) rootView.findViewById(id);
      if (llType6 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_a;
      ZxRecyclerView recyclerA = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerA == null) {
        break missingId;
      }

      id = R.id.recycler_medicine;
      ZxRecyclerView recyclerMedicine = (ZxRecyclerView) rootView.findViewById(id);
      if (recyclerMedicine == null) {
        break missingId;
      }

      // tv_title comes from the core module's R class, the same id the must-input row bindings
      // use.
      id = com.app.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_2_title;
      TextView tvType2Title = (TextView) rootView.findViewById(id);
      if (tvType2Title == null) {
        break missingId;
      }

      id = R.id.type_3_title;
      TextView type3Title = (TextView) rootView.findViewById(id);
      if (type3Title == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException after all twelve lookups
      // have already succeeded.
      return new ItemRecordBinding((LinearLayout) rootView, addMedicine, etextOther, llTagLayout,
          llType1, llType2, llType3, llType6, recyclerA, recyclerMedicine, tvTitle, tvType2Title,
          type3Title);
    }
    // Reached only by a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
