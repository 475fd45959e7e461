/*
 * Binds one chat-history entry, a CardView holding a delete button and text views for the title,
 * preview, time and message count. inflate builds the card and hands it to bind. bind looks up the
 * five children and either returns the binding or throws, naming the first absent id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemChatHistoryBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView tvMsgCount, @NonNull TextView tvPreview, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvMsgCount = tvMsgCount;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and attached with addView only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(R.id.tv_msg_count);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(R.id.tv_preview);
      if (tvPreview == null) {
        break missingId;
      }

      // tv_time and tv_title come from two other R classes, the title from com.app.core.R.
      // findViewById matches only the integer, so a view in this layout is found only if it
      // carries exactly that value.
      id = com.yubinglabs.kangaroo.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.app.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.app.core.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast follows the lookups, so a root of another class fails with
      // ClassCastException only after all five views were found.
      return new ItemChatHistoryBinding((CardView) rootView, btnDelete, tvMsgCount, tvPreview,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
