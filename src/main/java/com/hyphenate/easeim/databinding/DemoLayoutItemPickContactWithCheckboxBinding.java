/*
 * Wraps one inflated pick-contact row and exposes its avatar, checkbox, header and name views as
 * final fields, so callers don't repeat view lookups. Both inflate overloads end in bind. bind
 * resolves each child by id once and builds the object only when all four are found. Otherwise it
 * throws, naming the first id it could not find, and it casts the root to LinearLayout.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoLayoutItemPickContactWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  private DemoLayoutItemPickContactWithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull EaseImageView avatar, @NonNull CheckBox checkbox, @NonNull TextView header,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.header = header;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutItemPickContactWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent-derived layout params and
    // the row is not attached. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutItemPickContactWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching happens solely through the addView branch below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_layout_item_pick_contact_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutItemPickContactWithCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = (EaseImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Every child is non-null here. The root cast is the last check, and a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DemoLayoutItemPickContactWithCheckboxBinding((LinearLayout) rootView, avatar,
          checkbox, header, name);
    }
    // id still holds the lookup that returned null. For example, a layout lacking the checkbox
    // passes the avatar check, stops at the second check and reports the checkbox id.
    // getResourceName expands the id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
