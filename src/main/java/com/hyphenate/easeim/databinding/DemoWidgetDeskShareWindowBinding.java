/*
 * Binds a RelativeLayout root holding a single ImageView named first. With only one child, bind
 * needs no labeled block: it looks the view up, throws with the resource name if it is absent, and
 * otherwise wraps root and child.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoWidgetDeskShareWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView first;

  private DemoWidgetDeskShareWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoWidgetDeskShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoWidgetDeskShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added explicitly. As a result,
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.demo_widget_desk_share_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoWidgetDeskShareWindowBinding bind(@NonNull View rootView) {
    ImageView first = (ImageView) rootView.findViewById(R.id.first);
    if (first == null) {
      // The id is passed directly rather than through a tracking variable because it is the only
      // candidate for the message.
      String missingId =
          rootView.getResources().getResourceName(R.id.first);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DemoWidgetDeskShareWindowBinding((RelativeLayout) rootView, first);
  }
}
