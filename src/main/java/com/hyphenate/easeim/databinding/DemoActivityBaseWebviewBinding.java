/*
 * Inflates the web page screen and binds eight children: the title bar, a progress bar, the
 * WebView, a search button, and two overlay containers that each have a button. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves every child under the root
 * by id in field order and constructs the holder only when all eight are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find. getRoot returns the
 * FrameLayout root so the caller can install the whole tree at once.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityBaseWebviewBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to FrameLayout, so a layout with another top element
   * type fails at that cast rather than at a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton albumSearchAction;

  @NonNull
  public final TextView kangarooConsultButton;

  @NonNull
  public final FrameLayout kangarooConsultContainer;

  @NonNull
  public final TextView pediatricMassageJoinButton;

  @NonNull
  public final FrameLayout pediatricMassageOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final WebView webview;

  private DemoActivityBaseWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton albumSearchAction, @NonNull TextView kangarooConsultButton,
      @NonNull FrameLayout kangarooConsultContainer, @NonNull TextView pediatricMassageJoinButton,
      @NonNull FrameLayout pediatricMassageOverlay, @NonNull ProgressBar progressBar,
      @NonNull EaseTitleBar titleBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.albumSearchAction = albumSearchAction;
    this.kangarooConsultButton = kangarooConsultButton;
    this.kangarooConsultContainer = kangarooConsultContainer;
    this.pediatricMassageJoinButton = pediatricMassageJoinButton;
    this.pediatricMassageOverlay = pediatricMassageOverlay;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree. With no parent, the root's layout params from the layout are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent here only shapes layout params,
    // and the explicit addView below does the attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.demo_activity_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each block sets id before its lookup, so a break always leaves id on the view that came back
    // null. Example: if only webview is absent, the seven earlier lookups succeed and the message
    // names webview.
    missingId: {
      id = R.id.album_search_action;
      ImageButton albumSearchAction = rootView.findViewById(id);
      if (albumSearchAction == null) {
        break missingId;
      }

      id = R.id.kangaroo_consult_button;
      TextView kangarooConsultButton = rootView.findViewById(id);
      if (kangarooConsultButton == null) {
        break missingId;
      }

      id = R.id.kangaroo_consult_container;
      FrameLayout kangarooConsultContainer = rootView.findViewById(id);
      if (kangarooConsultContainer == null) {
        break missingId;
      }

      id = R.id.pediatric_massage_join_button;
      TextView pediatricMassageJoinButton = rootView.findViewById(id);
      if (pediatricMassageJoinButton == null) {
        break missingId;
      }

      id = R.id.pediatric_massage_overlay;
      FrameLayout pediatricMassageOverlay = rootView.findViewById(id);
      if (pediatricMassageOverlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups returned non-null, which is what backs
      // the NonNull annotations on the public fields.
      return new DemoActivityBaseWebviewBinding((FrameLayout) rootView, albumSearchAction,
          kangarooConsultButton, kangarooConsultContainer, pediatricMassageJoinButton,
          pediatricMassageOverlay, progressBar, titleBar, webview);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text,
    // so a broken layout reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
