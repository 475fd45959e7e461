/*
 * Binds the fragment_main_new layout to final fields: a ZxBannerView, a title TextView and a
 * ZxRecyclerView under a LinearLayout root. inflate builds the tree and hands its root to bind.
 * bind looks each child up by id in field order and throws, naming the first missing id. When all
 * three are found, bind also exposes the root a second time as relayoutRoot.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxBannerView;
import com.zee.view.ZxRecyclerView;

/**
 * 首页新闻页面
 */
public final class FragmentMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZxBannerView bannerNews;

  @NonNull
  public final TextView idNewTitleBar;

  @NonNull
  public final ZxRecyclerView recyclerNewsPic;

  /**
   * Holds the same object as rootView. Both fields receive the one root reference in bind.
   */
  @NonNull
  public final LinearLayout relayoutRoot;

  private FragmentMainNewBinding(@NonNull LinearLayout rootView, @NonNull ZxBannerView bannerNews,
      @NonNull TextView idNewTitleBar, @NonNull ZxRecyclerView recyclerNewsPic,
      @NonNull LinearLayout relayoutRoot) {
    this.rootView = rootView;
    this.bannerNews = bannerNews;
    this.idNewTitleBar = idNewTitleBar;
    this.recyclerNewsPic = recyclerNewsPic;
    this.relayoutRoot = relayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView below performs any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If the banner is missing, the block is left at once. The title bar and recycler are then
      // not looked up, so only banner_news is reported.
      id = com.yubinglabs.kangaroo.R.id.banner_news;
      ZxBannerView bannerNews = rootView.findViewById(id);
      if (bannerNews == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.id_new_title_bar;
      TextView idNewTitleBar = rootView.findViewById(id);
      if (idNewTitleBar == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_news_pic;
      ZxRecyclerView recyclerNewsPic = rootView.findViewById(id);
      if (recyclerNewsPic == null) {
        break missingId;
      }

      // Cast after the three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout relayoutRoot = (LinearLayout) rootView;

      return new FragmentMainNewBinding((LinearLayout) rootView, bannerNews, idNewTitleBar,
          recyclerNewsPic, relayoutRoot);
    }
    // id holds whichever of the three lookups failed. getResourceName renders it as
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
