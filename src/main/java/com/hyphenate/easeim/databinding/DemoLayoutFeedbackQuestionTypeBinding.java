/*
 * Gives typed access to the RecyclerView of the demo_layout_feedback_question_type layout and to
 * its LinearLayout root. The inflate methods create the tree and pass its root to bind. bind finds
 * rv_feedback_list once, so callers use the field rather than searching the tree.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;

public final class DemoLayoutFeedbackQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackList;

  private DemoLayoutFeedbackQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedbackList) {
    this.rootView = rootView;
    this.rvFeedbackList = rvFeedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so that root is the layout's own top view and not the parent. The
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.demo_layout_feedback_question_type, parent, false);
    // attachToParent true together with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. A null result means the layout lacks
    // rv_feedback_list, which is reported by its resource name.
    int id = R.id.rv_feedback_list;
    RecyclerView rvFeedbackList = rootView.findViewById(id);
    if (rvFeedbackList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new DemoLayoutFeedbackQuestionTypeBinding((LinearLayout) rootView, rvFeedbackList);
  }
}
