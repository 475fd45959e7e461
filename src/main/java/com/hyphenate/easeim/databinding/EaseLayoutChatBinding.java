/*
 * Binds the chat screen layout, a RelativeLayout root holding a button, a message list, an input
 * menu and a voice recorder view; the last three are widget classes from the easeui modules. bind
 * looks up these four children by id in a fixed order, stops at the first one missing and throws
 * with its resource name. Otherwise it builds the binding. The inflate overloads only parse the
 * layout and defer to bind.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVipPhone;

  @NonNull
  public final EaseChatMessageListLayout layoutChatMessage;

  @NonNull
  public final EaseChatInputMenu layoutMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVipPhone,
      @NonNull EaseChatMessageListLayout layoutChatMessage, @NonNull EaseChatInputMenu layoutMenu,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.btnVipPhone = btnVipPhone;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for a freshly inflated tree. Calling bind again on the same root builds
    // a second binding holding the same view references.
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_vip_phone;
      // Lookup order is button, message list, input menu, voice recorder, and only the first
      // absent id is reported.
      Button btnVipPhone = (Button) rootView.findViewById(id);
      if (btnVipPhone == null) {
        break missingId;
      }

      id = R.id.layout_chat_message;
      // The cast requires the layout element for this id to be an EaseChatMessageListLayout or a
      // subclass. Otherwise a ClassCastException is thrown instead of the missing-view error.
      EaseChatMessageListLayout layoutChatMessage =
          (EaseChatMessageListLayout) rootView.findViewById(id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      EaseChatInputMenu layoutMenu = (EaseChatInputMenu) rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = (EaseVoiceRecorderView) rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      return new EaseLayoutChatBinding((RelativeLayout) rootView, btnVipPhone, layoutChatMessage,
          layoutMenu, voiceRecorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
