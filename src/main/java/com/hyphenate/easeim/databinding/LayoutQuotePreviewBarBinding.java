/*
 * Binds the quote preview bar layout: a close `ImageButton` plus title and content `TextView`s
 * under a `LinearLayout` root. `inflate` creates the views from the layout resource and hands them
 * to `bind`. `bind` looks the three children up in a fixed order: close button, then content, then
 * title. It throws on the first one it cannot find, so when several are missing only the earliest
 * in that order is reported.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class LayoutQuotePreviewBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCloseQuote;

  @NonNull
  public final TextView tvQuoteContent;

  @NonNull
  public final TextView tvQuoteTitle;

  private LayoutQuotePreviewBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCloseQuote, @NonNull TextView tvQuoteContent,
      @NonNull TextView tvQuoteTitle) {
    this.rootView = rootView;
    this.btnCloseQuote = btnCloseQuote;
    this.tvQuoteContent = tvQuoteContent;
    this.tvQuoteTitle = tvQuoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotePreviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML attributes until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotePreviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only to build fitting LayoutParams; attaching happens below and needs a
    // non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_quote_preview_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotePreviewBarBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the constructor call and leaves `id` at the missing view, so the message
    // names the exact resource.
    missingId: {
      id = R.id.btn_close_quote;
      ImageButton btnCloseQuote = rootView.findViewById(id);
      if (btnCloseQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_content;
      TextView tvQuoteContent = rootView.findViewById(id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      id = R.id.tv_quote_title;
      TextView tvQuoteTitle = rootView.findViewById(id);
      if (tvQuoteTitle == null) {
        break missingId;
      }

      // Casting requires the bound view to be a `LinearLayout`; any other root throws
      // ClassCastException.
      return new LayoutQuotePreviewBarBinding((LinearLayout) rootView, btnCloseQuote,
          tvQuoteContent, tvQuoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
