/*
 * Binds an editing layout rooted at a LinearLayout to an EditText and an EaseTitleBar. inflate
 * inflates the layout and passes the root to bind. bind looks up et_content, then title_bar, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoFragmentGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_fragment_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title bar is missing, etContent was already found but is discarded, and the exception
    // names title_bar because id was updated just before that lookup.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new DemoFragmentGroupEditBinding((LinearLayout) rootView, etContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
