/*
 * Binds the test-functions index layout: a LinearLayout root with a title bar, two buttons and
 * three edit texts. inflate and bind are the only ways to get an instance, since the constructor
 * is private. bind resolves the six children in a fixed order. It either returns a binding with
 * all of them set or throws, naming the first ID it could not find.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityTestFunctionsIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMuteGroupMember;

  @NonNull
  public final Button btnPresenceUsername;

  /**
   * Three EditText fields follow; the binding keeps only the widget references, so their current
   * text is read from the widgets themselves.
   */
  @NonNull
  public final EditText etMuteGroupId;

  @NonNull
  public final EditText etMuteGroupMember;

  @NonNull
  public final EditText etPresenceUsername;

  @NonNull
  public final EaseTitleBar titleBar;

  private ActivityTestFunctionsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMuteGroupMember, @NonNull Button btnPresenceUsername,
      @NonNull EditText etMuteGroupId, @NonNull EditText etMuteGroupMember,
      @NonNull EditText etPresenceUsername, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnMuteGroupMember = btnMuteGroupMember;
    this.btnPresenceUsername = btnPresenceUsername;
    this.etMuteGroupId = etMuteGroupId;
    this.etMuteGroupMember = etMuteGroupMember;
    this.etPresenceUsername = etPresenceUsername;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFunctionsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false; when it is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityTestFunctionsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_functions_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFunctionsIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Six lookups run in declaration order: two buttons, three edit texts, then the title bar.
    missingId: {
      id = R.id.btn_mute_group_member;
      Button btnMuteGroupMember = rootView.findViewById(id);
      if (btnMuteGroupMember == null) {
        break missingId;
      }

      id = R.id.btn_presence_username;
      Button btnPresenceUsername = rootView.findViewById(id);
      if (btnPresenceUsername == null) {
        break missingId;
      }

      id = R.id.et_mute_group_id;
      EditText etMuteGroupId = rootView.findViewById(id);
      if (etMuteGroupId == null) {
        break missingId;
      }

      id = R.id.et_mute_group_member;
      EditText etMuteGroupMember = rootView.findViewById(id);
      if (etMuteGroupMember == null) {
        break missingId;
      }

      id = R.id.et_presence_username;
      EditText etPresenceUsername = rootView.findViewById(id);
      if (etPresenceUsername == null) {
        break missingId;
      }

      // title_bar is the last check, so a layout missing only the title bar fails here after the
      // five other views were found.
      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All six references are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityTestFunctionsIndexBinding((LinearLayout) rootView, btnMuteGroupMember,
          btnPresenceUsername, etMuteGroupId, etMuteGroupMember, etPresenceUsername, titleBar);
    }
    // Example: a layout lacking et_mute_group_member but holding both buttons and et_mute_group_id
    // breaks at that lookup, so id is R.id.et_mute_group_member when the name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
