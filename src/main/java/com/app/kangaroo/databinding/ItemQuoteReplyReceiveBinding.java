/*
 * Binds the received quote-reply chat row to typed fields: a LinearLayout root holding a bubble,
 * an EaseImageView avatar, a quote container, and timestamp, content, quote and user id texts. The
 * inflate overloads inflate the layout and hand its root to bind. Bind looks up all seven children
 * in field order and either returns a binding with every field set or throws naming the first
 * missing id. The binding keeps only these references and holds no other state.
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
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
public final class ItemQuoteReplyReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout quoteContainer;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvUserid;

  private ItemQuoteReplyReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull LinearLayout quoteContainer, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvQuote, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.quoteContainer = quoteContainer;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvQuote = tvQuote;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteReplyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteReplyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root pick up the parent's layout params. Adding
    // it is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quote_reply_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteReplyReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in order. For example, if only tv_quote is absent, the first five succeed,
    // id is left at the tv_quote id, and the throw below names that entry.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = (LinearLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.quote_container;
      LinearLayout quoteContainer = (LinearLayout) rootView.findViewById(id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = (TextView) rootView.findViewById(id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      return new ItemQuoteReplyReceiveBinding((LinearLayout) rootView, bubble, ivUserhead,
          quoteContainer, timestamp, tvChatcontent, tvQuote, tvUserid);
    }
    // getResourceName turns the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
