/*
 * Binds the fragment_analysis_summary layout, a FrameLayout root holding a WebView and two
 * ProgressBars. inflate builds the tree and bind resolves the three children by id, throwing on
 * the first one absent. The resulting holder exposes them as final fields and the root through
 * getRoot().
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

public final class FragmentAnalysisSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar webLoading;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private FragmentAnalysisSummaryBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than the parent depends on false here; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set, so the code after the block knows which view was
    // absent.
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

      // The cast requires the tree's root to be the FrameLayout that getRoot() is declared to
      // return.
      return new FragmentAnalysisSummaryBinding((FrameLayout) rootView, webLoading, webProgressBar,
          webView);
    }
    // For a missing webView the message ends with the resource name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
