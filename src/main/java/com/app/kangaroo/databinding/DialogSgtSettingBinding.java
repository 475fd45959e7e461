/*
 * Binds the dialog_sgt_setting layout to eight views found by id: a LinearLayout, five TextViews,
 * an ImageView and a VerticalScaleScrollView. inflate produces the tree and hands its root to
 * bind, which checks each lookup in turn and builds the holder only when all eight are present.
 * Every field is final, so a binding stays tied to the tree it was built from; a new tree needs a
 * new call to bind.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.scaleview.VerticalScaleScrollView;

public final class DialogSgtSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout biaoLin;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final ImageView danweiImageShow;

  @NonNull
  public final TextView danweiTextShow;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView scNumText;

  @NonNull
  public final TextView sureDialog;

  /**
   * The element with this id must be a VerticalScaleScrollView or a subclass; otherwise the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final VerticalScaleScrollView verticalScale;

  /**
   * Private and fed only by bind, which guarantees all nine arguments are non-null before calling.
   */
  private DialogSgtSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout biaoLin,
      @NonNull TextView cancelDialog, @NonNull ImageView danweiImageShow,
      @NonNull TextView danweiTextShow, @NonNull TextView dialogTitle, @NonNull TextView scNumText,
      @NonNull TextView sureDialog, @NonNull VerticalScaleScrollView verticalScale) {
    this.rootView = rootView;
    this.biaoLin = biaoLin;
    this.cancelDialog = cancelDialog;
    this.danweiImageShow = danweiImageShow;
    this.danweiTextShow = danweiTextShow;
    this.dialogTitle = dialogTitle;
    this.scNumText = scNumText;
    this.sureDialog = sureDialog;
    this.verticalScale = verticalScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSgtSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSgtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value, which bind needs. The parent, if
    // given, only supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_sgt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSgtSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the field names; if several views are absent, only the first in
    // this order is named in the exception.
    missingId: {
      id = R.id.biao_lin;
      LinearLayout biaoLin = rootView.findViewById(id);
      if (biaoLin == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      TextView cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.danwei_image_show;
      ImageView danweiImageShow = rootView.findViewById(id);
      if (danweiImageShow == null) {
        break missingId;
      }

      id = R.id.danwei_text_show;
      TextView danweiTextShow = rootView.findViewById(id);
      if (danweiTextShow == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.sc_num_text;
      TextView scNumText = rootView.findViewById(id);
      if (scNumText == null) {
        break missingId;
      }

      id = R.id.sure_dialog;
      TextView sureDialog = rootView.findViewById(id);
      if (sureDialog == null) {
        break missingId;
      }

      id = R.id.verticalScale;
      VerticalScaleScrollView verticalScale = rootView.findViewById(id);
      if (verticalScale == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot()'s declared type, or this cast fails.
      return new DialogSgtSettingBinding((LinearLayout) rootView, biaoLin, cancelDialog,
          danweiImageShow, danweiTextShow, dialogTitle, scNumText, sureDialog, verticalScale);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
