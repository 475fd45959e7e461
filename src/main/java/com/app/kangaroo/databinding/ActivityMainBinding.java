/*
 * Gives typed access to the activity_main layout: under a FrameLayout root sit an ImageButton, an
 * inner FrameLayout, an ImageView, a LinearLayout, four TextViews and one view typed only as View.
 * inflate builds the tree and passes its root to bind. bind looks up the nine children in a fixed
 * order and returns a binding only when all are present; otherwise it throws with the resource
 * name of the first missing id. The binding holds references only, so it lives and dies with the
 * view tree it wraps.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnVoiceRecord;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivTabbarBg;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TextView tvMainBaobao;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainMine;

  @NonNull
  public final View tvMainNew;

  @NonNull
  public final TextView tvMainShop;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnVoiceRecord,
      @NonNull FrameLayout flMain, @NonNull ImageView ivTabbarBg,
      @NonNull LinearLayout llTabContainer, @NonNull TextView tvMainBaobao,
      @NonNull TextView tvMainHome, @NonNull TextView tvMainMine, @NonNull View tvMainNew,
      @NonNull TextView tvMainShop) {
    this.rootView = rootView;
    this.btnVoiceRecord = btnVoiceRecord;
    this.flMain = flMain;
    this.ivTabbarBg = ivTabbarBg;
    this.llTabContainer = llTabContainer;
    this.tvMainBaobao = tvMainBaobao;
    this.tvMainHome = tvMainHome;
    this.tvMainMine = tvMainMine;
    this.tvMainNew = tvMainNew;
    this.tvMainShop = tvMainShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The manual add keeps bind working on the inflated root itself; inflating with attach true
      // would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.btn_voice_record;
      ImageButton btnVoiceRecord = rootView.findViewById(id);
      if (btnVoiceRecord == null) {
        break missingId;
      }

      // Ids here come from the R class imported at the top of the file, while the other lookups
      // use a fully qualified R; both give int ids that are checked the same way.
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_tabbar_bg;
      ImageView ivTabbarBg = rootView.findViewById(id);
      if (ivTabbarBg == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_main_baobao;
      TextView tvMainBaobao = rootView.findViewById(id);
      if (tvMainBaobao == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_main_home;
      TextView tvMainHome = rootView.findViewById(id);
      if (tvMainHome == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_main_mine;
      TextView tvMainMine = rootView.findViewById(id);
      if (tvMainMine == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_main_new;
      // Assigning to a plain View accepts whatever class the layout declares, so this check fails
      // only when the id is absent, never on a type mismatch.
      View tvMainNew = rootView.findViewById(id);
      if (tvMainNew == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_main_shop;
      TextView tvMainShop = rootView.findViewById(id);
      if (tvMainShop == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, btnVoiceRecord, flMain, ivTabbarBg,
          llTabContainer, tvMainBaobao, tvMainHome, tvMainMine, tvMainNew, tvMainShop);
    }
    // Reached after any of the nine checks breaks; for example, a missing tv_main_home gives a
    // message ending in tv_main_home, since every later lookup was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
