/*
 * Binds the dialog_delete_record layout to a holder of title and content text views plus yes and
 * no ZxTextViews under a ZxLinearLayout root. Both inflate forms lead into bind, which finds the
 * four children in order and throws on the first absent one. A returned holder therefore never has
 * a null field.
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

public final class DialogDeleteRecordBinding implements ViewBinding {
    private final ZxLinearLayout rootView;

    public final TextView tvContent;

    public final ZxTextView tvNo;

    public final TextView tvTitle;

    public final ZxTextView tvYes;

    private DialogDeleteRecordBinding(ZxLinearLayout rootView, TextView tvContent, ZxTextView tvNo, TextView tvTitle,
            ZxTextView tvYes) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    public ZxLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogDeleteRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeleteRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. The root is attached below by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delete_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeleteRecordBinding bind(View rootView) {
        int id;
        missingId: {
            // tv_content and tv_title resolve through com.app.core.R, while tv_no and tv_yes use
            // this app's R. Each lookup needs the layout to use the same id value.
            id = com.app.core.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.app.core.R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_no;
                ZxTextView tvNo = rootView.findViewById(R.id.tv_no);
                if (tvNo != null) {
                    id = com.app.core.R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(com.app.core.R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.tv_yes;
                        ZxTextView tvYes = rootView.findViewById(R.id.tv_yes);
                        if (tvYes != null) {
                            return new DialogDeleteRecordBinding((ZxLinearLayout) rootView, tvContent, tvNo, tvTitle, tvYes);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // id here is the first id whose lookup came back null. For example, it is tv_title when
        // tv_content and tv_no were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
