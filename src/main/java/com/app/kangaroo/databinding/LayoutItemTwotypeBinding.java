/*
 * Wraps one inflated layout_item_twotype layout, exposing its RelativeLayout root and six
 * children: item_text, shanchu, slide, slide_itemView, yidu and zhiding. inflate inflates the
 * layout without attaching it, adds it to the parent on request, and calls bind. bind looks up the
 * six children in that fixed order and throws at the first one missing, so a returned holder
 * always has all six fields non-null. Callers read the fields directly rather than searching the
 * tree again.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class LayoutItemTwotypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  /**
   * slideItemView is a RelativeLayout found by id, which is separate from the root field rootView.
   */
  @NonNull
  public final RelativeLayout slideItemView;

  @NonNull
  public final TextView yidu;

  @NonNull
  public final TextView zhiding;

  private LayoutItemTwotypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemText,
      @NonNull TextView shanchu, @NonNull LinearLayout slide,
      @NonNull RelativeLayout slideItemView, @NonNull TextView yidu, @NonNull TextView zhiding) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.yidu = yidu;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTwotypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTwotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.layout_item_twotype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTwotypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each one records its id first; for example, if item_text
      // and shanchu are present but slide is not, id holds R.id.slide at the break, and
      // slide_itemView, yidu and zhiding are never looked up.
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView shanchu = rootView.findViewById(R.id.shanchu);
      if (shanchu == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = rootView.findViewById(R.id.slide);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_itemView;
      RelativeLayout slideItemView = rootView.findViewById(R.id.slide_itemView);
      if (slideItemView == null) {
        break missingId;
      }

      id = R.id.yidu;
      TextView yidu = rootView.findViewById(R.id.yidu);
      if (yidu == null) {
        break missingId;
      }

      id = R.id.zhiding;
      TextView zhiding = rootView.findViewById(R.id.zhiding);
      if (zhiding == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutItemTwotypeBinding((RelativeLayout) rootView, itemText, shanchu, slide,
          slideItemView, yidu, zhiding);
    }
    // Reached only through a break; the name of the failing id goes into the message so that a
    // layout mismatch can be traced to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
