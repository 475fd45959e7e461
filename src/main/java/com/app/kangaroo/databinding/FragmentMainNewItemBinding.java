/*
 * Binds the fragment_main_new_item layout to final fields: a ZxRoundImageView, a message TextView
 * and a ZxTextView under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each child by id and throws, naming the first missing one. The root is also
 * stored as relayoutRoot. Because the fields are final and set only by the private constructor, a
 * binding built here never holds a null view.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

/**
 * 新闻页面列表
 */
public final class FragmentMainNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZxRoundImageView ivNewsPics;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout relayoutRoot;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final ZxTextView tvNewSource;

  private FragmentMainNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxRoundImageView ivNewsPics, @NonNull ConstraintLayout relayoutRoot,
      @NonNull TextView tvNewMessage, @NonNull ZxTextView tvNewSource) {
    this.rootView = rootView;
    this.ivNewsPics = ivNewsPics;
    this.relayoutRoot = relayoutRoot;
    this.tvNewMessage = tvNewMessage;
    this.tvNewSource = tvNewSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The addView step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_news_pics;
      ZxRoundImageView ivNewsPics = rootView.findViewById(id);
      if (ivNewsPics == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id unchanged, so a later missing view is still
      // reported under its own id. A root that is not a ConstraintLayout throws ClassCastException
      // here, before tv_new_message is looked up.
      ConstraintLayout relayoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_new_message;
      TextView tvNewMessage = rootView.findViewById(id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_new_source;
      ZxTextView tvNewSource = rootView.findViewById(id);
      if (tvNewSource == null) {
        break missingId;
      }

      // The argument order must match the constructor. relayoutRoot and the cast root here are the
      // same reference.
      return new FragmentMainNewItemBinding((ConstraintLayout) rootView, ivNewsPics, relayoutRoot,
          tvNewMessage, tvNewSource);
    }
    // Only the break path reaches here. For example, a layout lacking tv_new_source gets past the
    // first two checks, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
