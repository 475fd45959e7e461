/*
 * Binds the receive-side article message row: a LinearLayout root holding an avatar, a user id
 * text, a timestamp, and a bubble that shows an article's title, description and image. The
 * inflate overloads create the view tree and hand its root to bind. bind checks each of the seven
 * children in turn, and either builds the binding through the private constructor or throws with
 * the first absent id's name.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemArticleReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Because findViewById is generic, assigning its result to this type throws ClassCastException
   * in bind if the view carrying this id has a different class.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private ItemArticleReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleDescription, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull ConstraintLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; when attachToParent is true, the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and the block exits at the first null. If both timestamp and
    // tv_userid are absent, the message names timestamp.
    missingId: {
      id = R.id.article_description;
      TextView articleDescription = rootView.findViewById(R.id.article_description);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(R.id.article_image);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(R.id.article_title);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bubble;
      ConstraintLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(R.id.tv_userid);
      if (tvUserid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven views were found, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ItemArticleReceiveBinding((LinearLayout) rootView, articleDescription,
          articleImage, articleTitle, bubble, ivUserhead, timestamp, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
