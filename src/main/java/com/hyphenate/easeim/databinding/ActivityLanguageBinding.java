/*
 * Binds the language settings layout, a ConstraintLayout holding a language list, a RelativeLayout
 * field named srlRefresh and a title bar. Callers get an instance only through inflate or bind,
 * since the constructor is private. bind is where every child reference is resolved and checked.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView languageList;

  @NonNull
  public final RelativeLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBarLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView languageList, @NonNull RelativeLayout srlRefresh,
      @NonNull EaseTitleBar titleBarLanguage) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.srlRefresh = srlRefresh;
    this.titleBarLanguage = titleBarLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, so that path returns a
   * detached root without parent layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // findViewById searches rootView and its descendants, so these IDs may sit at any depth of the
    // layout.
    missingId: {
      id = R.id.language_list;
      ListView languageList = rootView.findViewById(id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      RelativeLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_language;
      EaseTitleBar titleBarLanguage = rootView.findViewById(id);
      if (titleBarLanguage == null) {
        break missingId;
      }

      // Each reference is non-null here, which is what the @NonNull annotations on the fields
      // promise to callers.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, languageList, srlRefresh,
          titleBarLanguage);
    }
    // Example: if language_list is found but srl_refresh is not, id equals R.id.srl_refresh and
    // the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
