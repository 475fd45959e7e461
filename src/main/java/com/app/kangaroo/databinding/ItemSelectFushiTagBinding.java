/*
 * Binds item_select_fushi_tag, a LinearLayout root holding an ImageView and a TextView. inflate
 * passes the new tree to bind, which looks up the two child ids and throws naming the first
 * missing one. Otherwise bind returns a binding whose third field is the root itself.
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

public final class ItemSelectFushiTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFushiIconShow;

  @NonNull
  public final TextView itemOption;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout itemOptionLin;

  private ItemSelectFushiTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFushiIconShow, @NonNull TextView itemOption,
      @NonNull LinearLayout itemOptionLin) {
    this.rootView = rootView;
    this.imageFushiIconShow = imageFushiIconShow;
    this.itemOption = itemOption;
    this.itemOptionLin = itemOptionLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFushiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFushiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout parameters and added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_fushi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFushiTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_fushi_icon_show;
      ImageView imageFushiIconShow = rootView.findViewById(id);
      if (imageFushiIconShow == null) {
        break missingId;
      }

      id = R.id.item_option;
      TextView itemOption = rootView.findViewById(id);
      if (itemOption == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused. It can never trigger the missing-id
      // exception, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemOptionLin = (LinearLayout) rootView;

      return new ItemSelectFushiTagBinding((LinearLayout) rootView, imageFushiIconShow, itemOption,
          itemOptionLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
