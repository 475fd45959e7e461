/*
 * Binds the dialog_main_record layout to a holder under a ZxLinearLayout root. The holder exposes
 * a close image, the layoutMustInput ConstraintLayout, the text view tv1, and five image views and
 * five ZxTextViews lettered A1 to E1. inflate inflates without attaching, adds the root to the
 * parent on request, and passes it to bind. bind looks up all thirteen children one after another
 * in field order. It builds the holder only if each one is found; otherwise it throws a
 * NullPointerException naming the first missing view's resource.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class DialogMainRecordBinding implements ViewBinding {
    private final ZxLinearLayout rootView;

    public final ImageView ivA1;

    public final ImageView ivB1;

    public final ImageView ivC1;

    public final ImageView ivClose;

    public final ImageView ivD1;

    public final ImageView ivE1;

    public final ConstraintLayout layoutMustInput;

    public final TextView tv1;

    public final ZxTextView tvA1;

    public final ZxTextView tvB1;

    public final ZxTextView tvC1;

    public final ZxTextView tvD1;

    public final ZxTextView tvE1;

    /**
     * The constructor is private, so bind is the only way to build a holder. bind passes thirteen
     * views it has already checked are non-null.
     */
    private DialogMainRecordBinding(ZxLinearLayout rootView, ImageView ivA1, ImageView ivB1, ImageView ivC1,
            ImageView ivClose, ImageView ivD1, ImageView ivE1, ConstraintLayout layoutMustInput, TextView tv1,
            ZxTextView tvA1, ZxTextView tvB1, ZxTextView tvC1, ZxTextView tvD1, ZxTextView tvE1) {
        this.rootView = rootView;
        this.ivA1 = ivA1;
        this.ivB1 = ivB1;
        this.ivC1 = ivC1;
        this.ivClose = ivClose;
        this.ivD1 = ivD1;
        this.ivE1 = ivE1;
        this.layoutMustInput = layoutMustInput;
        this.tv1 = tv1;
        this.tvA1 = tvA1;
        this.tvB1 = tvB1;
        this.tvC1 = tvC1;
        this.tvD1 = tvD1;
        this.tvE1 = tvE1;
    }

    public ZxLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogMainRecordBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own layout width and height attributes are not turned
        // into layout params, and the root is not attached.
        return inflate(inflater, null, false);
    }

    public static DialogMainRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root itself, which bind
        // requires. The parent's addView below does the attaching instead.
        View root = inflater.inflate(R.layout.dialog_main_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMainRecordBinding bind(View rootView) {
        int id;
        // All thirteen ids come from this app's R. id is updated just before each lookup, so it
        // always names the view being checked.
        missingId: {
            id = R.id.iv_a1;
            ImageView ivA1 = rootView.findViewById(R.id.iv_a1);
            if (ivA1 != null) {
                id = R.id.iv_b1;
                ImageView ivB1 = rootView.findViewById(R.id.iv_b1);
                if (ivB1 != null) {
                    id = R.id.iv_c1;
                    ImageView ivC1 = rootView.findViewById(R.id.iv_c1);
                    if (ivC1 != null) {
                        id = R.id.iv_close;
                        ImageView ivClose = rootView.findViewById(R.id.iv_close);
                        if (ivClose != null) {
                            id = R.id.iv_d1;
                            ImageView ivD1 = rootView.findViewById(R.id.iv_d1);
                            if (ivD1 != null) {
                                id = R.id.iv_e1;
                                ImageView ivE1 = rootView.findViewById(R.id.iv_e1);
                                if (ivE1 != null) {
                                    // Only this container is looked up; nothing inside it is
                                    // exposed by this holder.
                                    id = R.id.layout_must_input;
                                    ConstraintLayout layoutMustInput = rootView.findViewById(R.id.layout_must_input);
                                    if (layoutMustInput != null) {
                                        id = R.id.tv_1;
                                        TextView tv1 = rootView.findViewById(R.id.tv_1);
                                        if (tv1 != null) {
                                            id = R.id.tv_a1;
                                            ZxTextView tvA1 = rootView.findViewById(R.id.tv_a1);
                                            if (tvA1 != null) {
                                                id = R.id.tv_b1;
                                                ZxTextView tvB1 = rootView.findViewById(R.id.tv_b1);
                                                if (tvB1 != null) {
                                                    id = R.id.tv_c1;
                                                    ZxTextView tvC1 = rootView.findViewById(R.id.tv_c1);
                                                    if (tvC1 != null) {
                                                        id = R.id.tv_d1;
                                                        ZxTextView tvD1 = rootView.findViewById(R.id.tv_d1);
                                                        if (tvD1 != null) {
                                                            id = R.id.tv_e1;
                                                            ZxTextView tvE1 = rootView.findViewById(R.id.tv_e1);
                                                            if (tvE1 != null) {
                                                                // Every lookup succeeded. The root cast throws
                                                                // ClassCastException if the layout root is not a
                                                                // ZxLinearLayout.
                                                                return new DialogMainRecordBinding((ZxLinearLayout) rootView, ivA1, ivB1, ivC1, ivClose, ivD1, ivE1, layoutMustInput, tv1, tvA1, tvB1, tvC1, tvD1, tvE1);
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
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only through a break. For example, if every view through ivClose is found but
        // iv_d1 is missing, id is iv_d1 and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
