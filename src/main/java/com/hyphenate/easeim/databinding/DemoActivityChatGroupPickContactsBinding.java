/*
 * Holds typed references to the seven child views of
 * R.layout.demo_activity_chat_group_pick_contacts under a ConstraintLayout root: a title bar, a
 * search EditText with an ImageButton, a SmartRefreshLayout, a RecyclerView, an EaseSidebar and a
 * TextView. Both inflate overloads end in bind, which resolves each ID in turn and builds the
 * binding only when none is missing. The first absent ID stops the search and is reported by name
 * in a NullPointerException, and later IDs are not checked.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoActivityChatGroupPickContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  /**
   * Typed as EditText, so the view under R.id.query must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText query;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final EaseSidebar sidebar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityChatGroupPickContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EditText query, @NonNull RecyclerView rvList,
      @NonNull ImageButton searchClear, @NonNull EaseSidebar sidebar,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.query = query;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.sidebar = sidebar;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's LayoutParams; attaching, if requested, happens
    // afterward with addView, so bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupPickContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here, so when several IDs are absent the message names
    // whichever comes first, for example floating_header before query.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = rootView.findViewById(id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityChatGroupPickContactsBinding((ConstraintLayout) rootView,
          floatingHeader, query, rvList, searchClear, sidebar, srlRefresh, titleBar);
    }
    // getResourceName yields the qualified entry name, such as one ending in id/rv_list when the
    // list is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
