/*
 * Binds the demo_activity_user_detail layout, a LinearLayout with two ArrowItemView rows, a title
 * bar, an image and a title text, to typed fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the five views by id in order and returns a holder only
 * when all exist. A missing view ends the search with a NullPointerException naming its id.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemHxId;

  @NonNull
  public final ArrowItemView itemNickname;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Despite the tv prefix, this field holds an EaseImageView found under tv_headImage_view.
   */
  @NonNull
  public final EaseImageView tvHeadImageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DemoActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemHxId, @NonNull ArrowItemView itemNickname,
      @NonNull EaseTitleBar titleBar, @NonNull EaseImageView tvHeadImageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemHxId = itemHxId;
    this.itemNickname = itemNickname;
    this.titleBar = titleBar;
    this.tvHeadImageView = tvHeadImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation. Attachment happens
    // separately through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityUserDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. If item_nickname
    // is absent, id stays at R.id.item_nickname and title_bar and the rest are not searched.
    missingId: {
      id = R.id.item_hx_id;
      ArrowItemView itemHxId = rootView.findViewById(id);
      if (itemHxId == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      ArrowItemView itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so title_bar may sit at any depth
      // inside the LinearLayout.
      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_headImage_view;
      EaseImageView tvHeadImageView = rootView.findViewById(id);
      if (tvHeadImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all five
      // lookups have succeeded.
      return new DemoActivityUserDetailBinding((LinearLayout) rootView, itemHxId, itemNickname,
          titleBar, tvHeadImageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
