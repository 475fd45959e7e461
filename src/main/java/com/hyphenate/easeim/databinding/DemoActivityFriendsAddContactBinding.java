/*
 * Wraps a layout containing a search EditText, a refreshable RecyclerView and a title bar, and
 * gives callers a typed reference to each view so they need no repeated lookups. Callers either
 * use an inflate method, which inflates the layout and hands the new root to bind, or pass an
 * already inflated root straight to bind. bind resolves all four views before building the
 * instance, so an object exists only when every required view was found.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoActivityFriendsAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final EaseTitleBar titleBarSearch;

  private DemoActivityFriendsAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText query, @NonNull RecyclerView rvSearchList,
      @NonNull SmartRefreshLayout srlSearch, @NonNull EaseTitleBar titleBarSearch) {
    this.rootView = rootView;
    this.query = query;
    this.rvSearchList = rvSearchList;
    this.srlSearch = srlSearch;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it. Attaching is done separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.demo_activity_friends_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.query;
      EditText query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.srl_search;
      SmartRefreshLayout srlSearch = rootView.findViewById(id);
      if (srlSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_search;
      EaseTitleBar titleBarSearch = rootView.findViewById(id);
      if (titleBarSearch == null) {
        break missingId;
      }

      return new DemoActivityFriendsAddContactBinding((ConstraintLayout) rootView, query,
          rvSearchList, srlSearch, titleBarSearch);
    }
    // For example, if query is found but rv_search_list is not, id still holds R.id.rv_search_list
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
