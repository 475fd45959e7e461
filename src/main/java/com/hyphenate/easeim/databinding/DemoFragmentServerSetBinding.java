/*
 * Binds the fifteen views of the demo_fragment_server_set layout under a ConstraintLayout root:
 * two buttons, four EditTexts, three TextViews, a Group, three Switches and an EaseTitleBar.
 * inflate creates the view tree and passes its root to bind. bind walks the ids one by one,
 * casting each found view to its field type, and builds the binding only when none is missing.
 * Otherwise it throws, naming the first absent id. The fields are public and final, so callers
 * read the views directly and cannot replace them.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentServerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnServer;

  @NonNull
  public final EditText etAppkey;

  @NonNull
  public final EditText etServerAddress;

  /**
   * Declared and cast as a TextView, not an EditText. Code using this field gets only TextView
   * methods through this reference.
   */
  @NonNull
  public final TextView etServerHint;

  @NonNull
  public final EditText etServerPort;

  @NonNull
  public final EditText etServerRest;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * changing this field's visibility affects those views as well.
   */
  @NonNull
  public final Group groupServerSet;

  /**
   * The three Switch fields are looked up under separate ids, switch_https_set, switch_server and
   * switch_specify_server, and each is cast to android.widget.Switch.
   */
  @NonNull
  public final Switch switchHttpsSet;

  @NonNull
  public final Switch switchServer;

  @NonNull
  public final Switch switchSpecifyServer;

  @NonNull
  public final EaseTitleBar toolbarServer;

  @NonNull
  public final TextView tvHttpsSet;

  @NonNull
  public final TextView tvServerSpecify;

  @NonNull
  public final TextView tvServerTitle;

  /**
   * Fifteen parameters, passed by bind in the same order as its local lookups. Parameters of the
   * same type, such as the four EditTexts, can be swapped without a compile error, so keep the
   * order aligned with the fields.
   */
  private DemoFragmentServerSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnServer, @NonNull EditText etAppkey, @NonNull EditText etServerAddress,
      @NonNull TextView etServerHint, @NonNull EditText etServerPort,
      @NonNull EditText etServerRest, @NonNull Group groupServerSet,
      @NonNull Switch switchHttpsSet, @NonNull Switch switchServer,
      @NonNull Switch switchSpecifyServer, @NonNull EaseTitleBar toolbarServer,
      @NonNull TextView tvHttpsSet, @NonNull TextView tvServerSpecify,
      @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnServer = btnServer;
    this.etAppkey = etAppkey;
    this.etServerAddress = etServerAddress;
    this.etServerHint = etServerHint;
    this.etServerPort = etServerPort;
    this.etServerRest = etServerRest;
    this.groupServerSet = groupServerSet;
    this.switchHttpsSet = switchHttpsSet;
    this.switchServer = switchServer;
    this.switchSpecifyServer = switchSpecifyServer;
    this.toolbarServer = toolbarServer;
    this.tvHttpsSet = tvHttpsSet;
    this.tvServerSpecify = tvServerSpecify;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. The branch below adds the root to parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_server_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentServerSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order here sets which id is reported when several views are missing. For
      // example, with btn_server and et_appkey both absent, btn_server is named.
      id = R.id.btn_reset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_server;
      Button btnServer = (Button) rootView.findViewById(id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.et_appkey;
      EditText etAppkey = (EditText) rootView.findViewById(id);
      if (etAppkey == null) {
        break missingId;
      }

      id = R.id.et_server_address;
      EditText etServerAddress = (EditText) rootView.findViewById(id);
      if (etServerAddress == null) {
        break missingId;
      }

      // The cast is to TextView to match the field. A view with id et_server_hint that is not a
      // TextView raises ClassCastException.
      id = R.id.et_server_hint;
      TextView etServerHint = (TextView) rootView.findViewById(id);
      if (etServerHint == null) {
        break missingId;
      }

      id = R.id.et_server_port;
      EditText etServerPort = (EditText) rootView.findViewById(id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.et_server_rest;
      EditText etServerRest = (EditText) rootView.findViewById(id);
      if (etServerRest == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper view with an id, so it is found by findViewById like
      // any other view.
      id = R.id.group_server_set;
      Group groupServerSet = (Group) rootView.findViewById(id);
      if (groupServerSet == null) {
        break missingId;
      }

      id = R.id.switch_https_set;
      Switch switchHttpsSet = (Switch) rootView.findViewById(id);
      if (switchHttpsSet == null) {
        break missingId;
      }

      id = R.id.switch_server;
      Switch switchServer = (Switch) rootView.findViewById(id);
      if (switchServer == null) {
        break missingId;
      }

      id = R.id.switch_specify_server;
      Switch switchSpecifyServer = (Switch) rootView.findViewById(id);
      if (switchSpecifyServer == null) {
        break missingId;
      }

      id = R.id.toolbar_server;
      EaseTitleBar toolbarServer = (EaseTitleBar) rootView.findViewById(id);
      if (toolbarServer == null) {
        break missingId;
      }

      id = R.id.tv_https_set;
      TextView tvHttpsSet = (TextView) rootView.findViewById(id);
      if (tvHttpsSet == null) {
        break missingId;
      }

      id = R.id.tv_server_specify;
      TextView tvServerSpecify = (TextView) rootView.findViewById(id);
      if (tvServerSpecify == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = (TextView) rootView.findViewById(id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null. The root is cast to ConstraintLayout,
      // so any other root type throws ClassCastException.
      return new DemoFragmentServerSetBinding((ConstraintLayout) rootView, btnReset, btnServer,
          etAppkey, etServerAddress, etServerHint, etServerPort, etServerRest, groupServerSet,
          switchHttpsSet, switchServer, switchSpecifyServer, toolbarServer, tvHttpsSet,
          tvServerSpecify, tvServerTitle);
    }
    // Here id holds the id of the first failed lookup, and getResourceName converts it to the full
    // name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
