/*
 * Binds the diagnose layout to typed fields: an upload Button, a title bar and a version TextView
 * under a LinearLayout root. inflate creates the tree from the layout resource and passes its root
 * to bind. bind finds the three children by ID and either builds the holder or throws, naming the
 * first missing ID.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityDiagnoseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each child field is final and non-null, because the constructor runs only after bind has
     * found all three views.
     */
    @NonNull
    public final Button buttonUploadlog;

    @NonNull
    public final EaseTitleBar titleBar;

    @NonNull
    public final TextView tvVersion;

    private DemoActivityDiagnoseBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonUploadlog, @NonNull EaseTitleBar titleBar,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.buttonUploadlog = buttonUploadlog;
        this.titleBar = titleBar;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root, then adds it to parent
     * on request; parent must be non-null in that case.
     */
    @NonNull
    public static DemoActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo_activity_diagnose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoActivityDiagnoseBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id holding the missing ID. Order is
        // button_uploadlog, title_bar, tv_version, so if title_bar and tv_version are both absent,
        // only title_bar is reported.
        missingId: {
            id = R.id.button_uploadlog;
            Button buttonUploadlog = rootView.findViewById(id);
            if (buttonUploadlog == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new DemoActivityDiagnoseBinding((LinearLayout) rootView, buttonUploadlog,
                    titleBar, tvVersion);
        }
        // Converts the integer ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
