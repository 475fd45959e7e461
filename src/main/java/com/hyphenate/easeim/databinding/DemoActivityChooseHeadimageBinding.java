/*
 * Binds R.layout.demo_activity_choose_headimage to non-null fields; the layout has a LinearLayout
 * root holding a TextView, an EaseRecyclerView and an EaseTitleBar. inflate creates the tree and
 * delegates to bind. bind resolves the three IDs in order and either returns a complete binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChooseHeadimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under R.id.btn_headImage_save binds; a view of
   * an unrelated type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnHeadImageSave;

  @NonNull
  public final EaseRecyclerView headImageListView;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityChooseHeadimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHeadImageSave, @NonNull EaseRecyclerView headImageListView,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnHeadImageSave = btnHeadImageSave;
    this.headImageListView = headImageListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_choose_headimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs btn_headImage_save and headImage_ListView use mixed case and must match the layout
      // exactly, because resource names are case-sensitive.
      id = R.id.btn_headImage_save;
      TextView btnHeadImageSave = rootView.findViewById(id);
      if (btnHeadImageSave == null) {
        break missingId;
      }

      id = R.id.headImage_ListView;
      EaseRecyclerView headImageListView = rootView.findViewById(id);
      if (headImageListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and getRoot later returns it with that
      // type.
      return new DemoActivityChooseHeadimageBinding((LinearLayout) rootView, btnHeadImageSave,
          headImageListView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
