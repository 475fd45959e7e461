/*
 * Binds the dialog_code_input layout, a RelativeLayout root holding a bottom LinearLayout, a
 * title, a code entry field, and cancel and sure text views. inflate optionally attaches the root
 * by hand, then calls bind. bind resolves the six required children in order and either builds the
 * holder or throws, naming the first missing id.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxEditText;
import com.zee.view.ZxTextView;

public final class DialogCodeInputBinding implements ViewBinding {
    /**
     * Holds the actual layout root. It is named rootLayout because the public rootView field below
     * is a child text view with id rootView, not the root.
     */
    private final RelativeLayout rootLayout;

    public final LinearLayout llBottom;

    public final ZxTextView rootView;

    public final ZxTextView tvCancel;

    public final ZxEditText tvInteamCode;

    public final ZxTextView tvSure;

    public final TextView tvTitle;

    private DialogCodeInputBinding(RelativeLayout rootLayout, LinearLayout llBottom, ZxTextView rootView,
            ZxTextView tvCancel, ZxEditText tvInteamCode, ZxTextView tvSure, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.llBottom = llBottom;
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvInteamCode = tvInteamCode;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns rootLayout, the RelativeLayout root, not the child held in the rootView field.
     */
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    public static DialogCodeInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCodeInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom != null) {
                id = R.id.rootView;
                // The local is named rootView2 because the parameter already uses the name
                // rootView. This is the child with id rootView, later stored in the rootView
                // field.
                ZxTextView rootView2 = rootView.findViewById(R.id.rootView);
                if (rootView2 != null) {
                    id = R.id.tv_cancel;
                    ZxTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                    if (tvCancel != null) {
                        id = R.id.tv_inteam_code;
                        ZxEditText tvInteamCode = rootView.findViewById(R.id.tv_inteam_code);
                        if (tvInteamCode != null) {
                            // tv_sure is read from com.yubinglabs.kangaroo.R and tv_title from
                            // com.app.core.R. Each lookup succeeds only if the layout uses those
                            // same id values.
                            id = com.yubinglabs.kangaroo.R.id.tv_sure;
                            ZxTextView tvSure = rootView.findViewById(com.yubinglabs.kangaroo.R.id.tv_sure);
                            if (tvSure != null) {
                                id = com.app.core.R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(com.app.core.R.id.tv_title);
                                if (tvTitle != null) {
                                    // The parameter, not rootView2, is cast to RelativeLayout to
                                    // become the holder's root. A different root type throws
                                    // ClassCastException.
                                    return new DialogCodeInputBinding((RelativeLayout) rootView, llBottom, rootView2, tvCancel, tvInteamCode, tvSure, tvTitle);
                                }
                                break missingId;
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
