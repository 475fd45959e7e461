/*
 * Binds a contact list row whose ConstraintLayout root contains an EaseImageView avatar, a plain
 * bottomLine view, an inner clUser container, and texts for header, label, name, signature and
 * unread count. bind resolves the eight children by id one after another, leaving the labeled
 * block on the first null and reporting that id's resource name in a NullPointerException.
 * Inflation always funnels into bind, and getRoot returns the outer root rather than the inner
 * container.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoWidgetContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Kept as a plain View, so no cast is applied to it in bind, and any view class under that id is
   * accepted.
   */
  @NonNull
  public final View bottomLine;

  /**
   * An inner container found by id. It is distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView unreadMsgNumber;

  private DemoWidgetContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull View bottomLine, @NonNull ConstraintLayout clUser,
      @NonNull TextView header, @NonNull TextView label, @NonNull TextView name,
      @NonNull TextView signature, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.clUser = clUser;
    this.header = header;
    this.label = label;
    this.name = name;
    this.signature = signature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_widget_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoWidgetContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // The EaseImageView cast requires the avatar element in the layout to be that class or a
      // subclass. A plain ImageView under this id fails with ClassCastException.
      EaseImageView avatar = (EaseImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = (ConstraintLayout) rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = (TextView) rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Argument order must match the constructor's
      // parameter order, since several parameters share the TextView type and a swap would still
      // compile.
      return new DemoWidgetContactItemBinding((ConstraintLayout) rootView, avatar, bottomLine,
          clUser, header, label, name, signature, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
