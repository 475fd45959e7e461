/*
 * Builds the app key entry screen's view tree and keeps typed references to its edit field, title
 * text and title bar. Both inflate overloads create the tree and pass its root to bind, which
 * finds each child by id before it constructs the holder. getRoot returns that root for use as
 * content view or child view. If any of the three children is absent, bind throws rather than
 * returning a partial holder.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAppkeyAddBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCustomAppkey;

  @NonNull
  public final TextView title;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityAppkeyAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCustomAppkey, @NonNull TextView title,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.editCustomAppkey = editCustomAppkey;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens just below.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.demo_activity_appkey_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if edit_custom_appkey resolves but title does not, the break leaves id at
    // R.id.title, so the exception message names that id.
    missingId: {
      id = R.id.edit_custom_appkey;
      EditText editCustomAppkey = rootView.findViewById(id);
      if (editCustomAppkey == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityAppkeyAddBinding((ConstraintLayout) rootView, editCustomAppkey, title,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
