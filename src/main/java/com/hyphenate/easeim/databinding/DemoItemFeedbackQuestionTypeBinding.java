/*
 * Wraps a feedback question-type row: a LinearLayout root with a CheckBox and a title TextView.
 * Either inflate overload produces the view tree and hands its root to bind. bind finds both
 * children by ID and either returns a fully populated binding or throws naming the first ID it
 * could not find.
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

public final class DemoItemFeedbackQuestionTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbQuestion;

    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * Reachable only from bind, once cbQuestion and tvQuestionTitle are known to be non-null.
     */
    private DemoItemFeedbackQuestionTypeBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbQuestion, @NonNull TextView tvQuestionTitle) {
        this.rootView = rootView;
        this.cbQuestion = cbQuestion;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller decides later where the
        // row goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A supplied parent only shapes the root's layout parameters here. Attaching happens by
        // hand afterwards, so bind always sees the row's root, and a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.demo_item_feedback_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoItemFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so a missing view can be reported by name.
        int id;
        // The checkbox is checked first. If it is missing, id still equals R.id.cb_question when
        // the block exits, and the title lookup never runs.
        missingId: {
            id = R.id.cb_question;
            CheckBox cbQuestion = (CheckBox) rootView.findViewById(id);
            if (cbQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_title;
            TextView tvQuestionTitle = (TextView) rootView.findViewById(id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for a root of another type.
            return new DemoItemFeedbackQuestionTypeBinding((LinearLayout) rootView, cbQuestion,
                    tvQuestionTitle);
        }
        // Reached only after a break; id identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
