/*
 * Binds a contact detail layout and exposes each of its views as a final field: an avatar, name
 * and note texts, action buttons, a constraint Group and a title bar. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves all twelve views in a fixed order
 * before creating the instance. The first lookup that returns null stops the sequence, and the
 * exception names that view's resource, so a successfully built binding never holds a null view.
 * Instances hold no state beyond these view references.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatarUser;

  /**
   * Typed only as View, so bind accepts any view class for this ID.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnRemoveBlack;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView btnVoice;

  /**
   * A ConstraintLayout Group. Visibility set on it applies to the views it references in the
   * layout, not to children of its own.
   */
  @NonNull
  public final Group groupFriend;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final EaseTitleBar titleBarContactDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private DemoActivityFriendsContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatarUser, @NonNull View bottomLine,
      @NonNull TextView btnAddContact, @NonNull TextView btnChat,
      @NonNull TextView btnRemoveBlack, @NonNull TextView btnVideo, @NonNull TextView btnVoice,
      @NonNull Group groupFriend, @NonNull ImageView ivSkip,
      @NonNull EaseTitleBar titleBarContactDetail, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.bottomLine = bottomLine;
    this.btnAddContact = btnAddContact;
    this.btnChat = btnChat;
    this.btnRemoveBlack = btnRemoveBlack;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.groupFriend = groupFriend;
    this.ivSkip = ivSkip;
    this.titleBarContactDetail = titleBarContactDetail;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the next step, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.demo_activity_friends_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID. For instance, if btn_chat is absent, the views after
    // it are never searched and id keeps R.id.btn_chat.
    missingId: {
      id = R.id.avatar_user;
      EaseImageView avatarUser = rootView.findViewById(id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      TextView btnAddContact = rootView.findViewById(id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_remove_black;
      TextView btnRemoveBlack = rootView.findViewById(id);
      if (btnRemoveBlack == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TextView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.group_friend;
      Group groupFriend = rootView.findViewById(id);
      if (groupFriend == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.title_bar_contact_detail;
      EaseTitleBar titleBarContactDetail = rootView.findViewById(id);
      if (titleBarContactDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new DemoActivityFriendsContactDetailBinding((ConstraintLayout) rootView, avatarUser,
          bottomLine, btnAddContact, btnChat, btnRemoveBlack, btnVideo, btnVoice, groupFriend,
          ivSkip, titleBarContactDetail, tvName, tvNote);
    }
    // Converts the stored numeric ID into its resource name for the message, so the error
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
