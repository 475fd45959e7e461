/*
 * Binds dialog_record_select_color, a ZxLinearLayout root with six ImageViews and six ZxTextViews
 * indexed 0 to 5, plus cancel and sure ZxTextViews. Each field shares its index suffix with its
 * id; for example, ivDialogColorSelect3 is looked up from iv_dialog_color_select_3. The inflate
 * methods build the tree and pass its root to bind. bind resolves all fourteen children in a fixed
 * order and returns a complete binding, or throws a NullPointerException naming the first id it
 * could not find.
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
 * The indexed views are separate final fields rather than arrays, so code that walks the six
 * indices has to list each field itself.
 */
public final class DialogRecordSelectColorBinding implements ViewBinding {
  @NonNull
  private final ZxLinearLayout rootView;

  /**
   * First of six ImageViews indexed 0 to 5; it is paired with the ZxTextView of the same index
   * only by naming, since nothing in this class links them.
   */
  @NonNull
  public final ImageView ivDialogColorSelect0;

  @NonNull
  public final ImageView ivDialogColorSelect1;

  @NonNull
  public final ImageView ivDialogColorSelect2;

  @NonNull
  public final ImageView ivDialogColorSelect3;

  @NonNull
  public final ImageView ivDialogColorSelect4;

  @NonNull
  public final ImageView ivDialogColorSelect5;

  /**
   * The cancel and sure views sit between the two indexed groups in field order, and both the
   * constructor and bind follow that same order.
   */
  @NonNull
  public final ZxTextView tvColorSelectCancel;

  @NonNull
  public final ZxTextView tvColorSelectSure;

  @NonNull
  public final ZxTextView tvDialogColor0;

  @NonNull
  public final ZxTextView tvDialogColor1;

  @NonNull
  public final ZxTextView tvDialogColor2;

  @NonNull
  public final ZxTextView tvDialogColor3;

  @NonNull
  public final ZxTextView tvDialogColor4;

  @NonNull
  public final ZxTextView tvDialogColor5;

  /**
   * Parameter order must match the argument order in bind exactly; because many parameters share a
   * type, swapping two would still compile and bind the wrong views.
   */
  private DialogRecordSelectColorBinding(@NonNull ZxLinearLayout rootView,
      @NonNull ImageView ivDialogColorSelect0, @NonNull ImageView ivDialogColorSelect1,
      @NonNull ImageView ivDialogColorSelect2, @NonNull ImageView ivDialogColorSelect3,
      @NonNull ImageView ivDialogColorSelect4, @NonNull ImageView ivDialogColorSelect5,
      @NonNull ZxTextView tvColorSelectCancel, @NonNull ZxTextView tvColorSelectSure,
      @NonNull ZxTextView tvDialogColor0, @NonNull ZxTextView tvDialogColor1,
      @NonNull ZxTextView tvDialogColor2, @NonNull ZxTextView tvDialogColor3,
      @NonNull ZxTextView tvDialogColor4, @NonNull ZxTextView tvDialogColor5) {
    this.rootView = rootView;
    this.ivDialogColorSelect0 = ivDialogColorSelect0;
    this.ivDialogColorSelect1 = ivDialogColorSelect1;
    this.ivDialogColorSelect2 = ivDialogColorSelect2;
    this.ivDialogColorSelect3 = ivDialogColorSelect3;
    this.ivDialogColorSelect4 = ivDialogColorSelect4;
    this.ivDialogColorSelect5 = ivDialogColorSelect5;
    this.tvColorSelectCancel = tvColorSelectCancel;
    this.tvColorSelectSure = tvColorSelectSure;
    this.tvDialogColor0 = tvDialogColor0;
    this.tvDialogColor1 = tvDialogColor1;
    this.tvDialogColor2 = tvDialogColor2;
    this.tvDialogColor3 = tvDialogColor3;
    this.tvDialogColor4 = tvDialogColor4;
    this.tvDialogColor5 = tvDialogColor5;
  }

  @Override
  @NonNull
  public ZxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater is told not to attach, so the
    // addView below is the single attachment.
    View root = inflater.inflate(R.layout.dialog_record_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSelectColorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run over the image views first, then cancel and sure, then the text views. With
    // several views missing, the reported id is the earliest in this order: missing
    // iv_dialog_color_select_5 and tv_dialog_color_0 reports the select_5 id.
    missingId: {
      id = R.id.iv_dialog_color_select_0;
      ImageView ivDialogColorSelect0 = rootView.findViewById(id);
      if (ivDialogColorSelect0 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_color_select_1;
      ImageView ivDialogColorSelect1 = rootView.findViewById(id);
      if (ivDialogColorSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_color_select_2;
      ImageView ivDialogColorSelect2 = rootView.findViewById(id);
      if (ivDialogColorSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_color_select_3;
      ImageView ivDialogColorSelect3 = rootView.findViewById(id);
      if (ivDialogColorSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_color_select_4;
      ImageView ivDialogColorSelect4 = rootView.findViewById(id);
      if (ivDialogColorSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_color_select_5;
      ImageView ivDialogColorSelect5 = rootView.findViewById(id);
      if (ivDialogColorSelect5 == null) {
        break missingId;
      }

      id = R.id.tv_color_select_cancel;
      ZxTextView tvColorSelectCancel = rootView.findViewById(id);
      if (tvColorSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_color_select_sure;
      ZxTextView tvColorSelectSure = rootView.findViewById(id);
      if (tvColorSelectSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_0;
      ZxTextView tvDialogColor0 = rootView.findViewById(id);
      if (tvDialogColor0 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_1;
      ZxTextView tvDialogColor1 = rootView.findViewById(id);
      if (tvDialogColor1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_2;
      ZxTextView tvDialogColor2 = rootView.findViewById(id);
      if (tvDialogColor2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_3;
      ZxTextView tvDialogColor3 = rootView.findViewById(id);
      if (tvDialogColor3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_4;
      ZxTextView tvDialogColor4 = rootView.findViewById(id);
      if (tvDialogColor4 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_color_5;
      ZxTextView tvDialogColor5 = rootView.findViewById(id);
      if (tvDialogColor5 == null) {
        break missingId;
      }

      // Arguments follow constructor order, and the cast throws ClassCastException if the root is
      // not a ZxLinearLayout.
      return new DialogRecordSelectColorBinding((ZxLinearLayout) rootView, ivDialogColorSelect0,
          ivDialogColorSelect1, ivDialogColorSelect2, ivDialogColorSelect3, ivDialogColorSelect4,
          ivDialogColorSelect5, tvColorSelectCancel, tvColorSelectSure, tvDialogColor0,
          tvDialogColor1, tvDialogColor2, tvDialogColor3, tvDialogColor4, tvDialogColor5);
    }
    // Reached only by a break, with id still set to the failed lookup; the resource name gives the
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
