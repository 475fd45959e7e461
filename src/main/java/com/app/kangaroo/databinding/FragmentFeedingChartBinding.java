/*
 * Holds the views of the fragment_feeding_chart layout: a FrameLayout root with a WebView and two
 * ProgressBars. inflate creates the tree and hands it to bind, which checks that each child exists
 * before building an immutable holder. Callers can therefore use the three fields without null
 * checks, for as long as they hold the binding.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class FragmentFeedingChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar webLoading;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private FragmentFeedingChartBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar webLoading, @NonNull ProgressBar webProgressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webLoading = webLoading;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, so bind gets the FrameLayout itself;
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_feeding_chart, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingChartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If webView alone is absent, webLoading and webProgressBar are found, id stays at
    // R.id.webView, and the exception text ends with that ID's full name in package:type/entry
    // form.
    missingId: {
      id = R.id.webLoading;
      ProgressBar webLoading = rootView.findViewById(id);
      if (webLoading == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root of another type passes every lookup and then fails on this cast with
      // ClassCastException.
      return new FragmentFeedingChartBinding((FrameLayout) rootView, webLoading, webProgressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
