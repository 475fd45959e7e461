/*
 * Holds typed references to the views of the dialog_midle layout: one close ImageView and sixteen
 * ZxTextViews, named in four groups A to D of four each. Either inflate method builds the layout
 * and hands its root to bind. bind looks up every child by id in a fixed order and constructs the
 * binding only once all seventeen are found. A missing view stops the lookup and raises a
 * NullPointerException naming that id, so callers get either a fully populated binding or none.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

/**
 * Every public field is final and set once in the private constructor, so the references never
 * change for the binding's life; instances come only from inflate or bind.
 */
public final class DialogMidleBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, which exposes it as the concrete
   * ZxLinearLayout rather than a plain View.
   */
  @NonNull
  private final ZxLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ZxTextView tvA1;

  @NonNull
  public final ZxTextView tvA2;

  @NonNull
  public final ZxTextView tvA3;

  @NonNull
  public final ZxTextView tvA4;

  @NonNull
  public final ZxTextView tvB1;

  @NonNull
  public final ZxTextView tvB2;

  @NonNull
  public final ZxTextView tvB3;

  @NonNull
  public final ZxTextView tvB4;

  @NonNull
  public final ZxTextView tvC1;

  @NonNull
  public final ZxTextView tvC2;

  @NonNull
  public final ZxTextView tvC3;

  @NonNull
  public final ZxTextView tvC4;

  @NonNull
  public final ZxTextView tvD1;

  @NonNull
  public final ZxTextView tvD2;

  @NonNull
  public final ZxTextView tvD3;

  @NonNull
  public final ZxTextView tvD4;

  private DialogMidleBinding(@NonNull ZxLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ZxTextView tvA1, @NonNull ZxTextView tvA2, @NonNull ZxTextView tvA3,
      @NonNull ZxTextView tvA4, @NonNull ZxTextView tvB1, @NonNull ZxTextView tvB2,
      @NonNull ZxTextView tvB3, @NonNull ZxTextView tvB4, @NonNull ZxTextView tvC1,
      @NonNull ZxTextView tvC2, @NonNull ZxTextView tvC3, @NonNull ZxTextView tvC4,
      @NonNull ZxTextView tvD1, @NonNull ZxTextView tvD2, @NonNull ZxTextView tvD3,
      @NonNull ZxTextView tvD4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvA1 = tvA1;
    this.tvA2 = tvA2;
    this.tvA3 = tvA3;
    this.tvA4 = tvA4;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvB4 = tvB4;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC3 = tvC3;
    this.tvC4 = tvC4;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied through a
   * container and the root is not attached anywhere; the caller must add it to a window or view
   * later.
   */
  @NonNull
  public static DialogMidleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // for the root and the addView below does the attaching; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_midle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the resource that was not found. The lookup order therefore decides which id is
    // reported when several views are absent: if both iv_close and tv_a1 are missing, the message
    // names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_a1;
      ZxTextView tvA1 = rootView.findViewById(id);
      if (tvA1 == null) {
        break missingId;
      }

      id = R.id.tv_a2;
      ZxTextView tvA2 = rootView.findViewById(id);
      if (tvA2 == null) {
        break missingId;
      }

      id = R.id.tv_a3;
      ZxTextView tvA3 = rootView.findViewById(id);
      if (tvA3 == null) {
        break missingId;
      }

      id = R.id.tv_a4;
      ZxTextView tvA4 = rootView.findViewById(id);
      if (tvA4 == null) {
        break missingId;
      }

      id = R.id.tv_b1;
      ZxTextView tvB1 = rootView.findViewById(id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tv_b2;
      ZxTextView tvB2 = rootView.findViewById(id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_b3;
      ZxTextView tvB3 = rootView.findViewById(id);
      if (tvB3 == null) {
        break missingId;
      }

      id = R.id.tv_b4;
      ZxTextView tvB4 = rootView.findViewById(id);
      if (tvB4 == null) {
        break missingId;
      }

      id = R.id.tv_c1;
      ZxTextView tvC1 = rootView.findViewById(id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_c2;
      ZxTextView tvC2 = rootView.findViewById(id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tv_c3;
      ZxTextView tvC3 = rootView.findViewById(id);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.tv_c4;
      ZxTextView tvC4 = rootView.findViewById(id);
      if (tvC4 == null) {
        break missingId;
      }

      id = R.id.tv_d1;
      ZxTextView tvD1 = rootView.findViewById(id);
      if (tvD1 == null) {
        break missingId;
      }

      id = R.id.tv_d2;
      ZxTextView tvD2 = rootView.findViewById(id);
      if (tvD2 == null) {
        break missingId;
      }

      id = R.id.tv_d3;
      ZxTextView tvD3 = rootView.findViewById(id);
      if (tvD3 == null) {
        break missingId;
      }

      id = R.id.tv_d4;
      ZxTextView tvD4 = rootView.findViewById(id);
      if (tvD4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ZxLinearLayout; binding any other root view throws
      // ClassCastException here, after all the lookups have succeeded.
      return new DialogMidleBinding((ZxLinearLayout) rootView, ivClose, tvA1, tvA2, tvA3, tvA4, tvB1,
          tvB2, tvB3, tvB4, tvC1, tvC2, tvC3, tvC4, tvD1, tvD2, tvD3, tvD4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
