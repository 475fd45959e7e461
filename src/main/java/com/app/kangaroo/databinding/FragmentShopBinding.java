/*
 * Binds the fragment_shop layout, whose root must be a LinearLayout, to its single WebView field.
 * Both inflate methods end in bind, which looks up the WebView by id and either returns the
 * binding or throws, naming the id it could not find.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewShop;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull WebView webviewShop) {
    this.rootView = rootView;
    this.webviewShop = webviewShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so the value handed to bind
    // is always the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      // Read from a different generated R class than the layout resource used in inflate.
      id = com.yubinglabs.kangaroo.R.id.webview_shop;
      WebView webviewShop = (WebView) rootView.findViewById(id);
      if (webviewShop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FragmentShopBinding((LinearLayout) rootView, webviewShop);
    }
    // Gives the message a readable package:type/entry name instead of the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
