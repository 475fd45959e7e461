/*
 * Gives typed access to the conversation detail layout, a FrameLayout root holding one
 * RecyclerView for the messages. Both inflate overloads funnel into bind, which is also the entry
 * point for a view inflated elsewhere.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityConversationDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDetailMessages;

  private ActivityConversationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDetailMessages) {
    this.rootView = rootView;
    this.rvDetailMessages = rvDetailMessages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the throw below while id
    // still holds the ID that was not found, so the exception names that resource.
    missingId: {
      id = R.id.rv_detail_messages;
      RecyclerView rvDetailMessages = rootView.findViewById(id);
      if (rvDetailMessages == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityConversationDetailBinding((FrameLayout) rootView, rvDetailMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
