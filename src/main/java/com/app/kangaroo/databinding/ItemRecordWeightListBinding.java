/*
 * Gives typed access to the six views of item_record_weight_list, whose root is a
 * ConstraintLayout: a TextView, a FrameLayout and four ZxTextView fields. inflate creates the
 * tree, and bind resolves each child by id in declaration order. It returns a binding only when
 * all six are found. The binding itself never changes after construction, and its fields point at
 * live views, so callers change what is shown by writing to those views.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ItemRecordWeightListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSlide;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final ZxTextView tv1;

  @NonNull
  public final ZxTextView tv2;

  @NonNull
  public final ZxTextView tv3;

  @NonNull
  public final ZxTextView tv4;

  private ItemRecordWeightListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSlide, @NonNull FrameLayout slideLayout, @NonNull ZxTextView tv1,
      @NonNull ZxTextView tv2, @NonNull ZxTextView tv3, @NonNull ZxTextView tv4) {
    this.rootView = rootView;
    this.itemSlide = itemSlide;
    this.slideLayout = slideLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWeightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWeightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps this call from adding the root itself. With a true flag
    // the code below adds it once, and a null parent then fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_record_weight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWeightListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For instance, a layout
    // lacking tv_3 reaches the throw with id equal to R.id.tv_3, after item_slide, slide_layout,
    // tv_1 and tv_2 were all found.
    missingId: {
      id = R.id.item_slide;
      TextView itemSlide = rootView.findViewById(id);
      if (itemSlide == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      FrameLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ZxTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ZxTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ZxTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      ZxTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ItemRecordWeightListBinding((ConstraintLayout) rootView, itemSlide, slideLayout,
          tv1, tv2, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
