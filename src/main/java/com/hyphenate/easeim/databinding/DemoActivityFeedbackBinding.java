/*
 * Binds the feedback layout to typed fields: a text input, three ArrowItemView rows and a title
 * bar under a LinearLayout root. inflate builds the tree from the layout resource and hands the
 * root to bind. bind resolves the five children by ID in a fixed order and returns a holder with
 * all of them set, or throws at the first one missing.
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
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor and never null; the same holds for the other four child fields.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ArrowItemView itemEmail;

    @NonNull
    public final ArrowItemView itemQq;

    @NonNull
    public final ArrowItemView itemQuestionType;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Private so construction always goes through bind, which passes the views in this parameter
     * order.
     */
    private DemoActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ArrowItemView itemEmail,
            @NonNull ArrowItemView itemQq, @NonNull ArrowItemView itemQuestionType,
            @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.itemEmail = itemEmail;
        this.itemQq = itemQq;
        this.itemQuestionType = itemQuestionType;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; the
        // separate addView call attaches it only when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.demo_activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this labeled block with id still set, so the exception
        // below names exactly the first absent view. Example: if item_qq is missing, et_content
        // and item_email are found, the third lookup fails, and item_question_type and title_bar
        // are never checked.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.item_email;
            ArrowItemView itemEmail = rootView.findViewById(id);
            if (itemEmail == null) {
                break missingId;
            }

            id = R.id.item_qq;
            ArrowItemView itemQq = rootView.findViewById(id);
            if (itemQq == null) {
                break missingId;
            }

            id = R.id.item_question_type;
            ArrowItemView itemQuestionType = rootView.findViewById(id);
            if (itemQuestionType == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new DemoActivityFeedbackBinding((LinearLayout) rootView, etContent, itemEmail,
                    itemQq, itemQuestionType, titleBar);
        }
        // getResourceName yields the package:id/entry form, making the failure readable rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
