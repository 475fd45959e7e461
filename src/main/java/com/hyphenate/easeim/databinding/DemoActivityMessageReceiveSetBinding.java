/*
 * Binds the message-receive settings layout. Its LinearLayout root holds one ArrowItemView for
 * push message style, three SwitchItemView rows for notification, sound and vibrate, and an
 * EaseTitleBar. The inflate overloads create the view tree, optionally add it to a parent, and
 * pass it to bind. bind resolves the five children in a fixed sequence and constructs the binding
 * only after every lookup returns non-null. As a result, each public field is set once, is final,
 * and is never null.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMessageReceiveSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemPushMessageStyle;

  /**
   * The three switch fields share the SwitchItemView type and differ only by id. Which view each
   * field points to depends entirely on the ids used in bind.
   */
  @NonNull
  public final SwitchItemView rlSwitchNotification;

  @NonNull
  public final SwitchItemView rlSwitchSound;

  @NonNull
  public final SwitchItemView rlSwitchVibrate;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMessageReceiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemPushMessageStyle, @NonNull SwitchItemView rlSwitchNotification,
      @NonNull SwitchItemView rlSwitchSound, @NonNull SwitchItemView rlSwitchVibrate,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemPushMessageStyle = itemPushMessageStyle;
    this.rlSwitchNotification = rlSwitchNotification;
    this.rlSwitchSound = rlSwitchSound;
    this.rlSwitchVibrate = rlSwitchVibrate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation. Attaching is done
    // explicitly below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.demo_activity_message_receive_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the block and later ids are not tried. For example, a layout
      // missing both rl_switch_sound and title_bar reports only rl_switch_sound.
      id = R.id.item_push_message_style;
      ArrowItemView itemPushMessageStyle = rootView.findViewById(id);
      if (itemPushMessageStyle == null) {
        break missingId;
      }

      id = R.id.rl_switch_notification;
      SwitchItemView rlSwitchNotification = rootView.findViewById(id);
      if (rlSwitchNotification == null) {
        break missingId;
      }

      id = R.id.rl_switch_sound;
      SwitchItemView rlSwitchSound = rootView.findViewById(id);
      if (rlSwitchSound == null) {
        break missingId;
      }

      id = R.id.rl_switch_vibrate;
      SwitchItemView rlSwitchVibrate = rootView.findViewById(id);
      if (rlSwitchVibrate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order must match the private constructor. Because three of its parameters
      // have the same SwitchItemView type, a reordering would still compile and would assign views
      // to the wrong fields.
      return new DemoActivityMessageReceiveSetBinding((LinearLayout) rootView, itemPushMessageStyle,
          rlSwitchNotification, rlSwitchSound, rlSwitchVibrate, titleBar);
    }
    // The int id is turned into its resource name, giving a readable message for whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
