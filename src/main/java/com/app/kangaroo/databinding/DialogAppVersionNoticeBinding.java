/*
 * Binds the dialog_app_version_notice layout to a holder of five required views under a
 * ZxLinearLayout root: title, version and content text views, plus cancel and update ZxTextViews.
 * inflate inflates without attaching, adds the root to the parent on request, then hands the root
 * to bind. bind checks each child in turn and builds the holder only when all five exist;
 * otherwise it throws, naming the first one missing.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class DialogAppVersionNoticeBinding implements ViewBinding {
    private final ZxLinearLayout rootView;

    public final ZxTextView tvCancel;

    public final TextView tvContent;

    public final TextView tvTitle;

    public final ZxTextView tvUpdate;

    public final TextView tvVersion;

    private DialogAppVersionNoticeBinding(ZxLinearLayout rootView, ZxTextView tvCancel, TextView tvContent,
            TextView tvTitle, ZxTextView tvUpdate, TextView tvVersion) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }

    public ZxLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogAppVersionNoticeBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container and is left unattached.
        return inflate(inflater, null, false);
    }

    public static DialogAppVersionNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_version_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAppVersionNoticeBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves it holding the
        // id of the first view that was not found. Views after that one are never looked up.
        missingId: {
            id = R.id.tv_cancel;
            ZxTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                // tv_content and tv_title come from com.app.core.R rather than this app's R. Each
                // lookup succeeds only if the layout uses that same id value.
                id = com.app.core.R.id.tv_content;
                TextView tvContent = rootView.findViewById(com.app.core.R.id.tv_content);
                if (tvContent != null) {
                    id = com.app.core.R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(com.app.core.R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.tv_update;
                        ZxTextView tvUpdate = rootView.findViewById(R.id.tv_update);
                        if (tvUpdate != null) {
                            id = R.id.tv_version;
                            TextView tvVersion = rootView.findViewById(R.id.tv_version);
                            if (tvVersion != null) {
                                // The cast assumes the layout root is a ZxLinearLayout; any other
                                // root type throws ClassCastException here.
                                return new DialogAppVersionNoticeBinding((ZxLinearLayout) rootView, tvCancel, tvContent, tvTitle, tvUpdate, tvVersion);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
