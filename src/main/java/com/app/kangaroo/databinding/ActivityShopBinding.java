/*
 * Binds the activity_shop layout. Two progress bars, a title bar and a web view are taken from the
 * inflated tree and kept as final fields for the screen to use. Every inflate path goes through
 * bind. bind looks the four views up in a fixed order and builds the holder only if all of them
 * are found. getRoot then gives back the LinearLayout root.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final ProgressBar webLoading;

  @NonNull
  public final WebView webviewShop;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * checked for null.
   */
  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull EaseTitleBar titleBar, @NonNull ProgressBar webLoading,
      @NonNull WebView webviewShop) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webLoading = webLoading;
    this.webviewShop = webviewShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout parameters.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.yubinglabs.kangaroo.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is read from the com.app.core resource class, while the other three ids here come
      // from com.yubinglabs.kangaroo. The view with that id value must be present in the inflated
      // tree.
      id = com.app.core.R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.web_loading;
      ProgressBar webLoading = rootView.findViewById(id);
      if (webLoading == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.webview_shop;
      WebView webviewShop = rootView.findViewById(id);
      if (webviewShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityShopBinding((LinearLayout) rootView, progressBar, titleBar, webLoading,
          webviewShop);
    }
    // Example: if progress_bar and title_bar are found but web_loading is not, the search stops
    // there. webview_shop is never looked up, and the message names web_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
