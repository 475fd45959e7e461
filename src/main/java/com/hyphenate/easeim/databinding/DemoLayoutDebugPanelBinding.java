/*
 * Binds the demo_layout_debug_panel layout, rooted at a LinearLayout, to typed fields for its
 * close button, stream list and version text. Both inflate overloads create the view tree and hand
 * its root to bind, which looks each child up once. Callers then reach the views through the
 * fields instead of searching the tree again.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutDebugPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ListView listStream;

  @NonNull
  public final TextView tvVersion;

  private DemoLayoutDebugPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ListView listStream, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.listStream = listStream;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutDebugPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutDebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is left to the check below, so root is
    // always the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.demo_layout_debug_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutDebugPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_close, list_stream, tv_version, and the first null one breaks out with id
    // still set to it. For example, a missing list_stream yields an exception naming list_stream,
    // and tv_version is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list_stream;
      ListView listStream = rootView.findViewById(id);
      if (listStream == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DemoLayoutDebugPanelBinding((LinearLayout) rootView, btnClose, listStream,
          tvVersion);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
